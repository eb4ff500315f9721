package unnamed;

public class TextStyleKeys {
    public static Object local;
}
