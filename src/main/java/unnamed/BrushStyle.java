package unnamed;

/** A cell style: its text colour and a two-colour gradient fill. */
public class BrushStyle {
    public long textColor;
    public long startColor;
    public long endColor;
    public Color3 fallbackColor;

    public BrushStyle(long textColor, long startColor, long endColor, Object fallbackColor) {
        this.textColor = textColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.fallbackColor = (Color3) fallbackColor;
    }

    /** The gradient across the rectangle at topLeft of the given size. */
    public Shader2 toBrush(long topLeft, long size) {
        long end = DrawScope.pack(DrawScope.xOf(topLeft) + DrawScope.xOf(size), DrawScope.yOf(topLeft) + DrawScope.yOf(size));
        return new Shader2(java.util.Arrays.asList(new Color3(this.startColor), new Color3(this.endColor)), topLeft, end);
    }
}
