package unnamed;

/** A stroke style (see DrawStyle). The four-long form is a two-colour gradient used as a border brush. */
public class StrokeStyle extends DrawStyle {
    /** The colour of a border stroke (unspecified for plain strokes). */
    public long color = 16L;
    public long startColor;
    public long endColor;
    public long size;
    public Color3 fallbackColor;

    public StrokeStyle(float width, float miter, int cap, int join, PathEffectWrapper pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }

    public StrokeStyle(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        super(width, miter, cap, join, (PathEffectWrapper) pathEffect, mask);
    }

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }

    /** A gradient from startColor to endColor over size, with an optional fallback colour. */
    public StrokeStyle(long startColor, long endColor, long size, Object fallbackColor) {
        super();
        this.startColor = startColor;
        this.endColor = endColor;
        this.size = size;
        this.fallbackColor = (Color3) fallbackColor;
    }

    /** The stroke behind any style value, or null for a fill. */
    public static DrawStyle of(Object style) {
        if (style instanceof DrawStyle && ((DrawStyle) style).isStroke) {
            return (DrawStyle) style;
        }
        return null;
    }

    /** The gradient as a shader over its own size. */
    public Shader2 createDefaultShader() {
        // From the origin to infinity on both axes, that is across the whole area drawn.
        long end = DrawScope.pack(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        return new Shader2(java.util.Arrays.asList(new Color3(this.startColor), new Color3(this.endColor)), 0L, end);
    }

    /** The gradient as a brush. */
    public Shader3 brush() {
        return new ShaderBrush(createDefaultShader());
    }
}
