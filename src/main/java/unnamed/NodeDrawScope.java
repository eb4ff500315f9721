package unnamed;

/** The draw scope a layout node hands its draw modifiers. */
public class NodeDrawScope extends DrawScope2 {
    public NodeDrawScope() {
    }

    /** A view onto another scope's canvas and size. */
    public NodeDrawScope(DrawScope scope) {
        super(scope);
    }

    public CanvasDrawScope canvasScope;
    public DrawingScope drawScope = this;
}
