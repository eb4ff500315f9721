package unnamed;

public class DrawTransform {
    public void scale(float p0, float p1, long p2){
        throw new UnsupportedOperationException("DrawTransform.scale");
    }
}
