package unnamed;

/** A text (may be null) with a one-byte value. */
public abstract class ByteHolder {
    public final String text;
    public final byte value;

    protected ByteHolder(String text, byte value) {
        this.text = text;
        this.value = value;
    }
}
