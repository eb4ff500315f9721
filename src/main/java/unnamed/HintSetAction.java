package unnamed;

/**
 * The training list's card click (ComposeLambda6 kind 26): kind 0 hands the card's practice set to the screen's
 * onClick.
 */
public final class HintSetAction implements Func0 {
    public final qn0 onClick;
    public final Object hintSet;
    public final byte kind;

    public HintSetAction(qn0 onClick, Object hintSet, byte kind) {
        this.onClick = onClick;
        this.hintSet = hintSet;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(hintSet);
        return kotlin.Unit.INSTANCE;
    }
}
