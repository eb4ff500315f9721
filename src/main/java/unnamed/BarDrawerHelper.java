package unnamed;

import java.util.List;

public class BarDrawerHelper {
    public static BarDrawerHelper INSTANCE;
    public static void drawCars(DrawScope p0, List p1, float p2, int p3, float p4, StrokeStyle p5){
        throw new UnsupportedOperationException("BarDrawerHelper.drawCars");
    }
}
