package unnamed;

/**
 * Draws a grid's content and then outlines its selected cell (Modifier.drawWithContent block; see
 * ComposeUtils2.withFocusHandler): columns x rows cells filling the drawn area, gap dp between neighbours, the cell
 * at index (row-major) outlined 2 dp wide in color. A null index draws the content only.
 */
public class SelectionHandler implements qn0 {
    public final float gap;
    public final int columns;
    public final int rows;
    public final long color;
    public final Integer index;

    public SelectionHandler(float gap, int columns, int rows, long color, Integer index) {
        this.gap = gap;
        this.columns = columns;
        this.rows = rows;
        this.color = color;
        this.index = index;
    }

    @Override
    public Object i(Object p1) {
        ContentDrawScope scope = (ContentDrawScope) p1;
        scope.drawContent();
        if (this.index == null || this.columns <= 0 || this.rows <= 0) {
            return fe3.a;
        }
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float gapPx = scope.toPx(this.gap);
        float cellWidth = (width - gapPx * (this.columns - 1)) / this.columns;
        float cellHeight = (height - gapPx * (this.rows - 1)) / this.rows;
        int cell = this.index;
        float stroke = scope.toPx(2.0f);
        // The outline runs inside the cell: its centre line is half a stroke in from the edge.
        float left = (cell % this.columns) * (cellWidth + gapPx) + stroke / 2.0f;
        float top = (cell / this.columns) * (cellHeight + gapPx) + stroke / 2.0f;
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long rectSize = (long) Float.floatToRawIntBits(cellWidth - stroke) << 32
                | Float.floatToRawIntBits(cellHeight - stroke) & 0xffffffffL;
        scope.drawRect(this.color, topLeft, rectSize, 1.0f, new StrokeStyle(stroke, 4.0f, 0, 0, 0));
        return fe3.a;
    }
}
