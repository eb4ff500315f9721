package unnamed;

/**
 * Merged lambda class (kind): kinds 13, 26, 27 are the bodies of ComposeUtils2.PRIMARY_, SECONDARY_ and TERTIARY_CONTENT,
 * composable lambdas that no caller reads. Their bodies stand in no source file, so invoking one reports that.
 */
public final class ToggleSwitch implements Func2, Func3 {
    public final byte kind;

    public ToggleSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException("Lambda kind " + kind + " has no body in the sources");
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("Lambda kind " + kind + " has no body in the sources");
    }
}
