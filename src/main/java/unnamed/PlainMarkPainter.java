/*
 * Holds no state; its constructor ignores the byte argument.
 */
package unnamed;

public class PlainMarkPainter {
    public PlainMarkPainter(byte p0) {}
}
