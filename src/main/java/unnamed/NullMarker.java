package unnamed;

/** The element a channel holds in place of null (Value.unwrap gives null back for it). */
public final class NullMarker {
    @Override
    public String toString() {
        return "NULL";
    }
}
