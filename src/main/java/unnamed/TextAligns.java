package unnamed;

public class TextAligns {
    public static void center(){
        throw new UnsupportedOperationException("TextAligns.center");
    }
}
