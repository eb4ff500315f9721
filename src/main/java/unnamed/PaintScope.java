package unnamed;

/** A draw scope (see DrawScope). */
public class PaintScope extends Canvas2 {
    public PaintScope() {
    }

    /** A view onto another scope's canvas and size. */
    public PaintScope(DrawScope scope) {
        super(scope);
    }
}
