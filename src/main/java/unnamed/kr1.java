package unnamed;

/**
 * One drag change of a pointer (ComposedHandler kind 4): how far it moved (a, an offset packed as two floats, x in
 * the high 32 bits) at its uptime (b). a(next) joins a following change into one: the moves add up, the later uptime
 * stays. ASSUMED (no body stands in any file).
 */
public final class kr1 {
    public final long a;
    public final long b;

    public kr1(long delta, long uptime) {
        this.a = delta;
        this.b = uptime;
    }

    public final kr1 a(kr1 next) {
        float x = Float.intBitsToFloat((int) (this.a >> 32)) + Float.intBitsToFloat((int) (next.a >> 32));
        float y = Float.intBitsToFloat((int) (this.a & 0xffffffffL)) + Float.intBitsToFloat((int) (next.a & 0xffffffffL));
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new kr1(packed, next.b);
    }
}
