package unnamed;

import java.util.List;

/**
 * What BoxWithConstraints gives its content: the constraints the box was measured with (packed px) and its
 * bounds in dp, plus the BoxScope alignment. One is made each time the box composes (Draw.boxWithConstraints),
 * so it passes under every scope name the content lambdas cast to (si, BoxConstraintsScope, ColumnScope,
 * BoxWithConstraintsScope). The constraints live in a State read at composition, so the box composes again
 * when a measure brings different ones.
 */
public final class ConstraintsScope extends BoxConstraintsScope implements ColumnScope {

    public ConstraintsScope(DensityScope density, long constraints) {
        super(density, constraints);
    }

    public long getConstraints() {
        return constraints;
    }

    public float minWidth() {
        return toDp(Constraints.minWidth(constraints));
    }

    public float minHeight() {
        return toDp(Constraints.minHeight(constraints));
    }

    public float getMinWidth() {
        return minWidth();
    }

    public float getMinHeight() {
        return minHeight();
    }

    /** The constraints the box's last measure brought, as a state; remembered by the box. */
    static final class State {
        private final MutableValue state;
        float density = 1.0f;

        State(long initial) {
            this.state = new MutableValue(initial);
        }

        long read() {
            return (Long) state.getValue();
        }

        void update(long measured, float density) {
            this.density = density;
            if ((Long) state.getValue() != measured) {
                state.setValue(measured);
            }
        }
    }

    /**
     * The box policy that also tells the state which constraints it was measured with.
     */
    static final class Policy implements be1 {
        final State scope;
        final LayoutPolicy box;

        Policy(State scope, LayoutPolicy box) {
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
