package unnamed;

public class BoundedText {

}
