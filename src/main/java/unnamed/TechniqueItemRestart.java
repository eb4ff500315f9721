package unnamed;

/**
 * The restart block of TrainingScreensKt.TechniqueItem (kind 0 from its early end, 1 from its normal end; both the
 * same): invoke(composer, changed) calls it again with its last arguments and the changed flags marked for a restart.
 */
public final class TechniqueItemRestart implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public TechniqueItemRestart(Object training, Object explanation, Object mode, Object onOpen, int changed, byte kind) {
        this.args = new Object[]{training, explanation, mode, onOpen, changed};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        TrainingScreensKt.TechniqueItem((PuzzleBoard) args[0], (Explanation) args[1], (HintStage) args[2], (Function1) args[3], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) args[4]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
