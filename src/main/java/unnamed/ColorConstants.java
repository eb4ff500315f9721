package unnamed;

public class ColorConstants {
    public static int DEFAULT;
}
