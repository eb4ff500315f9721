package unnamed;

public class pb {
    public e3 a;
    public long v(){
        throw new UnsupportedOperationException("pb.v");
    }
    public Object /* used: n(),k()*/ p(){
        throw new UnsupportedOperationException("pb.n");
    }
    public pb(Object p0, Object p1, Object p2) {}
    public void H(long p0){
        throw new UnsupportedOperationException("pb.H");
    }
}
