package unnamed;

/**
 * A 0-argument lambda by kind under its short name. Kind 2 (MateBoardContent: the scrim behind the promotion
 * choice): dismisses the promotion by clearing the pending move. As a lazy layout's item-provider lambda (LambdaCache's
 * slots) a() / run() give the current item provider; no file builds that kind, so any kind other than 2 throws.
 */
public final class h9 implements Supplier {
    public final Object capture;
    public final byte kind;

    public h9(Object capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 2) {
            ((pt1) this.capture).setValue(null);
            return fe3.a;
        }
        throw new IllegalStateException("h9 kind " + this.kind);
    }
}
