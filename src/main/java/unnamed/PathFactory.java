package unnamed;

public class PathFactory {
    public static Path2 create() {
        return new Path2();
    }
    public static Path2 newPath() {
        return new Path2();
    }
    public static Path2 a() {
        return new Path2();
    }
    public static Direction toDirection(Object p0){
        throw new UnsupportedOperationException("PathFactory.toDirection");
    }
}
