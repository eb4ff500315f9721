package unnamed;

public class UnitTypes {
    public static boolean equalsType(long p0, long p1){
        throw new UnsupportedOperationException("UnitTypes.equalsType");
    }
}
