/*
 * Wraps one float as a value object: two instances are equal when their factors compare equal with
 * ==, and they hash by that factor.
 */
package unnamed;

/**
 * A scale factor, boxed.
 */
public final class Scale {
    public final float factor;

    public Scale(float factor) {
        this.factor = factor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scale && ((Scale) other).factor == factor;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(factor);
    }
}
