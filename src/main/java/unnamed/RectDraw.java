/*
 * Draws a stored path on a DrawContext in one of three ways: filled, clipped to a rectangle inset
 * by maxY, or with the brush and timing values over a scaled offset.
 */
package unnamed;

public final class RectDraw implements ChangeListener {

    public final boolean filled;
    public final ListUtils shape;
    public final long offset;
    public final float minY;
    public final float maxY;
    public final long startTime;
    public final long endTime;
    public final Stroke brush;

    public RectDraw(boolean filled, PathImpl shape, long offset, float minY, float maxY, long startTime, long endTime, Stroke brush) {
        this.filled = filled;
        this.shape = shape;
        this.offset = offset;
        this.minY = minY;
        this.maxY = maxY;
        this.startTime = startTime;
        this.endTime = endTime;
        this.brush = brush;
    }

    @Override
    public final Object apply(Object value) {
        DrawContext drawContext = (DrawContext) value;
        drawContext.prepare();
        CanvasScope canvas = drawContext.canvas;
        boolean fill = this.filled;
        ListUtils path = this.shape;
        long topLeft = this.offset;

        if (fill) {
            Canvas2.drawShape(drawContext, path, 0L, 0L, topLeft, null, 246);
        } else if (Float.intBitsToFloat((int) (topLeft >> 32)) < this.minY) {
            // The clip edges are inset by maxY on every side; for example, a 100 by 60 canvas with
            // maxY 4 clips to 4, 4, 96, 56.
            float right = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - this.maxY;
            float bottom = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) - this.maxY;
            Transform transform = canvas.transform;
            // The saved state is restored in the finally block, so the clip does not outlive this
            // draw even if drawing throws.
            long saved = transform.save();
            transform.getLayers().flush();
            try {
                ((Transform) ((Holder) transform.holder).current).getLayers().clip(this.maxY, this.maxY, right, bottom, 0);
                Canvas2.drawShape(drawContext, path, 0L, 0L, topLeft, null, 246);
            } finally {
                StringFormat.restore(transform, saved);
            }
        } else {
            Canvas2.drawShape(drawContext, path, this.startTime, this.endTime, ComposeUtils.scale(this.minY, topLeft), this.brush, 208);
        }

        return Unit.INSTANCE;
    }
}
