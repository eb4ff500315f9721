/*
 * Declares a class-wide int c and a per-instance object field a.
 */
package unnamed;

public class u43 {
    public static int c;
    public Object a;
    public u43(long p0) {}
}
