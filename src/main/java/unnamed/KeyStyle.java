package unnamed;

/** How a keyboard key in one letter state looks: its fill colour (or brush), text colour and outline. */
public class KeyStyle {
    public final long color;
    public final long textColor;
    public final Color2 outline;
    public final Shader3 fill;

    public KeyStyle(long color, long textColor, Color2 outline, Shader3 fill) {
        this.color = color;
        this.textColor = textColor;
        this.outline = outline;
        this.fill = fill;
    }

    public KeyStyle(long color, long textColor) {
        this(color, textColor, null, null);
    }

    /** The key's fill: its own brush, else its colour. */
    public Shader3 brush() {
        return fill != null ? fill : new SolidShader(color);
    }
}
