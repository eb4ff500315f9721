package unnamed;

public class VectorImage {

}
