package unnamed;

public class TransformScope {
    public void rotate(float p0, long p1){
        throw new UnsupportedOperationException("TransformScope.rotate");
    }
}
