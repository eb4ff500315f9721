package unnamed;

import java.util.List;

/**
 * The toggle row's measure policy (ResetHelper.drawToggleRow): its content (the thumb) sits at the end of the row
 * when checked, at the start otherwise, centred vertically. A compact row wraps its content; a full one passes the
 * row's minimum size on to it. GUESS: the body stands in no file; a box placement by the checked state.
 */
public final class ToggleRowPolicy implements Box2 {
    public final boolean checked;
    public final boolean compact;
    private final be1 box;

    public ToggleRowPolicy(boolean checked, boolean compact) {
        this.checked = checked;
        this.compact = compact;
        this.box = BoxMeasurePolicy.of(checked ? AlignmentValue.CenterEnd : AlignmentValue.CenterStart, !compact);
    }

    @Override
    public ByteLookup measure(MeasureInput scope, List measurables, long constraints) {
        return ((LayoutPolicy) this.box).measure(scope, measurables, constraints);
    }
}
