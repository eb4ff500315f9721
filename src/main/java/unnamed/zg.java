/*
 * Holds no state: the constructor takes an int and a long and keeps neither.
 */
package unnamed;

public class zg {
    public zg(int p0, long p1) {}
}
