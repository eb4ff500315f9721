package unnamed;

public class FontWeight2 {
    public static FontWeight2 BOLD;
}
