package unnamed;

public class VectorGroups {
    public static void populate(VectorGroupNode p0, Object p1){
        throw new UnsupportedOperationException("VectorGroups.populate");
    }
}
