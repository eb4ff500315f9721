package unnamed;

/** A boxed int value class (a text style option such as a line-height alignment or trim, hyphens, line break). */
public final class IntHolder3 {
    public final int value;

    public IntHolder3(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntHolder3 && ((IntHolder3) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntHolder3(value=" + value + ")";
    }
}
