package unnamed;

public class StrokeFactory {
    public static BorderStroke stroke(float p0, long p1){
        throw new UnsupportedOperationException("StrokeFactory.stroke");
    }
}
