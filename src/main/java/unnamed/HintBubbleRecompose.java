/*
 * Re-runs HintComposables.HintBubble when its recompose scope restarts, unpacking the eight stored
 * arguments by position and pairing them with the composer supplied at restart.
 */
package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class HintBubbleRecompose implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public HintBubbleRecompose(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, byte kind) {
        // Positions are fixed: controller, a boxed long, supplier, modifier, two booleans, then
        // changed bits and default bits at 6 and 7; invoke casts by these positions.
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 0:
                // OR-ing in 1 sets bit 0 of the changed bits, which HintContentLambda's
                // shouldExecute reads as forcing the body to run; a stored 0 becomes 1.
                HintComposables.HintBubble((BoardController) this.args[0], ((Number) this.args[1]).longValue(), (Supplier) this.args[2], (Modifier3) this.args[3], ((Boolean) this.args[4]).booleanValue(), ((Boolean) this.args[5]).booleanValue(), (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[6]).intValue() | 1), ((Number) this.args[7]).intValue());
                break;
            case 1:
                HintComposables.HintBubble((BoardController) this.args[0], ((Number) this.args[1]).longValue(), (Supplier) this.args[2], (Modifier3) this.args[3], ((Boolean) this.args[4]).booleanValue(), ((Boolean) this.args[5]).booleanValue(), (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[6]).intValue() | 1), ((Number) this.args[7]).intValue());
                break;
            default:
                // Any kind other than 0 or 1 fails here instead of skipping the restart.
                throw new IllegalStateException("restart kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
