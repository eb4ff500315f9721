/*
 * Evaluates a size check on a MotionController chosen by mode, returning the boolean boxed as an
 * Object.
 */
package unnamed;

public final class BooleanCondition implements Supplier {
    public final byte mode;

    public final MotionController source;

    public BooleanCondition(MotionController source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object test() {
        boolean result;
        switch (this.mode) {
            case 0:
                result = this.source.startValue.size() < this.source.limit.size();
                return result;
            // Every mode other than 0 lands here and tests only that startValue is non-empty.
            default:
                result = this.source.startValue.size() > 0;
                return result;
        }
    }
}
