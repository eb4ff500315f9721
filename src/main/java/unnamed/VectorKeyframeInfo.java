/*
 * Pairs a vector value with an easing; equals compares both null-safely and toString reports them
 * with a fixed arc mode.
 */
package unnamed;

public final class VectorKeyframeInfo {
    public final VectorValue vectorValue;
    public final FloatMapper easing;

    public VectorKeyframeInfo(VectorValue vectorValue, FloatMapper easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VectorKeyframeInfo) {
            VectorKeyframeInfo o = (VectorKeyframeInfo) other;
            if (ListUtils2.nullSafeEquals(this.vectorValue, o.vectorValue) && ListUtils2.nullSafeEquals(this.easing, o.easing)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Computes (easing hash + vectorValue hash * 31) * 31, so hashes 2 and 3 give (2 + 93) *
        // 31 = 2945.
        return (this.easing.hashCode() + this.vectorValue.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
