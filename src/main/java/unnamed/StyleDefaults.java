package unnamed;

public class StyleDefaults {
    public static Object unspecified;
}
