package unnamed;

public class StarShapes {
    public static void drawStar(Canvas2 p0, long p1, float p2, long p3){
        throw new UnsupportedOperationException("StarShapes.drawStar");
    }
}
