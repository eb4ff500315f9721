package unnamed;

public class AnnotationValue {

}
