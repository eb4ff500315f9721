package unnamed;

/**
 * Default value factories of composition locals; kind 1: the app's type scale (TypographyLookup.TypographyLocal's
 * default where no theme provides one). Also (kind 0) a press's boxed position, the packed x/y float bits a tap
 * callback receives (ThermoStep reads it).
 */
public final class FloatPairHolder implements fn0 {
    public final byte kind;
    public final long position;

    public FloatPairHolder(byte kind) {
        this.kind = kind;
        this.position = 0L;
    }

    public FloatPairHolder(long position) {
        this.kind = 0;
        this.position = position;
    }

    /** Kind 1: the type scale. */
    @Override
    public Object a() {
        return ThemeColors.typography;
    }
}
