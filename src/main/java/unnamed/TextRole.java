package unnamed;

public class TextRole {
    public static Object CORNER;
    public static Object GIVEN;
    public static Object CLUE;
}
