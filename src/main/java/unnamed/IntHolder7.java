package unnamed;

/** A boxed int value class (a text style option such as a line-height alignment or trim, hyphens, line break). */
public final class IntHolder7 {
    public final int value;

    public IntHolder7(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntHolder7 && ((IntHolder7) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntHolder7(value=" + value + ")";
    }
}
