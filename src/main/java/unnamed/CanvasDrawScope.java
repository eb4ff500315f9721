package unnamed;

/** The draw scope a draw pass binds to a canvas: every draw scope, context and canvas name at once. */
public class CanvasDrawScope extends NodeDrawScope {
    public CanvasDrawScope() {
    }

    /** A view onto another scope's canvas and size. */
    public CanvasDrawScope(DrawScope scope) {
        super(scope);
    }

    {
        this.canvasScope = this;
    }
}
