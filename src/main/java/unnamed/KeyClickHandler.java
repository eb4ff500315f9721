package unnamed;

/**
 * A tap on a digit key of the cipher board: assigns key to the selected letter, or clears the
 * letter when it already holds key (the same rule as a typed digit), and hands the new state to
 * onChange. With no letter selected the tap does nothing.
 */
public final class KeyClickHandler implements fn0 {
    public final CipherState state;
    public final Integer selected;
    public final int key;
    public final qn0 onChange;
    /** The tag the call site passes (0 for a digit key). */
    public final byte kind;

    public KeyClickHandler(CipherState state, Integer selected, int key, qn0 onChange, byte kind) {
        this.state = state;
        this.selected = selected;
        this.key = key;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Integer selected = this.selected;
        if (selected != null) {
            int position = selected.intValue();
            int current = ((Number) this.state.digits.get(position)).intValue();
            CipherState updated = this.state.withDigit(position, current != this.key ? this.key : -1);
            if (!updated.equals(this.state)) {
                this.onChange.i(updated);
            }
        }
        return Unit.INSTANCE;
    }
}
