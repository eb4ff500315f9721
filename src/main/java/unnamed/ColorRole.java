package unnamed;

/** A colour role of the colour scheme (Primary, OnSurface...), and the highlight/tint/shape other files keep under the name. */
public class ColorRole {
    public static final ColorRole Primary = new ColorRole("Primary");
    public static final ColorRole OnPrimary = new ColorRole("OnPrimary");
    public static final ColorRole OnSurface = new ColorRole("OnSurface");
    public static final ColorRole OnSurfaceVariant = new ColorRole("OnSurfaceVariant");
    public static final ColorRole Outline = new ColorRole("Outline");

    public final String name;
    public BoardHighlight highlight;
    public long tint;
    public Object shape;

    public ColorRole(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
