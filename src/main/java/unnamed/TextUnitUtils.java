package unnamed;

public class TextUnitUtils {
    public static Object types;
    public static long Unspecified;
    public static Object UNITS;
    public static long UNSPECIFIED;
    public long packedValue;
    public static void typeOf(long p0){
        throw new UnsupportedOperationException("TextUnitUtils.typeOf");
    }
    public TextUnitUtils(long packedValue) {
        this.packedValue = packedValue;
    }
}
