/*
 * Matches spans against one target offset and keeps the bounds of a containing span, which stay -1
 * until one is found; getResult returns the matcher itself.
 */
package unnamed;

public final class IntRangeMatcher implements SpanMatcher {
    public int matchStart = -1;
    public int matchEnd = -1;
    public final int target;

    public IntRangeMatcher(int target) {
        this.target = target;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean matchRange(CharSequence sequence, int start, int end, CodepointTable options) {
        int target = this.target;
        // Half-open test: target 5 hits [5,8) but not [2,5). A miss returns true only when the
        // span ends at or before the target.
        if (start <= target && target < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        return end <= target;
    }
}
