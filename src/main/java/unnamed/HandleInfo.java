/*
 * Holds no state: the constructor takes four values and keeps none of them.
 */
package unnamed;

public class HandleInfo {
    public HandleInfo(Object p0, long p1, Object p2, boolean p3) {}
}
