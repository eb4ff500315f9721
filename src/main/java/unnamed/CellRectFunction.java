/*
 * Computes screen bounds for highlighted board cells, or draws a grid, depending on the kind byte
 * set at construction. Kind 0 maps highlighted cell indices on a columns-by-rows board to cell
 * rectangles. Any kind above 1 maps indices on a lattice board, where an index may name a cell, an
 * edge or a lattice point. Both mapping modes return the union of the rectangles they find, or
 * null when there are none, while kind 1 draws the grid and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CellRectFunction implements Function2 {
    public final byte kind;
    public final int columns;
    public final int rows;

    /**
     * This constructor always selects kind 1, the grid-drawing mode, and does not store its third
     * argument.
     */
    public CellRectFunction(int columns, int rows, int ignored) {
        this.kind = 1;
        this.columns = columns;
        this.rows = rows;
    }

    public CellRectFunction(int columns, int rows, byte kind) {
        this.kind = kind;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                PackedSize size = (PackedSize) o;
                BoardHighlight highlight = (BoardHighlight) o1;
                long packed = size.packed;
                // The packed size holds the width in the high 32 bits and the height in the low 32
                // bits. For example, a 500 by 400 size on a 5 by 4 board gives cells 100 wide and
                // 100 high.
                float cellWidth = (float) (int) (packed >> 32) / columns;
                float cellHeight = (float) (int) (packed & 0xffffffffL) / rows;
                Iterable cells = CollectionHelpers.plus(highlight.cell, (Iterable) highlight.others);
                ArrayList inRange = new ArrayList<>();
                for (Object cell : cells) {
                    int index = ((Number) cell).intValue();
                    // Indices outside 0 to columns*rows-1 are dropped instead of being mapped to
                    // rectangles off the board.
                    if (index >= 0 && index < columns * rows) {
                        inRange.add(cell);
                    }
                }
                ArrayList rects = new ArrayList<>(ListUtils.collectionSizeOrDefault(inRange, 10));
                int count = inRange.size();
                int position = 0;
                while (position < count) {
                    Object cell = inRange.get(position);
                    position++;
                    int index = ((Number) cell).intValue();
                    // Cells are numbered row by row. With 5 columns and 100-unit cells, index 7 is
                    // column 2, row 1, giving the rectangle from (200, 100) to (300, 200).
                    int column = index % columns;
                    int row = index / columns;
                    // corners are packed as (x bits << 32) | y bits
                    rects.add(MiscUtils.unpackRect((long) Float.floatToRawIntBits(column * cellWidth) << 32
                            | Float.floatToRawIntBits(row * cellHeight) & 0xffffffffL,
                            (long) Float.floatToRawIntBits((column + 1) * cellWidth) << 32
                            | Float.floatToRawIntBits((row + 1) * cellHeight) & 0xffffffffL));
                }
                Iterator iterator = rects.iterator();
                Object merged;
                // Folds the rectangles into one bounding rectangle with RectUtils.union; an empty
                // list yields null.
                if (!iterator.hasNext()) {
                    merged = null;
                } else {
                    merged = iterator.next();
                    while (iterator.hasNext()) {
                        Rect2 next = (Rect2) iterator.next();
                        merged = RectUtils.union((Rect2) merged, next);
                    }
                }
                return (Rect2) merged;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                GridRenderer.drawGrid(columns, rows, composer, PuzzleUtils.spreadBits(1));
                return Unit.INSTANCE;
            }
            default: {
                PackedSize size = (PackedSize) o;
                BoardHighlight highlight = (BoardHighlight) o1;
                Iterable cells = CollectionHelpers.plus(highlight.cell, (Iterable) highlight.others);
                ArrayList rects = new ArrayList<>();
                for (Number number : (Iterable<Number>) cells) {
                    int index = number.intValue();
                    // The step is the packed width divided by rows, and it is recomputed for each
                    // index.
                    float step = (float) (int) (size.packed >> 32) / rows;
                    int points = columns + 1;
                    LatticeLayout[] cache = LatticeLayout.CACHE;
                    LatticeLayout lattice = cache[points];
                    // Lattice layouts are cached by point count in the shared LatticeLayout.CACHE
                    // array and are built only on first use.
                    if (lattice == null) {
                        lattice = new LatticeLayout(points);
                        cache[points] = lattice;
                    }
                    int cellCount = columns * columns;
                    Rect2 rect;
                    // indices run through cells, then edges, then lattice points
                    if (index < cellCount) {
                        float x = index % columns;
                        float y = index / columns;
                        // Cell rectangles are offset from the origin by half a step. With step 10
                        // on a 3-column board, index 4 is x 1, y 1, giving the rectangle from (15,
                        // 15) to (25, 25).
                        rect = new Rect2((x + 0.5F) * step, (0.5F + y) * step,
                                (x + 1.5F) * step, (y + 1.5F) * step);
                    } else {
                        int edgeCount = lattice.edgeCount;
                        int edgeLimit = cellCount + edgeCount;
                        if (index < edgeLimit) {
                            int edge = index - cellCount;
                            // An edge is bounded by the union of the rectangles of its two end
                            // points.
                            rect = RectUtils.union(LatticeRects.pointRect(step, points, lattice.edgeStarts[edge]),
                                    LatticeRects.pointRect(step, points, lattice.edgeEnds[edge]));
                        } else if (index < edgeLimit + lattice.pointCount) {
                            rect = LatticeRects.pointRect(step, points, index - cellCount - edgeCount);
                        } else {
                            // Indices past the last lattice point produce no rectangle and are
                            // skipped below.
                            rect = null;
                        }
                    }
                    if (rect != null) {
                        rects.add(rect);
                    }
                }
                Iterator iterator = rects.iterator();
                Object merged;
                if (!iterator.hasNext()) {
                    merged = null;
                } else {
                    merged = iterator.next();
                    while (iterator.hasNext()) {
                        Rect2 next = (Rect2) iterator.next();
                        merged = RectUtils.union((Rect2) merged, next);
                    }
                }
                return (Rect2) merged;
            }
        }
    }
}
