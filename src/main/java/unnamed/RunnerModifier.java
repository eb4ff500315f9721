package unnamed;

/**
 * The modifier a lazy layout with a prefetch state gets (ComposableLambda kind 0): it marks the layout as the one
 * whose prefetch the runner drives. GUESS: this engine composes every item (LazyLayouts), so nothing reads the mark.
 */
public final class RunnerModifier implements UiModifier {
    public final ActionRunner runner;

    public RunnerModifier(ActionRunner runner) {
        this.runner = runner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RunnerModifier && ((RunnerModifier) other).runner == this.runner;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.runner);
    }
}
