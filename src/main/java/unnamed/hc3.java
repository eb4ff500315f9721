package unnamed;

/** The typography composition local under its short name (the theme's TypographyLookup.TypographyLocal, read as fc3). */
public class hc3 {
    public static final zd0 a = TypographyLookup.TypographyLocal;
}
