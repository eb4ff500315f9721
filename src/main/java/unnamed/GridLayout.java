package unnamed;

import java.util.Iterator;

/**
 * Geometry of the board grid and of the rows of chips drawn below it, in canvas units.
 * Offsets and sizes are passed as two floats packed into one long.
 */
public final class GridLayout {
    public final float cellSize;
    public final float scale;
    public final int columns;
    public final int rows;
    public final int count; // number of chips
    public final int padding;
    public final int perRow; // chips per display row
    /** The dominoes board's name for scale: the size unit of a tray slot (a slot is 2.5 wide and 1.8 high). */
    public final float traySlotSize;

    public GridLayout(float cellSize, float scale, int columns, int rows, int count, int padding, int perRow) {
        this.cellSize = cellSize;
        this.scale = scale;
        this.columns = columns;
        this.rows = rows;
        this.count = count;
        this.padding = padding;
        this.perRow = perRow;
        this.traySlotSize = scale;
        java.util.ArrayList squares = new java.util.ArrayList(Math.max(0, columns * rows));
        for (int i = 0; i < columns * rows; i++) {
            squares.add(Integer.valueOf(i));
        }
        this.cells = squares;
    }

    /**
     * The board's squares row-major (DispatchLambda kind 1's drag walks them); a null square is a hole. GUESS: no
     * file fills it, so every square of columns x rows stands until a caller sets another list.
     */
    public java.util.List cells;

    /** Whether the drag may step onto square index: on the board and not a hole. */
    public final boolean isSelectable(int index) {
        return index >= 0 && index < this.cells.size() && this.cells.get(index) != null;
    }

    /** cellOrigin(column, row) as the dominoes board draws it (a NanRect). */
    public final NanRect cellRect(int column, int row) {
        Rect2 r = cellOrigin(column, row);
        return new NanRect(r.left, r.top, r.right, r.bottom);
    }

    /** The bounds of the i'th tray slot (chip) as the dominoes board draws it: cellRect(i) as a NanRect. */
    public final NanRect traySlot(int i) {
        Rect2 r = cellRect(i);
        return new NanRect(r.left, r.top, r.right, r.bottom);
    }

    /** chip rows share the canvas width with the grid */
    public final float computeSpan() {
        // The grid spans columns plus 0.38 cells and a chip row spans perRow chips of 2.5 scale.
        // With 6 columns of size 10 and 4 chips of scale 5, the span is 63.8.
        return Math.max(((float) this.columns + 0.08F + 0.3F) * this.cellSize, (float) this.perRow * 2.5F * this.scale);
    }

    /** bounds of the i'th chip */
    public final Rect2 cellRect(int i) {
        int perRow = this.perRow;
        int chipRow = i / perRow;
        // Only the last row can be short: with count 10 and perRow 4, chip 9 is in row 2, which
        // holds 2 chips. perRow must not be 0.
        int chipsInRow = Math.min(perRow, this.count - chipRow * perRow);
        float span = computeSpan();
        float sc = this.scale;
        float startX = TextBuilder.centeredOffset((float) chipsInRow * 2.5F, sc, span, 2.0F);
        float offX = (float) (i % perRow) * 2.5F * sc + startX;
        // Chip rows start below the grid, rows plus 0.38 cells down, then 0.4 scale lower.
        float offY = (float) chipRow * 1.8F * sc + (0.4F * sc + ((float) this.rows + 0.3F + 0.08F) * this.cellSize);
        // x goes in the high 32 bits; the low word is masked so the sign of y's bits cannot
        // overwrite x.
        return Offsets.rect(
                (long) Float.floatToRawIntBits(offX) << 32 | Float.floatToRawIntBits(offY) & 0xFFFFFFFFL,
                (long) Float.floatToRawIntBits(2.5F * sc) << 32 | Float.floatToRawIntBits(sc * 1.8F) & 0xFFFFFFFFL);
    }

    /** index of the chip at a position, -1 if none */
    public final int indexAt(long position) {
        // Returns the first chip whose bounds contain the position.
        Iterator iterator = Ranges.until(0, this.count).iterator();

        Object candidate;
        do {
            if (!((tz0) iterator).g) {
                candidate = null;
                break;
            }

            candidate = ((tz0) iterator).next();
        } while (!cellRect(((Number) candidate).intValue()).containsOffset(position));

        Integer index = (Integer) candidate;
        if (index != null) {
            return index;
        }

        return -1;
    }

    /** canvas bounds of a given cell */
    public final Rect2 cellOrigin(int column, int row) {
        float span = computeSpan();
        float gridWidth = (float) this.columns + 0.08F + 0.3F;
        float size = this.cellSize;
        float offX = ((float) column + 0.08F - 0.0F) * size + TextBuilder.centeredOffset(gridWidth, size, span, 2.0F);
        float offY = ((float) row + 0.3F - 0.0F) * size;
        return Offsets.rect(
                (long) Float.floatToRawIntBits(offX) << 32 | Float.floatToRawIntBits(offY) & 0xFFFFFFFFL,
                (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xFFFFFFFFL);
    }

    /** touch coordinates get converted into a cell index, -1 outside the grid */
    public final int cellIndex(int cols, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float span = computeSpan();
        int columns = this.columns;
        float size = this.cellSize;
        float leftPad = (span - ((float) columns + 0.08F + 0.3F) * size) / 2.0F;

        // floor, unlike an int cast, turns points just left of or above the grid into -1, not row
        // or column 0.
        int c = (int) (float) Math.floor((x - leftPad) / size - 0.08F);
        int r = (int) (float) Math.floor(Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) / size - 0.3F);
        if (c < columns && c >= 0 && r < this.rows && r >= 0) {
            // cols is the row stride of the index and need not equal columns.
            return r * cols + c;
        }
        return -1;
    }
}
