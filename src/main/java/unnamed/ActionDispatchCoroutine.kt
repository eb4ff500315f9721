/*
 * Suspend lambda that reports a press interaction to the owner's interaction source, choosing the
 * event by variant: 0 and 1 emit a ReleaseEvent wrapping the agent, 2 emits the agent itself, and
 * any other value emits a CancelEvent. invoke builds a fresh copy through create and runs it at
 * once. isInformed is the only resume state, so a second invokeSuspend only rethrows a failure and
 * finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

class ActionDispatchCoroutine (

	val owner   : InteractionOwner,
	val agent   : PressEvent,
	completion  : Continuation<Any?>,
	val variant : Byte

):SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Set true just before emit, so the resumption after a suspended emit takes the first branch
	 * and never emits twice.
	 */
	var isInformed    = false

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val scope = p1 as TaskScope
		val completion = p2 as Continuation<Any?>
		return when (variant.toInt()) {
			0 -> (create(completion, scope) as ActionDispatchCoroutine).invokeSuspend(Unit)
			1 -> (create(completion, scope) as ActionDispatchCoroutine).invokeSuspend(Unit)
			2 -> (create(completion, scope) as ActionDispatchCoroutine).invokeSuspend(Unit)
			else -> (create(completion, scope) as ActionDispatchCoroutine).invokeSuspend(Unit)
		}
	}

	/**
	 * Only the completion is replaced; the value argument (the task scope) is dropped, and any
	 * variant above 2 becomes 3.
	 */
	override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
		return when (variant.toInt()) {
			0 -> ActionDispatchCoroutine(owner, agent, completion, 0)
			1 -> ActionDispatchCoroutine(owner, agent, completion, 1)
			2 -> ActionDispatchCoroutine(owner, agent, completion, 2)
			else -> ActionDispatchCoroutine(owner, agent, completion, 3)
		}
	}

	override fun invokeSuspend(result: Any?): Any? {

		var outcome: Any? = Unit
		when (variant.toInt()) {
			0 -> {
				if (isInformed) {
					CoreUtils.throwOnFailure(result)
				} else {
					CoreUtils.throwOnFailure(result)
					val source = owner.interactionSource
					// Without an interaction source nothing is emitted and the lambda returns Unit
					// at once.
					if (source != null) {
						val release = ReleaseEvent(agent)
						isInformed = true
						// Only the suspension marker is passed up; any other result of emit is
						// replaced by Unit.
						if (source.emit(release, this) === COROUTINE_SUSPENDED) {
							outcome = COROUTINE_SUSPENDED
						}
					}
				}
				return outcome
			}
			1 -> {
				if (isInformed) {
					CoreUtils.throwOnFailure(result)
				} else {
					CoreUtils.throwOnFailure(result)
					val source = owner.interactionSource
					if (source != null) {
						val release = ReleaseEvent(agent)
						isInformed = true
						if (source.emit(release, this) === COROUTINE_SUSPENDED) {
							outcome = COROUTINE_SUSPENDED
						}
					}
				}
				return outcome
			}
			2 -> {
				if (isInformed) {
					CoreUtils.throwOnFailure(result)
				} else {
					CoreUtils.throwOnFailure(result)
					val source = owner.interactionSource
					if (source != null) {
						isInformed = true
						if (source.emit(agent, this) === COROUTINE_SUSPENDED) {
							outcome = COROUTINE_SUSPENDED
						}
					}
				}
				return outcome
			}
			else -> {
				if (isInformed) {
					CoreUtils.throwOnFailure(result)
				} else {
					CoreUtils.throwOnFailure(result)
					val source = owner.interactionSource
					if (source != null) {
						val cancel = CancelEvent(agent)
						isInformed = true
						if (source.emit(cancel, this) === COROUTINE_SUSPENDED) {
							outcome = COROUTINE_SUSPENDED
						}
					}
				}
				return outcome
			}
		}
	}

}
