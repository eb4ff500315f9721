package unnamed;

public class SelectionParams {
    public static void copyWithDefaults(Object p0, Object p1, Object p2, LayoutSnapshot p3, int p4){
        throw new UnsupportedOperationException("SelectionParams.copyWithDefaults");
    }
}
