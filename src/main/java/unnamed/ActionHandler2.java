/*
 * A SimpleAction that stores a kind byte; perform reads that byte and has no other effect.
 */
package unnamed;

public final class ActionHandler2 implements SimpleAction {
    public final byte kind;

    public ActionHandler2(byte kind) {
        this.kind = kind;
    }

    private final void noOp() {}

    private final void noOpAlt() {}

    @Override
    public final void perform() {
        byte kind = this.kind;
    }
}
