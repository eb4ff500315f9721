/*
 * Draws a square-scaled mark onto the drawing scope it is invoked with. It fills the whole area
 * with the color field, then draws either two horizontal bars (when filled) or an X of two
 * diagonals, centred on the scope's centre. Sizes come from the smaller side of the area, so the
 * mark keeps its proportions in a non-square space. Points are packed into a long, with the x
 * float bits in the high 32 bits and the y float bits in the low 32 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CrossMarkDrawer implements Function1 {
    /**
     * Passed to drawRect as the background fill, which is painted before any line.
     */
    public final long color;
    public final long strokeWidth;
    /**
     * Chooses the shape: true draws two parallel horizontal lines, false draws an X.
     */
    public final boolean filled;


    public CrossMarkDrawer(long color, long strokeWidth, boolean filled) {
        this.color = color;
        this.filled = filled;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        Canvas2 drawScope = (Canvas2) obj;


        // The background must be drawn first, because drawing it after the lines would paint over
        // them.
        Canvas2.drawRect(drawScope, this.color, 0.0f, 0L, null, 126);
        // The smaller of width and height, so the mark fits inside both dimensions.
        float side = SizeUtils.minDimension(drawScope.getSize());
        // A thirteenth of the side, passed as the fourth argument of every drawLine call. For
        // example, a side of 100 gives 13.
        float strokeInset = side * 0.13f;
        // Offsets packed as (x bits << 32 | y bits), relative to the center
        if (this.filled) {
            // Two horizontal lines
            float halfWidth = 0.56f * side / 2.0f;
            // For a side of 100, halfWidth is 28 and halfGap is 12. The bars run from centre x
            // minus 28 to centre x plus 28, at centre y minus 12 and centre y plus 12.
            float halfGap = side * 0.24f / 2.0f;
            float topStartX = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) - halfWidth;
            float topStartY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) - halfGap;
            // The mask keeps only the low 32 bits of the y bits, so a negative y cannot
            // sign-extend over the x half.
            long topStart = (long) Float.floatToRawIntBits(topStartX) << 32 | Float.floatToRawIntBits(topStartY) & 4294967295L;
            float topEndX = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) + halfWidth;
            float topEndY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) - halfGap;
            Canvas2.drawLine(drawScope, this.strokeWidth, topStart, (long) Float.floatToRawIntBits(topEndX) << 32 | Float.floatToRawIntBits(topEndY) & 4294967295L, strokeInset, 0, 480);
            float bottomStartX = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) - halfWidth;
            float bottomStartY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) + halfGap;
            long bottomStart = (long) Float.floatToRawIntBits(bottomStartX) << 32 | Float.floatToRawIntBits(bottomStartY) & 4294967295L;
            float bottomEndX = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) + halfWidth;
            float bottomEndY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) + halfGap;
            Canvas2.drawLine(drawScope, this.strokeWidth, bottomStart, (long) Float.floatToRawIntBits(bottomEndX) << 32 | Float.floatToRawIntBits(bottomEndY) & 4294967295L, strokeInset, 0, 480);
        } else {
            // Two diagonal lines forming an X
            float half = (side * 0.5f) / 2.0f;
            float firstStartX = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) - half;
            float firstStartY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) - half;
            long firstStart = (long) Float.floatToRawIntBits(firstStartX) << 32 | Float.floatToRawIntBits(firstStartY) & 4294967295L;
            float firstEndX = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) + half;
            float firstEndY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) + half;
            // The diagonals pass 1 where the horizontal bars pass 0 in this argument position.
            Canvas2.drawLine(drawScope, this.strokeWidth, firstStart, (long) Float.floatToRawIntBits(firstEndX) << 32 | Float.floatToRawIntBits(firstEndY) & 4294967295L, strokeInset, 1, 480);
            float secondStartX = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) - half;
            float secondStartY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) + half;
            long secondStart = (long) Float.floatToRawIntBits(secondStartX) << 32 | Float.floatToRawIntBits(secondStartY) & 4294967295L;
            float secondEndX = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)) + half;
            float secondEndY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L)) - half;
            Canvas2.drawLine(drawScope, this.strokeWidth, secondStart, (long) Float.floatToRawIntBits(secondEndX) << 32 | Float.floatToRawIntBits(secondEndY) & 4294967295L, strokeInset, 1, 480);
        }
        // The callback result is always Unit.
        return Unit.INSTANCE;
    }
}
