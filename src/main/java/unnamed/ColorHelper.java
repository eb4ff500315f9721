package unnamed;

public class ColorHelper {
    public static Object DEFAULT;
}
