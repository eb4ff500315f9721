package unnamed;

/**
 * The data read from the store (b) with its hash code, at a version.
 */
public final class xz extends rv2 {
    public final Object b;
    public final int hashCode;

    public xz(Object b, int hashCode, int version) {
        super(version);
        this.b = b;
        this.hashCode = hashCode;
    }
}
