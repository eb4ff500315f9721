package unnamed;

/** The label roles under this name (the same values as Corner's; the boards' text styles read them by name). */
public class TextRole {
    public static Object CORNER = Corner.CORNER;
    public static Object GIVEN = Corner.GIVEN;
    public static Object CLUE = Corner.CLUE;
}
