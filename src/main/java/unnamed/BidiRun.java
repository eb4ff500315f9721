/*
 * Immutable value for a text run from start to end with a right-to-left flag. equals compares all
 * three fields and hashCode combines the same three, so equal runs hash alike.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }

    public int hashCode() {
        return StringFormat.hashStep(this.end, Integer.hashCode(this.start) * 31, 31) + Boolean.hashCode(this.isRtl);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun that = (BidiRun) obj;
        if (this.start != that.start) {
            return false;
        }
        if (this.end != that.end) {
            return false;
        }
        return this.isRtl == that.isRtl;
    }
}
