package unnamed;

/**
 * The click on one option of a list: runs the handler with that option. Kind 0 is a results list's attempt item,
 * kind 1 a puzzle card's option chip; both do the same.
 */
public final class OptionClickLambda implements Callback0 {
    public final byte kind;
    public final kotlin.jvm.functions.Function1 handler;
    public final Object option;

    public OptionClickLambda(kotlin.jvm.functions.Function1 handler, Object option, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.option = option;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        handler.invoke(option);
        return Unit.INSTANCE;
    }
}
