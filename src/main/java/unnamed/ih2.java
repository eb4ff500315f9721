/*
 * Static helper: b builds a new RoundedShape from p0 on each call.
 */
package unnamed;

public class ih2 {
    public static Object a;
    public static RoundedShape b(float p0){
        return new RoundedShape(p0);
    }
}
