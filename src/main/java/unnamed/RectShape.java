package unnamed;

public class RectShape {

}
