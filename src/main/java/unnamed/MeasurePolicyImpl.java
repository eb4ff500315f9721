package unnamed;

import java.util.List;

/**
 * Measure policies chosen by kind. Kind 6 (ThemeDefaults2.Placeholder's node) stacks the children
 * at the top-start corner, each measured with the incoming constraints relaxed to no minimum, and
 * takes the size of the largest (Box's policy with TopStart).
 */
public final class MeasurePolicyImpl implements MeasurePolicy {
    public final byte kind;
    private final be1 box;

    public MeasurePolicyImpl(byte kind) {
        this.kind = kind;
        this.box = BoxMeasurePolicy.of(Alignments.TOP_START, false);
    }

    @Override
    public ByteLookup measure(MeasureInput scope, List measurables, long constraints) {
        return ((MeasurePolicy) box).measure(scope, measurables, constraints);
    }
}
