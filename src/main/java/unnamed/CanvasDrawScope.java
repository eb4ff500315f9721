package unnamed;

/** The draw scope a draw pass binds to a canvas; it is also its own draw context. */
public class CanvasDrawScope extends DrawContext {
    public CanvasDrawScope() {
    }

    /** A view onto another scope's canvas and size. */
    public CanvasDrawScope(DrawScope scope) {
        super(scope);
    }
}
