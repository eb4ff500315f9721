package unnamed;

import java.util.List;

public class BarDrawerHelper {
    /** The companion instance. */
    public static final BarDrawerHelper INSTANCE = new BarDrawerHelper();

    /** The hues of the other cars in turn (UnblockPuzzle.carSizes); the target car (index 0) has hue 8. */
    private static final float[] HUES = {268.0f, 34.0f, 175.0f, 215.0f, 145.0f};

    /**
     * The cars (UnblockCar) on the 6x6 board of cell size p2, each a rounded body inset 8% of a cell, filled in
     * its hue and outlined with the stroke p5 in the hue's shade; car p3 is moved by p4 cells along its axis (the
     * car being dragged). GUESS: UnblockPuzzle.drawCars in its classic, flat look, hues taken by index.
     */
    public static void drawCars(DrawScope p0, List p1, float p2, int p3, float p4, StrokeStyle p5){
        float inset = 0.08f * p2;
        float corner = 0.22f * p2;
        long cornerRadius = pack(corner, corner);
        for (int index = 0; index < p1.size(); index++) {
            UnblockCar car = (UnblockCar) p1.get(index);
            float offset = index == p3 ? p4 : 0.0f;
            float x = car.col + (car.horizontal ? offset : 0.0f);
            float y = car.row + (car.horizontal ? 0.0f : offset);
            float width = car.horizontal ? car.length : 1.0f;
            float height = car.horizontal ? 1.0f : car.length;
            float hue = index == 0 ? 8.0f : HUES[(index - 1) % HUES.length];
            long topLeft = pack(x * p2 + inset, y * p2 + inset);
            long size = pack(width * p2 - 2.0f * inset, height * p2 - 2.0f * inset);
            DrawScope.roundRect(p0, HueColors.fill(hue), topLeft, size, cornerRadius, null, 0.0f, 240);
            DrawScope.roundRect(p0, HueColors.shade(hue, false), topLeft, size, cornerRadius, p5, 0.0f, 224);
        }
    }

    private static long pack(float a, float b) {
        return (long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL;
    }
}
