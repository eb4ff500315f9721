package unnamed;

public class eg {
    public eg(long p0, ij p1, float p2, uq2 p3, int p4) {}
}
