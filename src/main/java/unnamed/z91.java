/*
 * A plain holder with one public, mutable Object field f.
 */
package unnamed;

public class z91 {
    public Object f;
    public long a(int p0, int p1){
        throw new UnsupportedOperationException("z91.a");
    }
}
