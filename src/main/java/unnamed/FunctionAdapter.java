package unnamed;

/**
 * A wrapper around a function (a SAM adapter): two adapters are equal when what they wrap is equal. Implementers
 * give the wrapped value as getFunctionDelegate or, for a coroutine scope, as getScope; each leads to the other.
 */
public interface FunctionAdapter {
    default Function getFunctionDelegate() {
        return (Function) getScope();
    }

    default Cancellable getScope() {
        return (Cancellable) getFunctionDelegate();
    }
}
