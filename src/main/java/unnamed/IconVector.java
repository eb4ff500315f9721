package unnamed;

/** The vector an icon painter draws: its tint filter, its viewport size (packed floats) and its name. */
public class IconVector {
    public final MutableValue colorFilter = new MutableValue(null);
    public final MutableValue viewportSize = new MutableValue(new PackedSize(PackedSize.UNSPECIFIED));
    public String name;
}
