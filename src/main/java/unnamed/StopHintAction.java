package unnamed;

/**
 * The hint bubble's icon button (HintComposables.HintBubble, kind 12): closes the hint, clearing the
 * shown explanation and its stage on the board's controller.
 */
public final class StopHintAction implements Supplier {
    public final BoardController controller;
    public final byte kind;

    public StopHintAction(BoardController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        this.controller.clear();
        return Unit.INSTANCE;
    }
}
