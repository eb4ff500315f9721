package unnamed;

public class UnitTypes {
    /** TextUnitType equality: the callers pass the type bits of two text units (Sp 1 << 32, Em 2 << 32). */
    public static boolean equalsType(long p0, long p1){
        return p0 == p1;
    }
}
