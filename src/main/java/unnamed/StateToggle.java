package unnamed;

/**
 * A click action on boolean states: kind 11 opens (sets state true), kind 12 closes (sets it false),
 * kind 8 flips the notes mode and keeps the mode the user chose in the second state.
 */
public final class StateToggle implements Supplier, d40 {
    public final MutableState state;
    public final MutableState choice;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this(state, null, kind);
    }

    public StateToggle(MutableState state, MutableState choice, byte kind) {
        this.state = state;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            default: {
                boolean next = !Boolean.TRUE.equals(state.getValue());
                state.setValue(next);
                if (choice != null) {
                    choice.setValue(next);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
