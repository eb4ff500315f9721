package unnamed;

public class PreviewPainter {

}
