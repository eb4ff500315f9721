package unnamed;

/** A draw scope that can draw the content under the node. */
public class DrawScope2 extends DrawScope {
    public DrawScope2() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawScope2(DrawScope scope) {
        copyFrom(scope);
    }

    /** Draws what lies under this node; the draw pass sets it before calling the node. */
    public Runnable content;

    public void drawContent() {
        if (this.content != null) {
            this.content.run();
        }
    }
}
