package unnamed;

/** A draw scope with canvas helpers (font sizes in sp, a check that a canvas is bound). */
public class CanvasScope extends DrawSurface {
    public CanvasScope() {
    }

    public CanvasScope(byte kind) {
        super(kind);
    }

    /** A view onto another scope's canvas and size. */
    public CanvasScope(DrawScope scope) {
        super(scope);
    }

    public CanvasContext canvasContext;
    public Object context;
    public Object transform = this;

    public long toFontSize(float px) {
        return toSp(px);
    }

    public long toPxPacked(float px) {
        return toSp(px);
    }

    /** Fails early when the scope is used outside a draw pass. */
    public void ensureReady() {
        if (this.nativeCanvas == null) {
            throw new IllegalStateException("draw scope used outside a draw pass");
        }
    }

    /** The scope's draw context. */
    public DrawState drawContext() {
        return getDrawContext();
    }

    /** The drawing area size (packed floats). */
    public long size() {
        return getSize();
    }
}
