package unnamed;

/**
 * Restart blocks: invoke(composer, changed) calls the composable again with its last arguments and the changed
 * flags marked for a restart. Kind 0: UiHelpers2.wrapContent(content); the (alpha, changed, modifier) form:
 * TryMeComponents.TryMeContent. Both are called by name (RecomposeScopeImplKt.restart), so neither file waits
 * for the other.
 */
public final class ContentBlock implements kotlin.jvm.functions.Function2 {
    private static final byte TRY_ME = -1;

    public final Object[] args;
    public final byte kind;

    public ContentBlock(Object content, Object changed, byte kind) {
        this.args = new Object[]{content, changed};
        this.kind = kind;
    }

    public ContentBlock(float alpha, int changed, Object modifier) {
        this.args = new Object[]{alpha, modifier, changed};
        this.kind = TRY_ME;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (kind) {
            case 0:
                RecomposeScopeImplKt.restart(null, "UiHelpers2", "wrapContent", args[0], composer, flags(args[1]));
                break;
            case TRY_ME:
                RecomposeScopeImplKt.restart(null, "TryMeComponents", "TryMeContent", args[0], args[1], composer, flags(args[2]));
                break;
            default:
                throw new IllegalStateException("ContentBlock: no body for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static int flags(Object changed) {
        return RecomposeScopeImplKt.updateChangedFlags(((Number) changed).intValue() | 1);
    }
}
