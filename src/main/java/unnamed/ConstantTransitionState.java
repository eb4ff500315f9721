/*
 * A source holder that always reports inactive and always returns the one state source it was
 * given.
 */
package unnamed;

public final class ConstantTransitionState implements SourceHolder {

    public final StateSource source;

    public ConstantTransitionState(StateSource currentState) {
        this.source = currentState;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final StateSource getSource() {
        return this.source;
    }
}
