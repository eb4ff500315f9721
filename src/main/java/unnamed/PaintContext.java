package unnamed;

/** A draw context (see CanvasContext). */
public class PaintContext extends DrawContextHolder {
    public PaintContext() {
    }

    /** A view onto another scope's canvas and size. */
    public PaintContext(DrawScope scope) {
        super(scope);
    }

    public Canvas2 store = this;

    public long currentSize() {
        return this.size;
    }
}
