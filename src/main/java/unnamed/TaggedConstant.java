package unnamed;

/** A constant known by a one-byte id. */
public abstract class TaggedConstant {
    public final byte id;

    protected TaggedConstant(byte id) {
        this.id = id;
    }
}
