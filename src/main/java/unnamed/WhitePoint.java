package unnamed;

public class WhitePoint {
    public float[] a(){
        throw new UnsupportedOperationException("WhitePoint.a");
    }
    public WhitePoint(float p0, float p1) {}
}
