/*
 * A Supplier that clears the registered state to null. It then either runs the wrapped action or
 * increments the counter's int value, and returns Unit in both cases.
 */
package unnamed;

public final class ResetAndRunAction implements Supplier {
    public final boolean shouldRecompose;
    public final Supplier action;
    public final MutableState registered;
    public final CoroutineScopeRef counter;

    public ResetAndRunAction(boolean shouldRecompose, Supplier action, MutableState registered, CoroutineScopeRef counter) {
        this.shouldRecompose = shouldRecompose;
        this.action = action;
        this.registered = registered;
        this.counter = counter;
    }

    @Override
    public final Object run() {
        // Cleared before the branch, so both paths leave registered at null.
        this.registered.setValue(null);
        if (this.shouldRecompose) {
            this.action.run();
            return Unit.INSTANCE;
        }
        CoroutineScopeRef continuationRef = this.counter;
        // Read-modify-write: a counter value of 2 becomes 3.
        continuationRef.setIntValue(continuationRef.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
