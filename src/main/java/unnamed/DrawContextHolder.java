package unnamed;

/** A draw context (see CanvasContext). */
public class DrawContextHolder extends DrawContextHandle {
    public DrawContextHolder() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawContextHolder(DrawScope scope) {
        super(scope);
    }

    public TransformScope transform = this;
    public DrawContextHolder canvasHolder = this;
}
