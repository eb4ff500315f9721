package unnamed;

public class CornerRectHelperBase {

}
