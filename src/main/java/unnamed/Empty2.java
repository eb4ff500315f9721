package unnamed;

/**
 * A name the files give the composer's empty marker (EmptyMarker implements it through wi1), with
 * the constants they read from it.
 */
public interface Empty2 {
    Empty2 INSTANCE = EmptyMarker.INSTANCE;
    EmptyMarker empty = EmptyMarker.INSTANCE;
    Object EMPTY_VALUE = EmptyMarker.INSTANCE;
    EmptyMarker VALUE = EmptyMarker.INSTANCE;
    MutationPolicy REFERENTIAL_POLICY = MutationPolicy.REFERENTIAL;
}
