/*
 * Factories that give a new PathBuilder or Path2 on each call.
 */
package unnamed;

public class Paths {
    public static PathBuilder create() {
        return new PathBuilder();
    }
    public static Path newPath() {
        return new Path2();
    }
}
