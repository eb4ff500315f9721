package unnamed;

public class TransformHandle {
    public void scale(float p0, float p1, long p2){
        throw new UnsupportedOperationException("TransformHandle.scale");
    }
}
