package unnamed;

public class RenderMode {
    public static boolean isPlain(){
        throw new UnsupportedOperationException("RenderMode.isPlain");
    }
}
