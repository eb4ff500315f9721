package unnamed;

/**
 * A boolean flag held as a state value: value (read and written), isSet() reads it. Two flags with
 * the same value are equal, so writing an equal flag to a state is no change.
 */
public final class FlagState {
    public boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }

    public final boolean isSet() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlagState && ((FlagState) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "FlagState(value=" + this.value + ")";
    }
}
