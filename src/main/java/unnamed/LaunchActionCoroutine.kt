/*
 * Runs one of two suspending actions held by the owner's controller, with this coroutine as
 * continuation: kind 0 executes the first one and any other kind the second. The first run sets
 * started and returns COROUTINE_SUSPENDED when the action suspends; a later resume rethrows a
 * failed result and otherwise completes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

internal class LaunchActionCoroutine(
    private val owner: OverlayController,
    completion: Continuation<Unit>?,
    private val kind: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Continuation<Unit>, Any?> {
  private var started = false

  override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
    return (create(p2, p1) as LaunchActionCoroutine).invokeSuspend(Unit)
  }

  /**
   * The copy keeps owner and maps any kind other than 0 to 1, so it takes the same branch; the
   * value argument is ignored.
   */
  override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
    return when (kind.toInt()) {
      0 -> LaunchActionCoroutine(owner, completion as Continuation<Unit>?, 0)
      else -> LaunchActionCoroutine(owner, completion as Continuation<Unit>?, 1)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (kind.toInt()) {
      0 -> {
        if (started) {
          CoreUtils.throwOnFailure(result)
          if (!started) {
            ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        } else {
          val e = owner.controller
          started = true
          val o2 = e.first.execute(this)
          // Any non-suspended return is replaced by Unit, so the action's own result is dropped.
          val p2 = if (o2 != COROUTINE_SUSPENDED) Unit else o2
          if (p2 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
      }
      else -> {
        if (started) {
          CoreUtils.throwOnFailure(result)
          if (!started) {
            ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        } else {
          val e = owner.controller
          started = true
          val o2 = e.second.execute(this)
          val p2 = if (o2 != COROUTINE_SUSPENDED) Unit else o2
          if (p2 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
      }
    }
  }
}
