package unnamed;

/** A colour filter that blends one colour over what is drawn (BlendModeColorFilter's values: blend mode, colour). */
public class ColorFilterHolder extends TintFilter {
    public final int blendMode;
    public final long color;

    public ColorFilterHolder(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilterHolder && ((ColorFilterHolder) o).blendMode == blendMode && ((ColorFilterHolder) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
