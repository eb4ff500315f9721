package unnamed;

/** Base of small int value holders (IntRank): the wrapped value, compared and hashed by it. */
public abstract class IntValueBase {
    public final int value;

    protected IntValueBase(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((IntValueBase) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
