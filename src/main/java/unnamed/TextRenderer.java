package unnamed;

public class TextRenderer {
    public static void render(String p0, boolean p1, Modifier3 p2, Composer p3, int p4){
        throw new UnsupportedOperationException("TextRenderer.render");
    }
    public static void text(String p0, Object p1, Object p2){
        throw new UnsupportedOperationException("TextRenderer.text");
    }
}
