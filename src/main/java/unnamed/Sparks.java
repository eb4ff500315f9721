package unnamed;

public class Sparks {
    public static void drawSpark(nc0 p0, long p1, float p2, float p3, long p4){
        throw new UnsupportedOperationException("Sparks.drawSpark");
    }
}
