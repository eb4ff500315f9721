package unnamed;

public class CornerRectHelperApi36 {

}
