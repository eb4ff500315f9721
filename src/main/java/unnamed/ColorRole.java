package unnamed;

public class ColorRole {
    public BoardHighlight highlight;
    public long tint;
    public Object shape;
    public static ColorRole OnSurfaceVariant;
    public static ColorRole Primary;
    public static ColorRole OnSurface;
    public static ColorRole OnPrimary;
}
