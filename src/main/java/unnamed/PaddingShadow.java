package unnamed;

public class PaddingShadow {
    public PaddingShadow(float p0, float p1, byte p2) {}
}
