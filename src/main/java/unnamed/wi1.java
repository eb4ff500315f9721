package unnamed;

/**
 * Base of the composer's empty-slot marker (EmptyMarker).
 */
public abstract class wi1 {
    @Override
    public String toString() {
        return "Empty";
    }
}
