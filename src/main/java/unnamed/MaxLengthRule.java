package unnamed;

/** The verification mode that accepts an entry of at most maxLength characters (or one that can still be completed). */
public final class MaxLengthRule implements VisualTransformation {
    public final int maxLength;

    public MaxLengthRule(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MaxLengthRule && ((MaxLengthRule) other).maxLength == maxLength;
    }

    @Override
    public int hashCode() {
        return maxLength;
    }

    @Override
    public String toString() {
        return "MaxLengthRule(maxLength=" + maxLength + ")";
    }
}
