package unnamed;

/** The draw scope a layout node hands its draw modifiers. */
public class NodeDrawScope extends DrawScope2 {
    public NodeDrawScope() {
    }

    /** A view onto another scope's canvas and size. */
    public NodeDrawScope(DrawScope scope) {
        super(scope);
    }

    /** The canvas scope it draws through (a painter node reads its size and canvas): bound with it to one canvas. */
    public CanvasDrawScope canvasScope;

    @Override
    public void bind(android.graphics.Canvas canvas, long size, float density, float fontScale, LayoutDirection layoutDirection) {
        super.bind(canvas, size, density, fontScale, layoutDirection);
        if (!(this instanceof CanvasDrawScope)) {
            if (canvasScope == null) {
                canvasScope = new CanvasDrawScope();
            }
            canvasScope.bind(canvas, size, density, fontScale, layoutDirection);
        }
    }
    public DrawingScope drawScope = this;
}
