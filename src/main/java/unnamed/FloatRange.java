/*
 * Closed float interval start..endInclusive that counts as empty unless start is at most
 * endInclusive, which also covers NaN ends. Every empty range equals every other and hashes to -1,
 * so equals and hashCode agree.
 */
package unnamed;

public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public final boolean equals(Object other) {
        if ((other instanceof FloatRange) == false) {
            return false;
        }
        // All empty ranges are equal to each other.
        if (!(this.start <= this.endInclusive)) {
            if ((((FloatRange)other).start <= ((FloatRange)other).endInclusive) == false) {
                return true;
            }
        }

        // An empty range never matches a non-empty one here, since equal ends would make both
        // non-empty.
        return this.start == ((FloatRange)other).start && this.endInclusive == ((FloatRange)other).endInclusive;
    }

    public final int hashCode() {
        if (this.start <= this.endInclusive) {
            return Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
        }
        return -1;
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /** 0..0 (the indeterminate progress range, ProgressBarRangeInfo.DEFAULT). */
    public FloatRange() {
        this(0.0f, 0.0f);
    }
}
