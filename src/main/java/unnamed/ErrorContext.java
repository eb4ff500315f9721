package unnamed;

/**
 * The error context the composer's recorded change operations receive (Compose's OperationErrorContext): the
 * operations here only pass it along; no member of it is read in the sources.
 */
public interface ErrorContext {
}
