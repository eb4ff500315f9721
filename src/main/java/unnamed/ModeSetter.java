package unnamed;

/** Writes the value it is called with into a state (kind 2: the nonogram's mark mode, '#' fill or 'x' cross). */
public final class ModeSetter implements ChangeListener {
    public final MutableValue state;
    public final byte kind;

    public ModeSetter(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
