package unnamed;

import java.util.List;

public class BarDrawerHelper {
    /** The companion instance. */
    public static final BarDrawerHelper INSTANCE = new BarDrawerHelper();
    public static void drawCars(DrawScope p0, List p1, float p2, int p3, float p4, StrokeStyle p5){
        throw new UnsupportedOperationException("BarDrawerHelper.drawCars");
    }
}
