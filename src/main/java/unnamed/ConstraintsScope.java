package unnamed;

import java.util.List;

/**
 * What BoxWithConstraints gives its content: the constraints the box is measured with (packed,
 * px) and the bounds in dp, plus the BoxScope alignment. The constraints live in a state, so
 * content that reads them composes again when a measure brings different ones.
 */
public final class ConstraintsScope implements si, ColumnScope {
    private final MutableValue state;
    public long constraints;
    public float density = 1.0f;

    public ConstraintsScope(long initial) {
        this.constraints = initial;
        this.state = new MutableValue(initial);
    }

    private long read() {
        constraints = (Long) state.getValue();
        return constraints;
    }

    public long getConstraints() {
        return read();
    }

    private float dp(int px) {
        return px == Constraints.Infinity ? Float.POSITIVE_INFINITY : px / density;
    }

    @Override
    public float maxWidth() {
        return dp(Constraints.maxWidth(read()));
    }

    @Override
    public float maxHeight() {
        return dp(Constraints.maxHeight(read()));
    }

    public float minWidth() {
        return dp(Constraints.minWidth(read()));
    }

    public float minHeight() {
        return dp(Constraints.minHeight(read()));
    }

    public float getMaxWidth() {
        return maxWidth();
    }

    public float getMaxHeight() {
        return maxHeight();
    }

    public float getMinWidth() {
        return minWidth();
    }

    public float getMinHeight() {
        return minHeight();
    }

    void update(long measured, float density) {
        this.density = density;
        if ((Long) state.getValue() != measured) {
            state.setValue(measured);
        }
    }

    /**
     * The box policy that also tells the scope which constraints it was measured with.
     */
    static final class Policy implements be1 {
        final ConstraintsScope scope;
        final LayoutPolicy box;

        Policy(ConstraintsScope scope, LayoutPolicy box) {
            this.scope = scope;
            this.box = box;
        }

        @Override
        public ByteLookup measure(MeasureInput input, List measurables, long constraints) {
            scope.update(constraints, input.getDensity());
            return box.measure(input, measurables, constraints);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Policy && ((Policy) o).scope == scope && ((Policy) o).box.equals(box);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(scope) * 31 + box.hashCode();
        }
    }
}
