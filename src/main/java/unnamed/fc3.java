package unnamed;

public class fc3 {
    public c53 c;
    public c53 h;
    public c53 k;
    public c53 l;
    public Object g;
    public c53 m;
    public c53 n;
    public fc3(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {}
}
