package unnamed;

/** A label known by its code, with a one-byte kind. */
public abstract class BaseLabel {
    public final String code;
    public final byte kind;

    protected BaseLabel(String code, byte kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return code;
    }
}
