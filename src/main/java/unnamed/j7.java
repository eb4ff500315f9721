package unnamed;

/** Path() under a short name: a new empty path (PathFactory). */
public class j7 {
    public static g7 a() {
        return PathFactory.newPath();
    }
}
