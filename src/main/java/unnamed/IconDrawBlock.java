package unnamed;

public class IconDrawBlock {
    public IconDrawBlock(int p0, long p1, boolean p2) {}
}
