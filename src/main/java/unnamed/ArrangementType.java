package unnamed;

/**
 * One of four fixed kinds (PreferenceCodec.ARRANGEMENT_TYPE_0..3) handed to each drag step; compared by kind.
 */
public final class ArrangementType {
    public final byte kind;

    public ArrangementType(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrangementType && ((ArrangementType) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "ArrangementType(" + kind + ")";
    }
}
