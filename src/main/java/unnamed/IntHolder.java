package unnamed;

/** A mutable box for one int, shared between a function and the lambdas it creates. */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
