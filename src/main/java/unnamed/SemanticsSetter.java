package unnamed;

/**
 * The semantics block of clearAndSetSemantics on the faded (alpha 0) copies of the game header's
 * counter and bar (kinds 18, 19) and on the play screen's hidden control row (HomeScreenContent,
 * kind 19): it sets nothing, so those invisible copies drop out of the accessibility tree while
 * keeping their size.
 */
public final class SemanticsSetter implements ValueCallback, SuspendFunction1 {
    public final byte kind;

    public SemanticsSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object receiver) {
        return invoke(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
