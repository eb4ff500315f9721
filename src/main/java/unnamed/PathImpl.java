package unnamed;

public class PathImpl {

}
