/*
 * createOutline turns each stored corner into pixels with px and swaps start and end corners for
 * right-to-left layouts. It returns a path holding one rounded rectangle that covers the whole
 * size. equals and hashCode use the four corners and the percent flag, and equals also requires
 * the exact same class.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A rectangle with rounded corners. Each corner is a size in dp, or, when percent is set, a percentage of the
 * shorter side. Corners are top-start, top-end, bottom-end, bottom-start (start and end swap for right to left).
 */
public abstract class CornerShape implements uq2, Shape, SurfaceShape, FillShape, hh2 {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    protected CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /**
     * Percent corners scale the shorter side, and dp corners scale by density. Both are clamped to
     * [0, shorter/2]: 50% of a 100x40 box gives 20, and 30dp at density 2 gives 60, capped to 20.
     */
    private float px(float corner, float shorter, float density) {
        float v = this.percent ? shorter * corner / 100.0f : corner * density;
        return Math.max(0.0f, Math.min(v, shorter / 2.0f));
    }

    @Override
    public Path2 createOutline(long size, LayoutDirection layoutDirection, float density) {
        float w = DrawScope.xOf(size);
        float h = DrawScope.yOf(size);
        float shorter = Math.min(w, h);
        // Any direction other than Rtl counts as left to right.
        boolean ltr = layoutDirection != LayoutDirection.Rtl;
        float tl = px(ltr ? topStart : topEnd, shorter, density);
        float tr = px(ltr ? topEnd : topStart, shorter, density);
        float br = px(ltr ? bottomEnd : bottomStart, shorter, density);
        float bl = px(ltr ? bottomStart : bottomEnd, shorter, density);
        Path2 path = new Path2();
        // Android's radii array takes an x and a y radius for each corner, clockwise from
        // top-left, so each value is repeated to make circular corners.
        path.androidPath.addRoundRect(new RectF(0.0f, 0.0f, w, h), new float[]{tl, tl, tr, tr, br, br, bl, bl}, android.graphics.Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object o) {
        // The exact class match keeps subclasses with equal corners from ever comparing equal, and
        // it also rejects null.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        CornerShape s = (CornerShape) o;
        return s.topStart == topStart && s.topEnd == topEnd && s.bottomEnd == bottomEnd && s.bottomStart == bottomStart && s.percent == percent;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topStart, topEnd, bottomEnd, bottomStart, percent);
    }
}
