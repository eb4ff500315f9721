package unnamed;

import java.util.Set;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class SetRestartLambdas implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public SetRestartLambdas(Object a0, Object a1, Object a2, Object a3, byte kind) {
        this.args = new Object[]{a0, a1, a2, a3};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        TrainingScreensKt.TrainingScreen((Set) this.args[0], (Function1) this.args[1], (Func0) this.args[2], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[3]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
