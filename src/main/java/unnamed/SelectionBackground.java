package unnamed;

/**
 * The draw-behind block of ComposeUtils2.selectionHighlight for a selected item (corner radius, colour, onDraw,
 * shape). selectionHighlight has no caller and the block's drawing stands in no source file, so invoking it reports
 * that instead of drawing something made up.
 */
public final class SelectionBackground implements Func1 {
    public final float radius;
    public final long color;
    public final Func0 onDraw;
    public final CornerShape shape;

    public SelectionBackground(float radius, long color, Func0 onDraw, CornerShape shape) {
        this.radius = radius;
        this.color = color;
        this.onDraw = onDraw;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("selectionHighlight's draw block has no body in the sources");
    }
}
