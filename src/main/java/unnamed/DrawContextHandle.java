package unnamed;

/** A draw context (see CanvasContext). */
public class DrawContextHandle extends CanvasContext {
    public DrawContextHandle() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawContextHandle(DrawScope scope) {
        super(scope);
    }

    public TransformHandle transform = this;
}
