package unnamed;

/**
 * A kind of serial descriptor, told apart by its kind number; the kinds are shared instances
 * compared by identity (ScalarType.INSTANCE is the contextual kind).
 */
public class Scalar {
    public final byte kind;

    public Scalar(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.kind + ")";
    }
}
