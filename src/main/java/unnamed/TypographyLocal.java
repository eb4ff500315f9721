package unnamed;

public class TypographyLocal {
    public static Object current;
    public static Object KEY;
    public static Object LOCAL;
}
