package unnamed;

/** An integer offset (IntOffset): x in the high 32 bits of a, y in the low 32. */
public final class rz0 {
    public final long a;

    public rz0(long packed) {
        this.a = packed;
    }

    public rz0(int x, int y) {
        this((long) x << 32 | (y & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rz0 && ((rz0) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "IntOffset(" + (int) (this.a >> 32) + ", " + (int) this.a + ")";
    }
}
