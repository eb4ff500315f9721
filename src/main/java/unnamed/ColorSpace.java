package unnamed;

public class ColorSpace {
    public ColorSpace(String p0, long p1, int p2) {}
}
