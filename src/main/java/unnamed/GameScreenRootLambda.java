package unnamed;

import java.util.Set;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class GameScreenRootLambda implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public GameScreenRootLambda(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        GameScreens.GameScreen((GameLevel) this.args[0], (Difficulty) this.args[1], (DateValue) this.args[2], ((Number) this.args[3]).longValue(), (ValueCallback) this.args[4], (SuspendInvoker) this.args[5], (SuspendInvoker) this.args[6], (SuspendInvoker) this.args[7], (Set) this.args[8], (ValueCallback) this.args[9], (HintCallback) this.args[10], (HintCallback) this.args[11], (Boolean) this.args[12], (HintCallback) this.args[13], ((Boolean) this.args[14]).booleanValue(), (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[15]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
