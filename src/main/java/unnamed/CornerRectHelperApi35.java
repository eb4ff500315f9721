package unnamed;

public class CornerRectHelperApi35 {

}
