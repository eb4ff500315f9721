package unnamed;

public class DrawIconContentRestart {
    public DrawIconContentRestart(IconState p0, String p1, Modifier p2, long p3, int p4) {}
}
