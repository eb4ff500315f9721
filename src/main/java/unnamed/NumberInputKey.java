package unnamed;

/** A Target keypad press: a digit typed into the entry. */
public final class NumberInputKey {
    public final int digit;

    public NumberInputKey(int digit) {
        this.digit = digit;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NumberInputKey && ((NumberInputKey) other).digit == digit;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(digit);
    }

    @Override
    public String toString() {
        return "Digit(" + digit + ")";
    }
}
