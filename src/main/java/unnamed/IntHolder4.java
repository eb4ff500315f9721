package unnamed;

/** A boxed int value class (a text style option such as a line-height alignment or trim, hyphens, line break). */
public final class IntHolder4 {
    public final int value;

    public IntHolder4(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntHolder4 && ((IntHolder4) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntHolder4(value=" + value + ")";
    }
}
