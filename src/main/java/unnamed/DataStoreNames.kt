package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope

/*
 * The DataStore core's files name one type several ways (the renaming gave each file its own); these are the build's
 * classes under those names.
 */

/** DataStore's Data state: the value (b) with its hash and version. */
typealias HashedResult = xz
typealias DataSnapshot = xz
/** The cached state a queued update sees. */
typealias StoreState = rv2
/** The preferences value (PreferencesSnapshot(frozen)) and its serializer. */
typealias PreferencesData = PreferencesSnapshot
typealias PreferencesReader = PreferenceCodec
/** A job's failed completion. */
typealias CompletedExceptionally = FailureState
/** What an update lambda receives before its first step (nothing: the callers pass null). GUESS */
typealias UpdateMarker = Any

val xz.value: Any? get() = b
val xz.valueHash: Int get() = hashCode

/** The context of a running coroutine block (the update runs in the caller's context plus this). */
val SuspendLambdaBase.savedContext: CoroutineContext get() = context

/** Runs block in a scope of its own (kotlinx coroutineScope). */
suspend fun runScoped(block: suspend () -> Any?): Any? = coroutineScope { block() }

/** A failed read with the version it was tried at (ReadException). */
typealias FailedResult = ld2
/** What a version read is given (nothing: the callers pass null). GUESS */
typealias TaskInput = Any

/** The store as the init api (InitializingUpdater) and DataRefreshJob name it. */
typealias StoreController = DataStoreImpl
/** An init task's update of the stored value. */
typealias DataTransform = suspend (Any?) -> Any?
