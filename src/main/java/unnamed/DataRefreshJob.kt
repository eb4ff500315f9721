/*
 * Packs three coroutine bodies into one function object, chosen by the kind byte. The first
 * constructor always fixes kind 0, which runs a StoreTask through runScoped and returns its
 * result. The second constructor takes the kind from the caller. Kind 1 animates the target to a
 * zero position when a flag is set, and any other kind re-animates it to its current position
 * while the bounds state is started or finished.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class DataRefreshJob private constructor(
    private val kind: Byte,
    private val owner: Any,
    private val flow: Any,
    private val force: Boolean,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(
        owner: StoreController,
        context: CallerContext?,
        force: Boolean,
        block: suspend (Any?) -> Any?,
    ) : this(0, owner, block, force)

    /**
     * Kind 1 casts owner to FlagState and other nonzero kinds cast it to BoundsState, so owner
     * must also be the matching type.
     */
    constructor(
        owner: StateHolder,
        flow: MutableState<AnimationTarget>,
        force: Boolean,
        kind: Byte,
    ) : this(kind, owner, flow, force)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                return runScoped(StoreTask(force, owner as StoreController, flow as suspend (Any?) -> Any?))
            }
            1 -> {
                if ((owner as FlagState).isSet()) {
                    val target = flow as MutableState<AnimationTarget>
                    animateTo(target, AnimationTarget(0.0f, 7), force)
                }
                // The animation kinds return Unit whether or not they animated.
                return Unit
            }
            else -> {
                val state = owner as BoundsState
                if (state.isStarted() || state.isFinished()) {
                    val target = flow as MutableState<AnimationTarget>
                    animateTo(target, AnimationTarget(target.value.position, 3), force)
                }
                return Unit
            }
        }
    }
}
