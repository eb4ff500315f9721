/*
 * Gives a long array contents-based equality and hashing, printing exactly as LongArrayBox does.
 */
package unnamed;

/** An array of unsigned longs built by LongArrayBuilder (see LongArrayBox). */
public final class LongArrayHolder {
    public final long[] storage;

    public LongArrayHolder(long[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongArrayHolder && java.util.Arrays.equals(storage, ((LongArrayHolder) other).storage);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(storage);
    }

    @Override
    public String toString() {
        // Wraps the same array in a temporary LongArrayBox only to reuse its unsigned formatting.
        return new LongArrayBox(storage).toString();
    }
}
