/*
 * Mutable holder of one int count, whose equality, hash and text all come from that count alone.
 */
package unnamed;

public final class DeltaCounter
{
    /**
     * Changing count after the object is placed in a hash-based collection changes its hash, so it
     * may no longer be found there.
     */
    public int count;

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter)) return false;
        DeltaCounter

        that = (DeltaCounter) other;
        if (this.count != that.count) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString()
    {
        final String s = Strings.enclose(count, "DeltaCounter(count=", ")");
        return s;
    }
}
