package unnamed;

public class CornerRectHelperApi34 {

}
