package unnamed;

/** A draw scope that marks the start of a pass. */
public class DrawingScope extends PaintScope {
    public DrawingScope() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawingScope(DrawScope scope) {
        super(scope);
    }

    /** Fails early when the scope is used outside a draw pass. */
    public void begin() {
        if (this.nativeCanvas == null) {
            throw new IllegalStateException("draw scope used outside a draw pass");
        }
    }

    /** A filled rectangle (the scroll indicator's highlight): DrawScope.drawRect under this name. */
    public static void drawIndicator(DrawScope scope, long color, long topLeft, long size, Object style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, style, mask);
    }
}
