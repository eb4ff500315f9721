/*
 * Two static forwarders to Draw that pass every argument through unchanged: one lays out content
 * that can read its constraints, and one draws on a canvas.
 */
package unnamed;

public class ob3 {
    /** BoxWithConstraints(modifier, contentAlignment, content) (Draw.boxWithConstraints). */
    public static void b(Object modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        Draw.boxWithConstraints(modifier, alignment, content, composer, changed, defaults);
    }

    /** Canvas(modifier, onDraw) (Draw.canvas). */
    public static void c(rp1 p0, qn0 p1, mo0 p2, int p3){
        Draw.canvas(p0, p1, p2, p3);
    }
}
