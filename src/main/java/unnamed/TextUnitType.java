package unnamed;

/** A text unit type: its packed type bits (0 unspecified, sp, em; see TextUnitUtils). */
public class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextUnitType && ((TextUnitType) o).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        return TimeHolder.nameOf(type);
    }
}
