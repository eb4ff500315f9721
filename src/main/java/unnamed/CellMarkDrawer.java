package unnamed;

/**
 * Draws a sudoku cell's hint mark as a rounded outline inside the cell: the hinted cell with a
 * thick stroke at the pulsing alpha, a related cell with a thin stroke at half alpha (the same
 * drawing as ShapeDrawAction's, keyed by the CellMark).
 */
public final class CellMarkDrawer implements ChangeListener {
    public final CellMark mark;
    public final long color;
    public final AlphaSource alpha;
    public final float radius;
    public final byte kind;

    public CellMarkDrawer(CellMark mark, long color, AlphaSource alpha, float radius, byte kind) {
        this.mark = mark;
        this.color = color;
        this.alpha = alpha;
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        DrawContext receiver = (DrawContext) value;
        receiver.getClass();
        Canvas2 canvas = receiver.canvas;
        receiver.prepare();
        boolean hinted = this.mark.hinted;
        float strokeWidth = receiver.toPx(hinted ? 2.5f : 1.5f);
        long color = hinted
                ? Tint.withAlpha(((Number) this.alpha.getValue()).floatValue(), this.color)
                : Tint.withAlpha(0.5f, this.color);
        // Inset by half the stroke so the outline stays inside the cell.
        float half = strokeWidth / 2.0f;
        long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - strokeWidth;
        float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) - strokeWidth;
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        float corner = receiver.toPx(this.radius);
        Canvas2.drawRoundRect(receiver, color, topLeft, size,
                (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                new Stroke(strokeWidth, 0.0f, 0, 0, 30), 224);
        return Unit.INSTANCE;
    }
}
