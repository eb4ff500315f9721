package unnamed;

public class TypographyLocal {
    public static Object current;
    public static Object KEY;
    public static final LocalKey LOCAL = LocalKey.missing("TypographyLocal.LOCAL");
}
