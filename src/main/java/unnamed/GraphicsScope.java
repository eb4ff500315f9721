package unnamed;

/** A draw scope (see DrawScope). */
public class GraphicsScope extends DrawArea {
    public GraphicsScope() {
    }

    /** A view onto another scope's canvas and size. */
    public GraphicsScope(DrawScope scope) {
        super(scope);
    }
}
