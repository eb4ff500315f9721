package unnamed;

public class Spokes {
    public static Object SPOKES;
    public static Object DEFAULT_CENTER;
}
