package unnamed;

/**
 * The draw-behind block of ComposeUtils2.selectionHighlight for a selected item: fills the item's bounds in color,
 * in shape (rounded by radius dp when there is no shape), at the alpha onDraw gives (a number; anything else: 1).
 * GUESS: selectionHighlight has no caller and no file shows the block's drawing; this is its plainest reading.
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
        DrawScope draw = (DrawScope) scope;
        Object value = this.onDraw != null ? this.onDraw.invoke() : null;
        float alpha = value instanceof Number ? Math.max(0.0F, Math.min(1.0F, ((Number) value).floatValue())) : 1.0F;
        long size = draw.getSize();
        if (this.shape != null) {
            draw.drawPath(this.shape.createOutline(size, draw.getLayoutDirection(), draw.getDensity()), this.color, alpha, null);
        } else {
            float r = this.radius * draw.getDensity();
            draw.drawRoundRect(this.color, 0L, size, DrawScope.pack(r, r), null, alpha);
        }
        return kotlin.Unit.INSTANCE;
    }
}
