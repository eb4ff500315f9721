package unnamed;

public class IconContent {
    public IconContent(Palette p0, byte p1) {}
    public IconContent(long p0) {}
}
