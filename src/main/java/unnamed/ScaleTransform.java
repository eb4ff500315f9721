package unnamed;

public class ScaleTransform {
    public void scale(float p0, float p1, long p2){
        throw new UnsupportedOperationException("ScaleTransform.scale");
    }
}
