package unnamed;

public abstract class ColorPalette {

    public static final SelectionColors2 seedColor;

    static {
        final long color = ColorUtils.toColor(4282550004L);

        // The pair is the seed colour plus the same colour at 40% alpha.
        seedColor = new SelectionColors2(color, Color3.withAlpha(0.4f, color));
    }
}
