package unnamed;

/** A digit key on a number board's keypad, as the index of the value it enters (digit d = index d - 1). */
public final class NumberKey {
    public final int index;

    public NumberKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NumberKey && ((NumberKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "NumberKey(index=" + index + ")";
    }
}
