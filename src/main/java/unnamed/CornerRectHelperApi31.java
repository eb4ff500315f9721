package unnamed;

public class CornerRectHelperApi31 {

}
