package unnamed;

/**
 * One-argument lambdas chosen by kind:
 * 3 marks a button's semantics with the Button role;
 * 16 restores a route from its saved key string (the parse of MultiHandler kind 15).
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
                return new MultiHandler((byte) 15).invoke(p1);
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
