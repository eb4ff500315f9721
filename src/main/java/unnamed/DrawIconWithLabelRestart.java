package unnamed;

public class DrawIconWithLabelRestart {
    public DrawIconWithLabelRestart(IconSpec p0, String p1, Modifier p2, long p3, int p4, int p5) {}
}
