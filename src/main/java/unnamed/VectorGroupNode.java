package unnamed;

public class VectorGroupNode {

}
