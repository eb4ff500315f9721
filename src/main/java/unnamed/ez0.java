package unnamed;

/**
 * An instant on the UTC time line (kotlinx-datetime's Instant under its obfuscated name): e is the
 * epoch second, f the nanosecond of that second (0..999,999,999). g and h are the earliest and latest
 * instants, the bounds java.time.Instant has too.
 */
public final class ez0 implements Comparable<ez0> {
    public static final ez0 g = new ez0(-31557014167219200L, 0);
    public static final ez0 h = new ez0(31556889864403199L, 999999999);
    public final long e;
    public final int f;

    public ez0(long epochSeconds, int nanosecondOfSecond) {
        this.e = epochSeconds;
        this.f = nanosecondOfSecond;
    }

    @Override
    public int compareTo(ez0 other) {
        int bySeconds = Long.compare(this.e, other.e);
        return bySeconds != 0 ? bySeconds : Integer.compare(this.f, other.f);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ez0 && ((ez0) other).e == this.e && ((ez0) other).f == this.f);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.e) + 51 * this.f;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochSecond(this.e, this.f).toString();
    }
}
