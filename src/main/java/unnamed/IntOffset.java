package unnamed;

/** An integer offset (IntOffset): x in the high 32 bits of a, y in the low 32. */
public final class IntOffset {
    public final long a;

    public IntOffset(long packed) {
        this.a = packed;
    }

    public IntOffset(int x, int y) {
        this((long) x << 32 | (y & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffset && ((IntOffset) other).a == this.a;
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
