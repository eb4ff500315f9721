package unnamed;

public class PaintSpec {

}
