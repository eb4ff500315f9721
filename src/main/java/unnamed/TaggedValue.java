/*
 * Pairs a display name with a one-byte value; toString shows only the name.
 */
package unnamed;

/** A named one-byte value. */
public abstract class TaggedValue {
    public final String name;
    public final byte value;

    protected TaggedValue(String name, byte value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
