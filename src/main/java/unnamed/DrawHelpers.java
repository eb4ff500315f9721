package unnamed;

import java.util.List;
import java.util.Set;

/** Small drawing helpers: centring, saving and restoring canvas state and alpha layers, grid indices. */
public class DrawHelpers {
    /** Start that centres a span of width inside a cell: offset + (cell - width) / divisor. */
    public static float centerIn(float cell, int width, float divisor, float offset) {
        return offset + (cell - width) / divisor;
    }

    public static float centeredStart(float cell, int width, float divisor, float offset) {
        return offset + (cell - width) / divisor;
    }

    /** The middle of a span held as float bits: offset + span / divisor. */
    public static float centerOfBits(int spanBits, float divisor, float offset) {
        return offset + Float.intBitsToFloat(spanBits) / divisor;
    }

    public static float midpoint(int spanBits, float divisor, float offset) {
        return centerOfBits(spanBits, divisor, offset);
    }

    public static float centerOf(int spanBits, float divisor, float offset) {
        return centerOfBits(spanBits, divisor, offset);
    }

    /** Undoes a save made before a transformed block and puts the saved size back. */
    public static void restore(DrawState state, long savedSize) {
        state.restore();
        state.setSize(savedSize);
    }

    public static void restoreTransform(DrawTarget target, long savedSize) {
        target.restore();
        target.setSize(savedSize);
    }

    /** Opens an alpha layer over bounds (closed by restoreLayer / endLayer). */
    public static void saveLayer(float alpha, Canvas2 canvas, NanRect bounds) {
        canvas.nativeCanvas.saveLayerAlpha(bounds.left, bounds.top, bounds.right, bounds.bottom, Math.round(255 * Math.max(0.0f, Math.min(alpha, 1.0f))));
    }

    public static void saveLayerAlpha(float alpha, Canvas2 canvas, NanRect bounds) {
        saveLayer(alpha, canvas, bounds);
    }

    public static void beginLayer(float alpha, Canvas2 canvas, NanRect bounds) {
        saveLayer(alpha, canvas, bounds);
    }

    public static void restoreLayer(DrawScope scope) {
        scope.restore();
    }

    public static void endLayer(PaintScope scope) {
        scope.restore();
    }

    /** rect (any rect form layerBounds takes) grown by delta on every side (size kept for the callers' form). */
    public static NanRect inflate(long size, float delta, Object rect) {
        return layerBounds(size, delta, rect);
    }

    public static NanRect inflateRect(long size, float delta, Object rect) {
        return ((NanRect) rect).inflate(delta);
    }

    /** A filled dot of radius at center. */
    public static void drawCenterMark(DrawScope scope, long center, float radius, long color) {
        DrawScope.drawCircle(scope, color, radius, center, null, 120);
    }

    public static void drawRoundRect(CanvasScope scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style, float alpha, int mask) {
        DrawScope.drawRoundRect(scope, color, topLeft, size, cornerRadius, style, alpha, mask);
    }

    /** Whether the cell one row up (index - size) is in the set. */
    public static boolean hasBefore(int index, int size, Set cells) {
        return cells.contains(index - size);
    }

    /** Whether the cell one row down (index + size) is in the set. */
    public static boolean hasAfter(int index, int size, Set cells) {
        return cells.contains(index + size);
    }

    /** The tag index of a column clue: after size*size cells and size row clues. */
    public static int gridOffset(int rows, int columns, int rowClues, int column) {
        return rows * columns + rowClues + column;
    }

    /** Adds value to list and returns index advanced by step. */
    public static int addAndAdvance(int value, int index, int step, List list) {
        list.add(value);
        return index + step;
    }

    /** The layer bounds of a cell: rect (a NanRect, Rect2 or Bounds) grown by delta on every side. */
    public static NanRect layerBounds(long size, float delta, Object rect) {
        if (rect instanceof NanRect) {
            return ((NanRect) rect).inflate(delta);
        }
        if (rect instanceof Rect2) {
            Rect2 r = (Rect2) rect;
            return new NanRect(r.left - delta, r.top - delta, r.right + delta, r.bottom + delta);
        }
        Bounds b = (Bounds) rect;
        return new NanRect(b.left - delta, b.top - delta, b.right + delta, b.bottom + delta);
    }
}
