package unnamed;

/**
 * The mutable state mutableStateOf makes: reading it records the read, writing a value the policy
 * does not count as equivalent stores it and invalidates the readers.
 */
public class MutableValue implements MutableState, StateBox, SnapshotState4, MutableSource, ObservableValue, StateSlot, lu2, MutableStateFlow, ObservableState {
    private volatile Object value;
    public final Object policy;

    public MutableValue(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public MutableValue(Object value) {
        this(value, MutationPolicy.DEFAULT);
    }

    @Override
    public Object getValue() {
        Snapshots.recordRead(this);
        return this.value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        if (MutationPolicy.isEquivalent(this.policy, old, value)) {
            return;
        }
        this.value = value;
        Snapshots.stateWritten(this);
    }

    public final Object getPolicy() {
        return this.policy;
    }

    /** The policy as a MutationPolicy; a policy of another class is wrapped (so it is none of the standard three). */
    @Override
    public MutationPolicy e() {
        if (this.policy instanceof MutationPolicy) {
            return (MutationPolicy) this.policy;
        }
        Object given = this.policy;
        return (a, b) -> MutationPolicy.isEquivalent(given, a, b);
    }

    /** The value without recording a read. */
    public final Object peek() {
        return this.value;
    }

    public final Object component1() {
        return getValue();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + this.value + ")@" + hashCode();
    }
}
