/*
 * A plain holder of four public, mutable int fields, with no methods or checks.
 */
package unnamed;

public class p21 {
    public int c;
    public int b;
    public int d;
    public int e;
}
