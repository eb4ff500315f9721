/*
 * A suspend lambda whose invoke starts a fresh instance with arity 1 and the given continuation,
 * then returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Function1

internal class ResumeOnceCoroutine(
    arity: Int,
    completion: Continuation<Unit>?,
) : SuspendLambdaBase(arity, completion), Function1<Continuation<Unit>, Any?> {
  private var started = false

  override fun invoke(p1: Continuation<Unit>): Any? {
    val coroutine = ResumeOnceCoroutine(1, p1)
    coroutine.invokeSuspend(Unit)
    return Unit
  }

  override fun invokeSuspend(result: Any?): Any? {
    // The first run marks the instance started and then throws NullPointerException.
    if (!started) {
      started = true
      throw NullPointerException()
    }
    if (started) {
      return Unit
    }
    ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
    return null
  }
}
