package unnamed;

public class TypographyLocals {
    public static Object typography;
    public static Object CURRENT;
    public static Object LocalTypography;
}
