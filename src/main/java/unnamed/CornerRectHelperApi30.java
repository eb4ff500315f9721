package unnamed;

public class CornerRectHelperApi30 {

}
