/*
 * Loads a level's starting state as a coroutine. It first looks up the game, seed and difficulty
 * in the shared CacheUtils.cache. Only on a miss does it run the game's generateLevel on the
 * Default dispatcher, and it then stores the result under the same key. invokeSuspend is a
 * resumable state machine driven by label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * GameScreen's loader: the level's board for a seed and difficulty, generated off the main thread
 * by the game ("generate") and kept in CacheUtils.cache, so returning to it does not set it out again.
 */
public final class GameLevelLoader extends SuspendLambdaBase implements SuspendInvoker {
    public final GameType level;
    public final long seed;
    public final Difficulty mode;
    public int label;

    public GameLevelLoader(GameType level, long seed, Difficulty mode, Continuation completion) {
        super(2, completion);
        this.level = level;
        this.seed = seed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke starts a fresh copy at label 0 and leaves this instance's label unchanged.
        return ((GameLevelLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new GameLevelLoader(this.level, this.seed, this.mode, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The key joins the game id, seed and difficulty with "|", so the same three values always
        // map to one entry. For example, seed 7 gives a key of the form id|7|mode.
        final String key = this.level.getId() + "|" + this.seed + "|" + this.mode;
        Object state;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                synchronized (CacheUtils.cache) {
                    state = CacheUtils.cache.get(key);
                }
                if (state != null) {
                    return state;
                }
                // Label is set before the call that may suspend, so a resume enters case 1 with
                // the generated state as its result.
                this.label = 1;
                final GameType game = this.level;
                final long seed = this.seed;
                final Difficulty mode = this.mode;
                state = BuildersKt.withContext(Dispatchers.getDefault(),
                        (Function2) (scope, continuation) -> GameTypes.call(game, "generate", "generateLevel", seed, mode), this);
                // If the work suspended, the marker goes back to the caller, and the cache is
                // filled later when case 1 runs on resume.
                if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return state;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                state = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the direct path and the resumed path end here, so every generated state is cached.
        // Reads and writes both lock on the cache object itself.
        synchronized (CacheUtils.cache) {
            CacheUtils.cache.put(key, state);
        }
        return state;
    }
}
