package unnamed;

/** Container and content colours of a button, enabled and disabled (packed colours). */
public final class ButtonColors implements ButtonColorSet {
    /** The baseline filled button: primary container, on-primary content, disabled on-surface at 12% / 38%. */
    public static final ButtonColors DEFAULT = new ButtonColors(bt.LIGHT.a, bt.LIGHT.b, Color2.withAlpha(0.12f, bt.LIGHT.q),
            Color2.withAlpha(0.38f, bt.LIGHT.q));
    /** DEFAULT under the obfuscated companion name. */
    public static final ButtonColors m = DEFAULT;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    /** The container and content colours under their obfuscated names (field order a, b). */
    public final long a;
    public final long b;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.a = containerColor;
        this.b = contentColor;
    }

    /**
     * Colours of a filled button with the given container and content colours; disabled, the
     * content shows at 38% and the container at 12% of the content colour (Material's rule).
     */
    public static ButtonColors colors(long containerColor, long contentColor, Composer composer) {
        return new ButtonColors(containerColor, contentColor, Color2.withAlpha(0.12f, contentColor), Color2.withAlpha(0.38f, contentColor));
    }

    @Override
    public long containerColor(boolean enabled) {
        return enabled ? this.containerColor : this.disabledContainerColor;
    }

    @Override
    public long contentColor(boolean enabled) {
        return enabled ? this.contentColor : this.disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors that = (ButtonColors) other;
        return that.containerColor == this.containerColor && that.contentColor == this.contentColor
                && that.disabledContainerColor == this.disabledContainerColor
                && that.disabledContentColor == this.disabledContentColor;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.containerColor) * 31 + Long.hashCode(this.contentColor);
        hash = hash * 31 + Long.hashCode(this.disabledContainerColor);
        return hash * 31 + Long.hashCode(this.disabledContentColor);
    }
}
