package unnamed;

public class Geometry {
    public static void rectOf(long p0, long p1){
        throw new UnsupportedOperationException("Geometry.rectOf");
    }
    public static void setOf(int p0){
        throw new UnsupportedOperationException("Geometry.setOf");
    }
    public static void singleton(int p0){
        throw new UnsupportedOperationException("Geometry.singleton");
    }
}
