package unnamed;

/**
 * The word wheel's preview colours: the picked hue pair (ColorScheme2.pickHue), dark mode, the theme background and
 * the game's accent colour.
 */
public class HueStyle {
    public final float hueStart;
    public final float hueEnd;
    public final boolean dark;
    public final long background;
    public final long accent;

    public HueStyle(float hueStart, float hueEnd, boolean dark, long background, long accent) {
        this.hueStart = hueStart;
        this.hueEnd = hueEnd;
        this.dark = dark;
        this.background = background;
        this.accent = accent;
    }
}
