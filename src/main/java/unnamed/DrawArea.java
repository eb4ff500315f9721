package unnamed;

/** A draw scope (see DrawScope). */
public class DrawArea extends DrawingScope {
    public DrawArea() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawArea(DrawScope scope) {
        super(scope);
    }

    public DrawState getDrawState() {
        return getDrawContext();
    }

    public long toTextUnit(float px) {
        return toSp(px);
    }

    /** A rounded rectangle filled (or stroked, by style) with brush, at alpha (see BoardCanvas.drawBrushRoundRect). */
    public static void drawBrushRoundRect(DrawScope scope, Object brush, long topLeft, long size, long cornerRadius, float alpha, Object style, int mask) {
        BoardCanvas.drawBrushRoundRect(scope, brush, topLeft, size, cornerRadius, alpha, style, mask);
    }

    /** A line from start to end painted with brush (over the scope's whole area), strokeWidth px wide, cap 1 round. */
    public static void drawBrushLine(DrawScope scope, Object brush, long start, long end, float strokeWidth, int cap, int mask) {
        android.graphics.Paint paint = brushPaint(brush, scope.size, 1.0f, null, scope.density);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(capOf(cap));
        scope.nativeCanvas.drawLine(xOf(start), yOf(start), xOf(end), yOf(end), paint);
    }
}
