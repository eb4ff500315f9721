package unnamed;

public class Paths {
    public static PathBuilder create(){
        throw new UnsupportedOperationException("Paths.create");
    }
    public static Path newPath(){
        throw new UnsupportedOperationException("Paths.newPath");
    }
}
