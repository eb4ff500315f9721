package unnamed;

/** A draw context: the canvas, size and transform behind a scope. */
public class CanvasContext extends GraphicsScope {
    public CanvasContext() {
    }

    /** A view onto another scope's canvas and size. */
    public CanvasContext(DrawScope scope) {
        super(scope);
    }

    public CanvasTransform transform = this;
    public Canvas2 canvas = this;
    public Canvas2 a = this;

    public void setSize(long size) {
        this.size = size;
    }

    public Canvas2 getCanvas() {
        return this;
    }

    public Canvas2 canvas() {
        return this;
    }
}
