package unnamed;

/** The context an interaction hand-off checks before it emits (a, the empty context: no job to be cancelled). */
// GUESS: inferred from SavedGamesContinuation.loadOrCreateSavedGame (ns.h(xi.a) before the emit).
public final class xi {
    public static final kotlin.coroutines.CoroutineContext a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private xi() {
    }
}
