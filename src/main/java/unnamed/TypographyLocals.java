package unnamed;

/**
 * The type-scale local (the one the theme provides, as TypographyLookup.TypographyLocal), under the names the
 * screens read it by; unprovided, its default is the app's type scale (FloatPairHolder kind 1).
 */
public class TypographyLocals {
    public static final WrappedValueFactory$WrappedValue typography =
            new WrappedValueFactory$WrappedValue(new FloatPairHolder((byte) 1), (byte) 1);
    public static final LocalKey CURRENT = typography;
    public static final LocalKey LocalTypography = typography;
}
