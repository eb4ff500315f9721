/*
 * Holds a group offset and compares frames by it alone. The sourceInfo argument is not stored, the
 * equals step for it compares null with null, and toString prints null in its place.
 */
package unnamed;

public final class StackTraceFrame {
    public final Integer groupOffset;

    public StackTraceFrame(ResultChecks sourceInfo, Integer groupOffset) {
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackTraceFrame)) {
            return false;
        }
        StackTraceFrame stackTraceFrame = (StackTraceFrame) obj;
        if (!ObjectsUtil.equal(null, null)) {
            return false;
        }
        return ObjectsUtil.equal(this.groupOffset, stackTraceFrame.groupOffset);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
