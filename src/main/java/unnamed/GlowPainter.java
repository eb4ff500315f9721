package unnamed;

public class GlowPainter {

}
