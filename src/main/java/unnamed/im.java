package unnamed;

/** The draw parameters of a canvas draw scope: density (a), layout direction (b), canvas (c) and size (d). */
public class im {
    public s60 a;
    public g81 b;
    public hm c;
    public long d;
}
