/*
 * Resolver that ignores the given bounds and returns a new FixedKeyframeSpec of its stored value
 * on each call. Two resolvers are equal exactly when their values match.
 */
package unnamed;

public final class ShortResolver implements Resolver2 {
    public final int value;

    public ShortResolver(int value) {
        this.value = value;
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
        // The hash is the value itself, so equal values hash equally.
        return this.value;
    }
}
