package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspending action on a game (suspend (GameType) -> Unit in compiled form: invoke(game, continuation) gives
 * the result or the suspension marker); RunnableTask kind 6 launches it for a game through LaunchedBlock kind 16.
 * GUESS: no body or implementer stands in any file.
 */
public interface VehicleTemplate extends Function2<GameType, Continuation, Object> {
}
