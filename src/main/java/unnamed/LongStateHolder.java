package unnamed;

/** A long held in snapshot state (a transition's start / play time): h reads, i writes. */
public class LongStateHolder {
    public final MutableLongState state;

    public LongStateHolder(long value) {
        this.state = new MutableLongState(value);
    }

    public long h() {
        return state.getLongValue();
    }

    public void i(long value) {
        state.setLongValue(value);
    }
}
