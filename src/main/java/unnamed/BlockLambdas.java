package unnamed;

/**
 * One-argument lambdas chosen by kind:
 * 3 marks a button's semantics with the Button role;
 * 16 restores a route from its saved key string (OpcodeFunction kind 16: the parse that matches the saver,
 *    ComposeUtils2.routeKey; the older 5-route parse stands in the grab-bag one-argument lambdas' kind 15).
 */
public final class BlockLambdas implements Func1, Function1 {
    public final byte kind;

    public BlockLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 3:
                SemanticsSetters.setRole((NullableSource) p1, 0);
                return Unit.INSTANCE;
            case 16:
                return new OpcodeFunction((byte) 16).apply(p1);
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
