package unnamed;

public class FixedColor {
    public FixedColor(long p0) {}
}
