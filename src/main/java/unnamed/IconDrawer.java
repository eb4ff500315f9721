/*
 * Draws a round icon into a DrawScope: a filled background circle, an optional indicator ring, and
 * a tinted glyph on top. The glyph is two horizontal bars when filled is true and a diagonal cross
 * otherwise. Every size is a fraction of the canvas's smaller dimension, so the icon scales with
 * its box.
 */
package unnamed;

public final class IconDrawer implements SuspendFunction1 {
    public final long background;
    public final Colour indicator;
    public final boolean checked;
    public final boolean filled;
    public final long tint;

    public IconDrawer(long background, Colour indicator, boolean checked, boolean filled, long tint) {
        this.background = background;
        this.indicator = indicator;
        this.checked = checked;
        this.filled = filled;
        this.tint = tint;
    }

    @Override
    public final Object draw(Object obj) {
        DrawScope $this$drawWithCache = (DrawScope) obj;
        // The background disc is drawn first, so the ring and the glyph paint over it.
        DrawScope.drawCircle(
                $this$drawWithCache,
                this.background,
                0.0f,
                0L,
                null,
                126
        );
        Colour indicator2 = this.indicator;
        // No ring is drawn when indicator is null. Otherwise checked picks selectedColor over
        // baseColor.
        if (indicator2 != null) {
            long color;
            if (this.checked) {
                color = indicator2.selectedColor;
            } else {
                color = indicator2.baseColor;
            }

            // The ring stroke is 7% of the smaller side and its radius is 46.5%, so the outer edge
            // lands exactly on the box edge. For a 100 px box the stroke is 7 px, the radius is
            // 46.5 px, and the outer edge is at 50 px.
            DrawStyle ring = new DrawStyle(SizeMath.minDimension($this$drawWithCache.size()) * 0.07f, 0.0f, 0, 0, null, 30);
            DrawScope.drawCircle($this$drawWithCache, color, SizeMath.minDimension($this$drawWithCache.size()) * 0.465f, 0L, ring, 108);
        }

        float minDimension = SizeMath.minDimension($this$drawWithCache.size());
        // Both glyph variants share a stroke of 13% of the smaller side, which is 13 px for a 100
        // px box.
        float stroke = minDimension * 0.13f;
        if (this.filled) {
            // Two horizontal bars
            float halfWidth = 0.56f * minDimension / 2.0f;
            float halfGap = minDimension * 0.24f / 2.0f;
            // center() packs x as float bits in the high 32 bits and y in the low 32 bits. start
            // and end are rebuilt in the same layout before they reach drawLine.
            float x = Float.intBitsToFloat((int) ($this$drawWithCache.center() >> 32)) - halfWidth;
            float y = Float.intBitsToFloat((int) ($this$drawWithCache.center() & 0xffffffffL)) - halfGap;
            long start = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
            x = Float.intBitsToFloat((int) ($this$drawWithCache.center() >> 32)) + halfWidth;
            y = Float.intBitsToFloat((int) ($this$drawWithCache.center() & 0xffffffffL)) - halfGap;
            long end = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
            DrawScope.drawLine($this$drawWithCache, this.tint, start, end, stroke, 0, null, 480);
            x = Float.intBitsToFloat((int) ($this$drawWithCache.center() >> 32)) - halfWidth;
            y = Float.intBitsToFloat((int) ($this$drawWithCache.center() & 0xffffffffL)) + halfGap;
            start = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
            x = Float.intBitsToFloat((int) ($this$drawWithCache.center() >> 32)) + halfWidth;
            y = Float.intBitsToFloat((int) ($this$drawWithCache.center() & 0xffffffffL)) + halfGap;
            end = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
            DrawScope.drawLine($this$drawWithCache, this.tint, start, end, stroke, 0, null, 480);
        } else {
            // A cross
            float f = minDimension * 0.5f / 2.0f;
            float x = Float.intBitsToFloat((int) ($this$drawWithCache.center() >> 32)) - f;
            float y = Float.intBitsToFloat((int) ($this$drawWithCache.center() & 0xffffffffL)) - f;
            long start = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
            x = Float.intBitsToFloat((int) ($this$drawWithCache.center() >> 32)) + f;
            y = Float.intBitsToFloat((int) ($this$drawWithCache.center() & 0xffffffffL)) + f;
            long end = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
            DrawScope.drawLine($this$drawWithCache, this.tint, start, end, stroke, 1, null, 480);
            x = Float.intBitsToFloat((int) ($this$drawWithCache.center() >> 32)) - f;
            y = Float.intBitsToFloat((int) ($this$drawWithCache.center() & 0xffffffffL)) + f;
            start = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
            x = Float.intBitsToFloat((int) ($this$drawWithCache.center() >> 32)) + f;
            y = Float.intBitsToFloat((int) ($this$drawWithCache.center() & 0xffffffffL)) - f;
            end = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
            DrawScope.drawLine($this$drawWithCache, this.tint, start, end, stroke, 1, null, 480);
        }

        return Unit.INSTANCE;
    }
}
