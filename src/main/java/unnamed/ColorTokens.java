package unnamed;

public class ColorTokens {
    public static Object highlight;
}
