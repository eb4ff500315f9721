/*
 * A class whose constructor takes one byte and keeps nothing.
 */
package unnamed;

public class se0 {
    public se0(byte p0) {}
}
