package unnamed;

public class ShapeResolver {

}
