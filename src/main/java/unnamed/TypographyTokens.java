package unnamed;

public class TypographyTokens {
    public static Style DISPLAY_LARGE;
    public static Object DISPLAY_MEDIUM;
    public static Object HEADLINE_LARGE;
    public static Object HEADLINE_MEDIUM;
    public static Object HEADLINE_SMALL;
    public static Object TITLE_SMALL;
    public static Object BODY_LARGE;
    public static Object BODY_SMALL;
    public static Object LABEL_MEDIUM;
    public static Object LABEL_SMALL;
    public static Object DISPLAY_SMALL;
    public static Object TITLE_LARGE;
    public static Object TITLE_MEDIUM;
    public static Object BODY_MEDIUM;
    public static Object LABEL_LARGE;
}
