package unnamed;

/**
 * One pointer's change between two input events (PointerInputChange): a id, b uptime, c position, d pressed,
 * e pressure, f previous uptime, g previous position, h previously pressed, i type (1 touch), positions packed as
 * the float bits of x (high 32) and y (low 32). a() consumes the change, c() tells whether it is consumed.
 */
public final class l82 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final float e;
    public final long f;
    public final long g;
    public final boolean h;
    public final int i;
    private boolean consumed;

    public l82(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
               long previousPosition, boolean previousPressed, int type) {
        this.a = id;
        this.b = uptimeMillis;
        this.c = position;
        this.d = pressed;
        this.e = pressure;
        this.f = previousUptimeMillis;
        this.g = previousPosition;
        this.h = previousPressed;
        this.i = type;
    }

    /** consume */
    public final void a() {
        consumed = true;
    }

    /** isConsumed */
    public final boolean c() {
        return consumed;
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + a + ", uptimeMillis=" + b + ", position=" + Long.toHexString(c)
                + ", pressed=" + d + ", previousPressed=" + h + ", type=" + i + ", isConsumed=" + consumed + ")";
    }
}
