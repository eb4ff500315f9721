package unnamed;

public class ex1 {
    /** The type-scale local (the one the theme provides: TypographyLookup.TypographyLocal). */
    public static bx a = TypographyLocals.typography;
}
