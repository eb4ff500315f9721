package unnamed;

public class ns {
    public static long c(long p0) {
        return Color2.fromArgbLong(p0);
    }
    public static float D(long p0) {
        return Color2.luminance(p0);
    }

    /** Whether focus search may visit the target: attached, with a placed layout node. */
    public static boolean z(FocusTarget node) {
        if (!node.isAttached) {
            return false;
        }
        ComposeTypes layoutNode = node.layoutNode;
        return layoutNode != null && layoutNode.isPlaced();
    }

    /** Fails if the context's job is cancelled (ensureActive). */
    // GUESS: from SavedGamesContinuation.loadOrCreateSavedGame, ns.h(xi.a) before an emit.
    public static void h(Object context) {
        kotlinx.coroutines.JobKt.ensureActive((kotlin.coroutines.CoroutineContext) context);
    }

    /** Runs block in the context and returns its result (the read of SavedGamesContinuation.serializeSavedGame). */
    // GUESS: from serializeSavedGame's ns.Q(store.f.h(), zp(...)): a block run in the store's context.
    public static Object Q(Object context, Object block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking((kotlin.coroutines.CoroutineContext) context,
                (kotlin.jvm.functions.Function2) block);
    }
}
