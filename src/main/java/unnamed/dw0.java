package unnamed;

import java.util.ArrayList;
import java.util.List;

public class dw0 {
    public ArrayList j;
    public List i;
    public long[] a;
    public Object[] b;
    public Object[] c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public void g(Object p0){
        throw new UnsupportedOperationException("dw0.g");
    }
    public dw0(Object p0, float p1, float p2, float p3, float p4, float p5, float p6, float p7, Object p8, int p9) {}
    public dw0() {}
}
