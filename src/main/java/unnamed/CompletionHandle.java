package unnamed;

/**
 * Something waited on that is completed once with a value (kotlinx's CompletableDeferred.complete):
 * true when this call completed it, false when it was already complete.
 */
public interface CompletionHandle {
    boolean complete(Object value);
}
