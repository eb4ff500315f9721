/*
 * Holds a zoom scale, its upper limit and a pan offset packed into a long, with the x float in the
 * high 32 bits and y in the low 32; the viewport size is packed the same way. Each operation
 * returns a new GridView, and pan, zoomTo and clamp all finish through withOffset. withOffset
 * keeps each offset axis between size*(1-scale) and 0, so the scaled content still covers the
 * viewport. clamp also shrinks the scale so that the given content ranges fit, and recenters any
 * axis whose range would spill out.
 */
package unnamed;

public final class GridView {
    public final float scale;
    public final long offset;
    public final float max;

    public GridView(float scale, float max, long offset) {
        this.scale = scale;
        this.offset = offset;
        this.max = max;
    }

    public GridView(float max, int flags) {
        // Starts unzoomed at scale 1 with zero offset; bit 4 of flags replaces max with 2.5.
        this(1.0F, (flags & 4) != 0 ? 2.5F : max, 0L);
    }


    /**
     * When the scale changes, rescales the offset about the viewport center: size 100, offset -50,
     * scale 2 and newScale 1 give 50 - 100/2 = 0. If the range then maps outside [0, size], the
     * range midpoint is centered instead.
     */
    public static final float clampAxis(float newScale, GridView grid, ClosedFloatRange range, float offset, float size) {
        float scale = grid.scale;
        if (newScale != scale) {
            offset = size / 2.0F - (size / 2.0F - offset) / scale * newScale;
        }

        if (range != null) {
            float start = range.a;
            float end = range.b;
            float minEdge = start * newScale + offset;
            float maxEdge = end * newScale + offset;
            if (!(minEdge >= 0.0f) || !(maxEdge <= size)) {
                offset = size / 2.0F - (start + end) / 2.0F * newScale;
            }
            return offset;
        }
        return offset;
    }

    /**
     * Returns the scale that fits the range into size, with the span floored at 1: size 300 over
     * range 10..40 gives 10. With no range it returns max.
     */
    public static final float scaleForRange(GridView grid, ClosedFloatRange range, float size) {
        if (range != null) {
            float end = range.b;
            float start = range.a;
            float span = end - start;
            return size / (span < 1.0f ? 1.0f : span);
        }

        return grid.max;
    }

    public final boolean isZoomed() {
        // The small margin above 1 treats scales within rounding of 1 as unzoomed.
        return this.scale > 1.001F;
    }

    public final GridView pan(long delta, long size) {
        return (new GridView(this.scale, this.max, gx1.f(this.offset, delta))).withOffset(size);
    }

    public final GridView clamp(ClosedFloatRange xRange, ClosedFloatRange yRange, long size) {
        // An unzoomed view is returned as is; otherwise the scale may only shrink, to the smaller
        // fit bound, and never below 1.
        if (!this.isZoomed()) {
            return this;
        }
        int value = (int) (size >> 32);
        float xScaleBound = GridView.scaleForRange(this, xRange, Float.intBitsToFloat(value));
        value = (int) (4294967295L & size);
        float yScaleBound = GridView.scaleForRange(this, yRange, Float.intBitsToFloat(value));
        float scaleBound = Math.min(xScaleBound, yScaleBound);
        final float newScale = Math.min(this.scale, scaleBound);
        float clampedScale = newScale < 1.0f ? 1.0f : newScale;
        long currentOffset = this.offset;

        int bits = (int) (currentOffset >> 32);
        float offsetX = Float.intBitsToFloat(bits);
        bits = (int) (4294967295L & currentOffset);
        float offsetY = Float.intBitsToFloat(bits);

        bits = (int) (size >> 32);
        float sizeX = Float.intBitsToFloat(bits);
        bits = (int) (4294967295L & size);
        float sizeY = Float.intBitsToFloat(bits);

        float clampedX = GridView.clampAxis(clampedScale, this, xRange, offsetX, sizeX);
        float clampedY = GridView.clampAxis(clampedScale, this, yRange, offsetY, sizeY);

        long newOffset = (long) Float.floatToRawIntBits(clampedX) << 32
                | Float.floatToRawIntBits(clampedY) & 4294967295L;
        return (new GridView(clampedScale, this.max, newOffset)).withOffset(size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GridView)) {
            return false;
        } else {
            GridView that = (GridView) other;
            if (Float.compare(this.scale, that.scale) != 0) {
                return false;
            } else if (!gx1.c(this.offset, that.offset)) {
                return false;
            } else {
                return Float.compare(this.max, that.max) == 0;
            }
        }
    }

    public final GridView withOffset(long size) {
        long offset = this.offset;
        float curX = Float.intBitsToFloat((int) (offset >> 32));
        float size_x = Float.intBitsToFloat((int) (size >> 32));
        // Example: width 100 at scale 2 allows x from -100 to 0; at scale 1 or less the bound is
        // 0, which pins the offset there.
        float oneMinusScale = 1f - scale;
        float mintmp = size_x * oneMinusScale;
        mintmp = Math.min(0f, mintmp);
        float newX = Ranges.clamp(curX, mintmp, 0f);

        float curY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float size_y = Float.intBitsToFloat((int) (size & 0xffffffffL));
        mintmp = size_y * oneMinusScale;
        mintmp = Math.min(0f, mintmp);
        float newY = Ranges.clamp(curY, mintmp, 0f);

        long packed = (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
        return new GridView(scale, max, packed);
    }

    public final GridView zoomTo(float contentScale, long center, long oldViewportSize) {
        float oldScale = scale;
        float maxScale = max;
        // The requested factor multiplies the current scale and is held within [1, max], so
        // scaleFactor is the factor actually applied.
        float newScale = Ranges.clamp(contentScale * oldScale, 1f, maxScale);  // coerceIn(1f, max)

        float scaleFactor = newScale / oldScale;
        long centerOnContent = gx1.e(center, this.offset);
        long scaledCenterOnContent = gx1.g(scaleFactor, centerOnContent);
        long newOffset = gx1.e(center, scaledCenterOnContent);

        GridView zoomed = new GridView(newScale, maxScale, newOffset);

        return zoomed.withOffset(oldViewportSize);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares.
        int result = TextBuilder.hashStep(Float.hashCode(this.scale) * 31, 31, this.offset);
        return Float.hashCode(this.max) + result;
    }


    @Override
    public final String toString() {
        String offsetStr = gx1.h(this.offset);
        return "GridView(scale=" + this.scale + ", offset=" + offsetStr + ", max=" + this.max + ")";
    }
}
