package unnamed;

public class GlowStyle {
    public Object color;
    public static long SELECTED_TEXT;
}
