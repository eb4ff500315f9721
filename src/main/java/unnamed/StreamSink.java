package unnamed;

/**
 * Receives the values of a ValueStream (a flow collector in compiled form): emit returns Unit or
 * COROUTINE_SUSPENDED.
 */
public interface StreamSink {
    Object emit(Object value, Resumable continuation);
}
