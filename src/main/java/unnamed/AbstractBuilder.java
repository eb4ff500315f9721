package unnamed;

/** Base of the growable primitive-array builders the array serializers fill. */
public abstract class AbstractBuilder {
    /** A copy of the used part of the buffer. */
    public abstract Object copyChars();

    /** Makes room for at least the given number of elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** The number of elements filled so far. */
    public abstract int size();
}
