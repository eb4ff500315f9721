/*
 * Suspend body that reads the store's state, applies transform to it through an UpdateStep run in
 * scope, and writes the result back only when it differs from the value read. Before writing, it
 * checks that the value read still hashes as it did when read, and fails otherwise. step marks the
 * resume points: 1 after the read, 3 after the update, 4 after the write.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Function1
import kotlin.Unit

class UpdateDataCoroutine (

	val store     : DataStoreImpl,
	val scope     : CoroutineScope2,
	val transform : Function2<Any?, Any?, Any?>,
	completion    : Continuation<Any?>

): SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
	var snapshot: DataSnapshot?      = null
	var newValue: Any?               = null
	var step    : Byte               = 0

	override fun invoke(p1: Any?): Any? {
		val completion = p1 as Continuation<Any?>
		return UpdateDataCoroutine(store, scope, transform, completion).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {

		var value: Any? = result
		var current: DataSnapshot? = null
		val resumedAt = step.toInt()
		when (resumedAt) {
			0 -> {
				CoreUtils.throwOnFailure(value)
				val readAction = StoreAction(store, null, 3)
				step = 1
				value = store.readState(true, readAction, this)
				if (value === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			1 -> CoreUtils.throwOnFailure(value)
			2, 3 -> {
				current = snapshot
				CoreUtils.throwOnFailure(value)
			}
			4 -> {
				val saved = newValue
				CoreUtils.throwOnFailure(value)
				return saved
			}
			else -> {
				Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		// Only a fresh read (labels 0 and 1) records the snapshot; later resumes reuse the saved
		// one.
		if (resumedAt <= 1) {
			current = value as DataSnapshot
			snapshot = current
			step = 2
			value = null
		}

		if (resumedAt <= 2) {
			val marker = value as UpdateMarker?
			val update = UpdateStep(store, marker, transform, current, null)
			snapshot = current
			step = 3
			value = TaskRunner.runIn(scope, update, this)
			if (value === COROUTINE_SUSPENDED) {
				return COROUTINE_SUSPENDED
			}
		}

		// the value read before the update must not have been changed in place
		val stored = current!!.value
		// A null value counts as hash 0.
		if ((stored?.hashCode() ?: 0) == current.valueHash) {
			// An unchanged result returns without writing; a changed one is saved in newValue so
			// label 4 can return it after the write resumes.
			if (!ValueChecks.isSame(current.value, value)) {
				snapshot = null
				newValue = value
				step = 4
				if (store.writeData(value, true, this) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			return value
		}
		Errors.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
		return null
	}
}
