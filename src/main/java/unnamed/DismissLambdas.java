package unnamed;

/**
 * The collapse toggles of the training hint overlay (kinds 13 and 14: the exam's and the final
 * board's): each call flips the overlay's collapsed flag.
 */
public final class DismissLambdas implements Func0 {
    public final MutableState collapsed;
    public final byte kind;

    public DismissLambdas(MutableState collapsed, byte kind) {
        this.collapsed = collapsed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.collapsed.setValue(!Boolean.TRUE.equals(this.collapsed.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
