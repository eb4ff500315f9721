package unnamed;

/** A boxed int value class (a text style option such as a line-height alignment or trim, hyphens, line break). */
public final class IntHolder2 {
    public final int value;

    public IntHolder2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntHolder2 && ((IntHolder2) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntHolder2(value=" + value + ")";
    }
}
