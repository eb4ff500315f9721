package unnamed;

public class TextUnitMath {
    /** TextUnit times a factor: the unit's type (p2, the type bits) kept, its value multiplied (1.2.em style heights). */
    public static long times(float p0, long p1, long p2){
        return TextUnitUtils.pack(p2, p0 * Float.intBitsToFloat((int) p1));
    }
}
