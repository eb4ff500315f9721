package unnamed;

/** A draw scope that can draw the content under the node. */
public class ContentDrawScope extends DrawScope {
    public ContentDrawScope() {
    }

    /** A view onto another scope's canvas and size. */
    public ContentDrawScope(DrawScope scope) {
        copyFrom(scope);
    }

    public DrawScope drawScope;

    /** Draws what lies under this node; the draw pass sets it before calling the node. */
    public Runnable content;

    public void drawContent() {
        if (this.content != null) {
            this.content.run();
        }
    }
}
