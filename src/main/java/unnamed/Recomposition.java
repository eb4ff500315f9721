package unnamed;

/**
 * Helpers under this name. Runtime's part: updateChangedFlags (the changed flags a restart passes
 * on) and throwOnFailure (a compiled suspend lambda's resume check). TimedAction's startTimer (an
 * app composable under this name) goes here too.
 */
public final class Recomposition {
    private Recomposition() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
