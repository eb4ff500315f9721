/*
 * Suspend lambdas over a DataStoreImpl, picked by variant. Variant 0 reads the current data, first
 * running any pending init tasks under the store's lock, and returns what store.cache resolves
 * from the snapshot. Variant 1 runs a transform as an UpdateStep inside a new ScopedDataStore
 * chained to the one already in the call context, and returns whatever that run produces.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Function1
import kotlin.Unit

class ReadDataCoroutine private constructor (

	val variant : Byte,
	val store   : DataStoreImpl,
	val payload : Any?,
	completion  : Continuation<Any?>

):SuspendLambdaBase(1, completion), Function1<Any?, Any?> {

	var step: Byte = 0

	/**
	 * The constructor overload chooses the variant; payload holds either the init tasks or the
	 * transform.
	 */
	constructor(initTasks: InitTasks, store: DataStoreImpl, completion: Continuation<Any?>) : this(0, store, initTasks, completion)

	constructor(store: DataStoreImpl, transform: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>) : this(1, store, transform, completion)

	override fun invoke(p1: Any?): Any? {
		val completion = p1 as Continuation<Any?>
		return when (variant.toInt()) {
			0 -> ReadDataCoroutine(payload as InitTasks, store, completion).invokeSuspend(Unit)
			else -> ReadDataCoroutine(store, payload as Function2<Any?, Any?, Any?>, completion).invokeSuspend(Unit)
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		when (variant.toInt()) {
			0 -> {
				val initTasks = payload as InitTasks
				val data: DataSnapshot
				when (step.toInt()) {
					0 -> {
						CoreUtils.throwOnFailure(result)
						val readAction = StoreAction(store, null, 0)
						val tasks = initTasks.tasks as List<*>?
						if (tasks == null || tasks.isEmpty()) {
							step = 1
							val read = store.readState(false, readAction, this)
							if (read === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
							data = read as DataSnapshot
						} else {
							// pending init tasks run under the store's lock before the first read
							val lock = store.lock()
							val initAction = InitAction(store, readAction, initTasks, null)
							step = 2
							val locked = lock.runLocked(initAction, this)
							if (locked === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
							data = locked as DataSnapshot
						}
					}
					1, 2 -> {
						CoreUtils.throwOnFailure(result)
						data = result as DataSnapshot
					}
					else -> {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return store.cache.resolve(data)
			}
			else -> {
				var value: Any? = result
				when (step.toInt()) {
					0 -> {
						CoreUtils.throwOnFailure(value)
						step = 1
						// A fresh update starts with a null marker; a resume at label 1 uses the
						// resumed result as the marker instead.
						value = null
					}
					1 -> CoreUtils.throwOnFailure(value)
					2 -> {
						CoreUtils.throwOnFailure(value)
						return value
					}
					else -> {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				val marker = value as UpdateMarker?
				// refuse nested updates of the same store
				val element = callContext.get(ContextKeys.updating) as ScopedDataStore?
				element?.notifyUpdate(store)
				val nested = ScopedDataStore(element, store)
				val update = UpdateStep(store, payload as Function2<Any?, Any?, Any?>, marker, null)
				step = 2
				// The run's result, or the suspension marker, is returned as is; label 2 later
				// returns the resumed value unchanged.
				return TaskRunner.runIn(nested, update, this)
			}
		}
	}
}
