/*
 * Draws a cell decoration on the DrawSurface passed in, sized from the stored scale converted to
 * pixels by toPx. Positions and sizes are packed as two floats in one long, with x in the high 32
 * bits and y in the low 32, the same layout in which sizePacked is read.
 */
package unnamed;

// Mode 0 draws an inset rounded-rectangle outline; any other mode draws a circle near the top-right corner.
public final class CellStyleFunction implements ActionFunction {
    public final long origin;
    public final float scale;
    public final byte mode;

    public CellStyleFunction(float scale, long origin, byte mode) {
        this.mode = mode;
        this.scale = scale;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        float scale64 = this.scale;
        switch (mode) {
        case 0: {
            DrawSurface canvas = (DrawSurface) obj;
            float a = canvas.toPx(scale64);
            // The inset is half the margin, so the outline sits equally far from all four edges:
            // with a = 2 px on a 100 x 50 canvas, top-left is (3, 3), size (94, 44) and the pair
            // after it (4, 4).
            float inset = 1.5F * a;
            long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
            float width = Float.intBitsToFloat((int) (canvas.sizePacked() >> 32));
            float margin = 3.0F * a;
            float height = Float.intBitsToFloat((int) (canvas.sizePacked() & 0xffffffffL)) - margin;
            long size = (long) Float.floatToRawIntBits(width - margin) << 32
                    | Float.floatToRawIntBits(height) & 0xffffffffL;
            float b = 2.0F * a;
            long c = (long) Float.floatToRawIntBits(b) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL;
            StrokeParams stroke = new StrokeParams(a, 0.0F, 0, 0, null, 30);
            DrawSurface.drawStroke(canvas, origin, topLeft, size, c, stroke, 0.0F, 224);
            return unit;
        }
        default: {
            DrawSurface canvas1 = (DrawSurface) obj;
            float radius = canvas1.toPx(scale64) * 1.3F;
            float width = Float.intBitsToFloat((int) (canvas1.sizePacked() >> 32));
            // With toPx giving 10 and a width of 200, the radius is 13 and the centre is (174,
            // 26), one diameter in from the right and one diameter down from the top.
            float diameter = 2.0F * radius;
            long x = Float.floatToRawIntBits(width - diameter);
            long center = Float.floatToRawIntBits(diameter) & 0xffffffffL | x << 32;
            DrawSurface.drawCap(canvas1, origin, radius, center, null, 120);
            return unit;
        }
        }
    }
}
