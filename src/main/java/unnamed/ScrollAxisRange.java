/*
 * Scroll range that keeps suppliers for the current value and the maximum value plus a reverse
 * flag, and reads both suppliers again on each toString.
 */
package unnamed;

public final class ScrollAxisRange extends ScrollRange {

    public final fn0 value;

    public final fn0 maxValue;

    public final boolean reverseScrolling;

    public ScrollAxisRange(fn0 value, fn0 maxValue, boolean reverseScrolling) {
        super(value);
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        // toString shows live values, e.g. ScrollAxisRange(value=10, maxValue=100,
        // reverseScrolling=false).
        Object currentValue = this.value.a();
        Object currentMax = this.maxValue.a();
        boolean reverse = this.reverseScrolling;
        StringBuilder builder = new StringBuilder("ScrollAxisRange(value=");
        builder.append(currentValue);
        builder.append(", maxValue=");
        builder.append(currentMax);
        builder.append(", reverseScrolling=");
        builder.append(reverse);
        builder.append(")");
        return builder.toString();
    }
}
