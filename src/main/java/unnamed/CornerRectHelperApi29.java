package unnamed;

public class CornerRectHelperApi29 {

}
