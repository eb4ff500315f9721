package unnamed;

public class CanvasKit {

}
