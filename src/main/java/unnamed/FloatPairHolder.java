package unnamed;

/**
 * Default value factories of composition locals; kind 1: the app's type scale (TypographyLookup.TypographyLocal's
 * default where no theme provides one).
 */
public final class FloatPairHolder implements fn0 {
    public final byte kind;

    public FloatPairHolder(byte kind) {
        this.kind = kind;
    }

    /** Kind 1 (the only one made): the type scale. */
    @Override
    public Object a() {
        return ThemeColors.typography;
    }
}
