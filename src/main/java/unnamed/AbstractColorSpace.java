package unnamed;

public class AbstractColorSpace {
    public Object b;
    public long d(float p0, float p1, float p2){
        throw new UnsupportedOperationException("AbstractColorSpace.d");
    }
    public float e(float p0, float p1, float p2){
        throw new UnsupportedOperationException("AbstractColorSpace.e");
    }
    public long f(float p0, float p1, float p2, float p3, AbstractColorSpace p4){
        throw new UnsupportedOperationException("AbstractColorSpace.f");
    }
}
