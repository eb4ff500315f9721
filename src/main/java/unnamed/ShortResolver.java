package unnamed;

public final class ShortResolver implements Resolver2 {
    public final short value;

    /**
     * The value is truncated to 16 bits: 70000 is stored as 4464.
     */
    public ShortResolver(int value) {
        this.value = (short) value;
    }

    @Override
    public final KeyframeSpec resolve(BoundsHolder bounds) {
        return new FixedKeyframeSpec(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ShortResolver && ((ShortResolver) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // The hash is the short value itself, so equal values hash equally.
        return this.value;
    }
}
