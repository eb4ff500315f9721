package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Small helpers the boards share: joining text, the composer's key-hash update, centring and
 * clamping sizes (a Dp is passed unboxed as a float first, boxed second), list and neighbour steps.
 */
public final class BoardGeometry {
    /** A clue board's geometry (the nonogram's): the cell size and where the grid starts, right of and below the clues. */
    public final float cellSize;
    public final float top;
    public final float left;

    private BoardGeometry() {
        this(0.0f, 0.0f, 0.0f);
    }

    public BoardGeometry(float cellSize, float top, float left) {
        this.cellSize = cellSize;
        this.top = top;
        this.left = left;
    }

    // ---- text

    /** The parts joined into one string, each as String.valueOf gives it. */
    public static String concat(Object... parts) {
        return startConcat(parts).toString();
    }

    public static String concatParts(Object... parts) {
        return concat(parts);
    }

    public static String concatPair(Object first, Object second) {
        return concat(first, second);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String buildText(Object... parts) {
        return concat(parts);
    }

    public static String prefixed(String prefix, String text) {
        return prefix + text;
    }

    /** A builder holding the parts, for finishConcat to complete. */
    public static StringBuilder startConcat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String finishConcat(StringBuilder builder, Object... rest) {
        return finishWith(builder, rest);
    }

    public static String finishWith(StringBuilder builder, Object... rest) {
        for (Object part : rest) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends first, the label, second and the closing label (a data class's toString). */
    public static StringBuilder appendPairs(StringBuilder builder, Object first, String label, Object second, String next) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    // ---- the composer's composite key hash, then the node's attach callback

    public static void updateKeyHash(int hash, Object composer, Object setter, Object nodeComposer, Object onAttach) {
        NodeSetter.setKeyHash(hash, (Composer) composer, setter, (Composer) nodeComposer, onAttach);
    }

    public static void updateComposite(int hash, Object composer, Object setter, Object nodeComposer, Object onAttach) {
        NodeSetter.setKeyHash(hash, (Composer) composer, setter, (Composer) nodeComposer, onAttach);
    }

    public static void applyKeyHash(int hash, Object composer, Object setter, Object nodeComposer, Object onAttach) {
        NodeSetter.setKeyHash(hash, (Composer) composer, setter, (Composer) nodeComposer, onAttach);
    }

    public static void applyCompositeHash(int hash, Object composer, Object setter, Object nodeComposer, Object onAttach) {
        NodeSetter.setKeyHash(hash, (Composer) composer, setter, (Composer) nodeComposer, onAttach);
    }

    public static void s(int hash, Object composer, Object setter, Object nodeComposer, Object onAttach) {
        NodeSetter.setKeyHash(hash, (Composer) composer, setter, (Composer) nodeComposer, onAttach);
    }

    // ---- sizes (a packed size's half is passed as its float bits)

    /** origin + extent / divisor: the centre of a span starting at origin. */
    public static float midpoint(int extentBits, float divisor, float origin) {
        return Float.intBitsToFloat(extentBits) / divisor + origin;
    }

    public static float centerCoordinate(int extentBits, float divisor, float origin) {
        return midpoint(extentBits, divisor, origin);
    }

    /** extent / divisor - inset (a radius inside a span). */
    public static float b(int extentBits, float divisor, float inset) {
        return Float.intBitsToFloat(extentBits) / divisor - inset;
    }

    /** (space - count * unit) / divisor: the offset that centres count units in space. */
    public static float A(float count, float unit, float space, float divisor) {
        return (space - count * unit) / divisor;
    }

    /** The rect grown by delta on every side. */
    public static NanRect inflate(long size, float delta, NanRect rect) {
        return rect.inflate(delta);
    }

    public static Dp3 minOf(float a, Dp3 b) {
        return a <= b.value ? new Dp3(a) : b;
    }

    public static DpValue minOf(float a, DpValue b) {
        return a <= b.value ? new DpValue(a) : b;
    }

    public static ua0 min(float a, ua0 b) {
        return a <= b.e ? new ua0(a) : b;
    }

    public static Dp3 coerceAtMost(float a, Dp3 max) {
        return minOf(a, max);
    }

    public static DpValue coerceAtMost(float a, DpValue max) {
        return minOf(a, max);
    }

    public static Dp coerceAtLeast(float a, Dp min) {
        return a >= min.value ? new Dp(a) : min;
    }

    // ---- lists and neighbours

    /** Adds value to list; the next index. */
    public static int d(int value, int index, int step, List list) {
        list.add(value);
        return index + step;
    }

    public static int advance(int value, int index, int step, List list) {
        return d(value, index, step, list);
    }

    /**
     * Adds the cells a highlight index stands for on a rows x columns loop board: a cell index as itself, an edge
     * (index rows * columns + edge; the horizontal edges first, columns - 1 a row, then the vertical ones) as the
     * two cells it joins.
     */
    public static void appendCells(int rows, int columns, int index, List list) {
        int cells = rows * columns;
        if (index < cells) {
            list.add(index);
            return;
        }
        int edge = index - cells;
        int horizontal = (columns - 1) * rows;
        if (edge < horizontal) {
            int cell = edge / (columns - 1) * columns + edge % (columns - 1);
            list.add(cell);
            list.add(cell + 1);
        } else {
            int cell = edge - horizontal;
            list.add(cell);
            list.add(cell + columns);
        }
    }

    /** Adds the cell at row, column of a grid width wide. */
    public static void addIndex(int row, int width, int column, List list) {
        list.add(row * width + column);
    }

    /** Whether the cell step before (the one above for a row's width, to the left for 1) is in cells. */
    public static boolean hasNeighborBefore(int cell, int step, Set cells) {
        return cells.contains(cell - step);
    }

    public static boolean hasNeighborAfter(int cell, int step, Set cells) {
        return cells.contains(cell + step);
    }

    /** Opens an alpha layer over bounds for a partly faded cell (closed by endLayer). */
    public static void beginLayer(float alpha, Canvas2 canvas, NanRect bounds) {
        DrawHelpers.saveLayer(alpha, canvas, bounds);
    }

    /** beginLayer and endLayer under the names SetBoardDrawer calls. */
    public static void beginAlphaLayer(float alpha, Canvas2 canvas, NanRect bounds) {
        beginLayer(alpha, canvas, bounds);
    }

    public static void endAlphaLayer(DrawScope scope) {
        endLayer(scope);
    }

    /** Closes the layer beginLayer opened on the scope's canvas. */
    public static void endLayer(DrawScope scope) {
        scope.getDrawContext().getCanvas().nativeCanvas.restore();
    }

    public static void endLayer(CanvasScope scope) {
        scope.getDrawContext().getCanvas().nativeCanvas.restore();
    }

    /** Undoes a scale or layer around a cell: the canvas state saved before it, and the draw size read before. */
    public static void restoreTransform(CanvasContext context, long previousSize) {
        TextBuilder.restoreTransform(context, previousSize);
    }

}
