package unnamed;

/** The platform side of a graphics layer (a render node or a view): discard frees what it recorded. */
public interface CompositionImpl {
    void discard();
}
