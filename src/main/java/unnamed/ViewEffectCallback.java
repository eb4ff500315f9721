package unnamed;

/** The disposable effect of a remembered ViewEffect: leaving the composition disposes it. */
public final class ViewEffectCallback implements UnaryFunction {
    public final ViewEffect effect;
    public final byte kind;

    public ViewEffectCallback(ViewEffect effect, byte kind) {
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ViewEffect target = effect;
        return (DisposableResult) target::dispose;
    }
}
