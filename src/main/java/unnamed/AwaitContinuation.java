/*
 * Continuation for awaiting m whose r reports a failure cause read from m's current state before
 * falling back to the parent.
 */
package unnamed;

public final class AwaitContinuation extends dm {
    public final zt m;

    public AwaitContinuation(
            dy continuation,
            zt m) {
        super(1, continuation);
        this.m = m;
    }

    @Override
    public final String A() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable r(s11 parent) {
        final var state = this.m.N();
        // An r11 state with a null cause falls through to the cu check, then to parent.m().
        if (state instanceof r11 _state) {
            var cause = _state.c();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof cu _state) {
            return _state.a;
        }
        return parent.m();
    }
}
