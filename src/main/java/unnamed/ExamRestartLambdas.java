package unnamed;

import java.util.Set;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class ExamRestartLambdas implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public ExamRestartLambdas(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, byte kind) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        TrainingScreensKt.TechniqueExamScreen((PuzzleBoard) this.args[0], (String) this.args[1], (Set) this.args[2], (Function1) this.args[3], (Func0) this.args[4], (String) this.args[5], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[6]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
