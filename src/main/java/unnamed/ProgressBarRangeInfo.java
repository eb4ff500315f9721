/*
 * Holds a float range for progress-bar information, and equality, hash and text all come from that
 * range alone. DEFAULT uses a FloatRange made by its no-argument constructor.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(new FloatRange());
    public final FloatRange range;

    public ProgressBarRangeInfo(FloatRange range) {
        this.range = range;
        if (Float.isNaN(0.0f)) {
            Assertions.requireMessage("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo info = (ProgressBarRangeInfo) other;
            if (range.equals(info.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines a fixed current value of 0.0 with the range, so equal ranges give
        // equal hashes, as equals requires.
        int currentHash = Float.hashCode(0.0F) * 31;
        return (range.hashCode() + currentHash) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=0.0, range=" + range + ", steps=0)";
    }
}
