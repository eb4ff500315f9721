package unnamed;

public class TransformOrigin {
    /** TransformOrigin.toString of a packed origin (the pivot fractions as two float halves). */
    public static String originToString(long p0){
        return "TransformOrigin(packedValue=" + p0 + ")";
    }
}
