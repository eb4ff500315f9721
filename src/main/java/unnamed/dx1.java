package unnamed;

/**
 * The type scale under another short name, its roles in fc3's letters (c displaySmall, g titleLarge, h titleMedium,
 * k bodyMedium, m labelLarge, n labelMedium): TextStyles extends it and fc3 fills it.
 */
public class dx1 {
    public ft1 m;
    public ft1 k;
    public ft1 n;
    public ft1 c;
    public ft1 h;
    public ft1 g;
}
