package unnamed;

public class PaintKeys {
    public static void forType(int p0){
        throw new UnsupportedOperationException("PaintKeys.forType");
    }
}
