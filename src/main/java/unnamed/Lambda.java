package unnamed;

/**
 * A compiled lambda: the base the files cast remembered actions to (HintAction), and the
 * merged lambdas built as new Lambda(kind). 9: DaybookUi's semantics block of the invisible "0" placeholder,
 * which marks the node invisible to the user so that screen readers skip it.
 */
public class Lambda implements UnaryFunction {
    /** Compose's InvisibleToUser semantics property; no value beyond being set. */
    public static final SemanticsKey INVISIBLE_TO_USER = new SemanticsKey("InvisibleToUser");

    public final byte kind;

    /** For subclasses, which give their own body. */
    protected Lambda() {
        this.kind = -1;
    }

    public Lambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 9:
                ((NullableSource) p1).set(INVISIBLE_TO_USER, Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Lambda: no body for kind " + kind);
        }
    }
}
