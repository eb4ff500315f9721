package unnamed;

/** The draw scope a layout node hands its draw modifiers. */
public class NodeDrawScope extends DrawScope {
    public NodeDrawScope() {
    }

    /** A view onto another scope's canvas and size. */
    public NodeDrawScope(DrawScope scope) {
        copyFrom(scope);
    }

    public CanvasDrawScope canvasScope;
    public DrawingScope drawScope;

    /** Draws what lies under this node; the draw pass sets it before calling the node. */
    public Runnable content;

    public void drawContent() {
        if (this.content != null) {
            this.content.run();
        }
    }
}
