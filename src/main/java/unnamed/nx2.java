package unnamed;

public class nx2 {
    public Object d;
    public float e;
    public Object g;
    public Object f;
    public Object h;
    public nx2(float p0, float p1, int p2, int p3, Object p4, int p5) {}
}
