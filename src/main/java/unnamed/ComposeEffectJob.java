package unnamed;

/**
 * A disposable effect remembered by hand (ComposableLambda kind 0): when remembered it runs the effect (given this as
 * its scope) and keeps what it returns; when forgotten or abandoned it disposes that result.
 */
public final class ComposeEffectJob implements RememberObserver {
    public final ActionFunction effect;
    private Object result;

    public ComposeEffectJob(ActionFunction effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        this.result = this.effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        Object r = this.result;
        this.result = null;
        RuntimeHelpers.disposeResult(r);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
