package unnamed;

public class TextSizing {
    /** A board cell label's text style by role at the draw area's density (TextStyle.forCell). */
    public static TextStyleSpec scaledStyle(DrawArea area, Object role, float cellSize) {
        return TextStyle.forCell(area, role, cellSize);
    }
}
