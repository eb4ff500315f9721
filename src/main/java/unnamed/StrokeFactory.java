/*
 * Wraps p1 in a SolidBrush and pairs it with p0 in a new BorderStroke.
 */
package unnamed;

public class StrokeFactory {
    public static BorderStroke stroke(float p0, long p1) {
        return new BorderStroke(p0, new SolidBrush(p1));
    }
}
