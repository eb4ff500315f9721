package unnamed;

/** A boxed int value class (a text style option such as a line-height alignment or trim, hyphens, line break). */
public final class IntHolder8 {
    public final int value;

    public IntHolder8(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntHolder8 && ((IntHolder8) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntHolder8(value=" + value + ")";
    }
}
