package unnamed;

public class TextUnits {
    public static Object UNSPECIFIED;
    public static TextUnitType[] TYPES;
    public static void checkArithmetic(long p0){
        throw new UnsupportedOperationException("TextUnits.checkArithmetic");
    }
    public static long sp(int p0){
        throw new UnsupportedOperationException("TextUnits.sp");
    }
    public static long getType(long p0){
        throw new UnsupportedOperationException("TextUnits.getType");
    }
    public static float getValue(long p0){
        throw new UnsupportedOperationException("TextUnits.getValue");
    }
    public static boolean equal(long p0, long p1){
        throw new UnsupportedOperationException("TextUnits.equal");
    }
    public static void format(long p0){
        throw new UnsupportedOperationException("TextUnits.format");
    }
}
