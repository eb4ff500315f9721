package unnamed;

public class gg2 {
    public Object /* used: b()*/ x;
    public void i(float p0){
        throw new UnsupportedOperationException("gg2.i");
    }
    public void j(float p0){
        throw new UnsupportedOperationException("gg2.j");
    }
    public void k(float p0){
        throw new UnsupportedOperationException("gg2.k");
    }
    public void c(float p0){
        throw new UnsupportedOperationException("gg2.c");
    }
}
