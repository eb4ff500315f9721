/*
 * Three factories each return a new empty Path2; toDirection maps a direction object by its text
 * form.
 */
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
    /** The android direction of a path direction (CounterClockwise or Clockwise). */
    public static android.graphics.Path.Direction toDirection(Object direction) {
        // Matching is on String.valueOf, so null or any other text gives clockwise.
        return String.valueOf(direction).equals("CounterClockwise") ? android.graphics.Path.Direction.CCW : android.graphics.Path.Direction.CW;
    }
}
