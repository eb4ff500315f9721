package unnamed;

public class PathFactory {
    public static Path2 create(){
        throw new UnsupportedOperationException("PathFactory.create");
    }
    public static Path2 newPath(){
        throw new UnsupportedOperationException("PathFactory.newPath");
    }
    public static Path2 a(){
        throw new UnsupportedOperationException("PathFactory.a");
    }
    public static Direction toDirection(Object p0){
        throw new UnsupportedOperationException("PathFactory.toDirection");
    }
}
