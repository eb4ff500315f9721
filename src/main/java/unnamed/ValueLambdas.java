package unnamed;

/**
 * Kind 15: ComposeUtils2.DEFAULT_VALUE_LAMBDA, which no caller reads. Its body stands in no source file, so invoking
 * it reports that instead of returning a made-up value.
 */
public final class ValueLambdas implements Func0, Func1 {
    public final byte kind;

    public ValueLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("Lambda kind " + kind + " has no body in the sources");
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object p1) {
        throw new UnsupportedOperationException("Lambda kind " + kind + " has no body in the sources");
    }
}
