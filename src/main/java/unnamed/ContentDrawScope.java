package unnamed;

/** A draw scope that can draw the content under the node (drawContent). */
public class ContentDrawScope extends DrawContext {
    public ContentDrawScope() {
    }

    /** A view onto another scope's canvas and size. */
    public ContentDrawScope(DrawScope scope) {
        super(scope);
    }

    public DrawScope drawScope = this;
}
