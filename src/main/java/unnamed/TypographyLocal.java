package unnamed;

/** The type-scale local (TypographyLocals.typography) under the names other screens read it by. */
public class TypographyLocal {
    public static final LocalKey current = TypographyLocals.typography;
    public static final LocalKey KEY = TypographyLocals.typography;
    public static final LocalKey LOCAL = TypographyLocals.typography;
}
