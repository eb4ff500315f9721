package unnamed;

public class ColorFilterHolder {
    public ColorFilterHolder(int p0, long p1) {}
}
