package unnamed;

/**
 * derivedStateOf as a StateFlow: the value calculation gives, recomputed when a state it read
 * changes.
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static StateFlow create(Object calculation) {
        return new Derived(DerivedStates.create(calculation));
    }

    private static final class Derived implements StateFlow {
        private final DerivedValue value;

        Derived(DerivedValue value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return this.value.getValue();
        }

        @Override
        public String toString() {
            return this.value.toString();
        }
    }
}
