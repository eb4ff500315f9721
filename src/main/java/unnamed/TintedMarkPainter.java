/*
 * The constructor accepts an override, a long and a byte, and stores none of them.
 */
package unnamed;

public class TintedMarkPainter {
    public TintedMarkPainter(ColorOverride p0, long p1, byte p2) {}
}
