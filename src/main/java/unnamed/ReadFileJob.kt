/*
 * Holds two suspendable jobs, selected by variant. Variant 0 applies an UpdateMessage: it runs an
 * UpdateBlock for the store under the message's caller context combined with savedContext, then
 * completes the message's ack with the result or the failure. Variant 1 reads preferences from a
 * StorageFile stream and closes the stream after each read. On a missing file it tries once more,
 * returning PreferencesData(true) if the file no longer exists and otherwise reporting the problem
 * through missingParentError. invoke builds a fresh job from the constructor values, while held
 * and resource keep the ack or the open stream across suspensions.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons

class ReadFileJob : SuspendBlock, Function1 {
    /**
     * 0 before the first run, then the step to resume at; variant 0 uses steps 1 and 2, variant 1
     * uses 1 for the first read and 2 for the retry.
     */
    var state: Byte = 0
    /**
     * In variant 0, the ack waiting for the update result; in variant 1, the stream of the first
     * read attempt, cleared when the retry starts.
     */
    var held: Any? = null
    val variant: Byte
    /**
     * The store in variant 0; in variant 1 it is set to null before the first read and later holds
     * the retry stream.
     */
    var resource: Any? = null
    val input: Any?

    constructor(store: DataStoreCore, message: UpdateMessage, completion: Continuation<Any?>?) : super(1, completion) {
        variant = 0
        resource = store
        input = message
    }

    constructor(storage: StorageFile, completion: Continuation<Any?>?) : super(1, completion) {
        variant = 1
        input = storage
    }

    /**
     * Creates a new job from the constructor values, so every call starts at step 0, and runs it
     * with Unit as its first result.
     */
    override fun invoke(p1: Any?): Any? {
        val done = KotlinUnit.INSTANCE
        val completion = p1 as Continuation<Any?>?
        if (variant.toInt() == 0) {
            return ReadFileJob(resource as DataStoreCore, input as UpdateMessage, completion).invokeSuspend(done)
        }
        return ReadFileJob(input as StorageFile, completion).invokeSuspend(done)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        if (variant.toInt() == 0) {
            val store = resource as DataStoreCore
            val step = state.toInt()
            val ack: CompletableResult
            // Step 2 resumes after withContext; a failed result is wrapped in ResultFailure
            // instead of thrown, so the ack is still completed.
            if (step == 2) {
                ack = held as CompletableResult
                value = try {
                    ResultHelpers.throwOnFailure(value)
                    value
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
            } else {
                // On the first run there is no current state yet, so the update block gets null;
                // state goes to 1, then to 2 before withContext.
                if (step == 0) {
                    ResultHelpers.throwOnFailure(value)
                    state = 1
                    value = null
                } else if (step == 1) {
                    ResultHelpers.throwOnFailure(value)
                } else {
                    ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val currentState = value as StoreState?
                val message = input as UpdateMessage
                ack = message.ack
                // Any exception while starting the update is caught as ResultFailure, so the ack
                // completes exceptionally instead of the exception leaving this method.
                try {
                    val context = message.callerContext.plus(savedContext)
                    val block = UpdateBlock(store, message, currentState, null)
                    held = ack
                    state = 2
                    value = CoroutineHelpers.withContext(context, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    value = ResultFailure(e)
                }
            }
            // Completes the update's acknowledgement with the outcome.
            val error = ResultValues.exceptionOrNull(value)
            // On success the ack gets the value itself; on failure it gets CompletedExceptionally
            // wrapping the error, and the result of makeCompleting is returned.
            val completed = if (error == null) {
                ack.makeCompleting(value)
            } else {
                ack.makeCompleting(CompletedExceptionally(error, false))
            }
            return completed
        }

        val storage = input as StorageFile
        val step = state.toInt()
        // Steps 0 and 1 are the first read attempt. A FileNotFoundException while opening leaves
        // stream null, and control falls through to the retry.
        if (step == 0 || step == 1) {
            val stream: FileInputStream? = if (step == 1) {
                held as FileInputStream
            } else {
                ResultHelpers.throwOnFailure(value)
                try {
                    FileInputStream(storage.file)
                } catch (e: FileNotFoundException) {
                    null
                }
            }
            if (stream != null) {
                try {
                    // Failures are held so the stream is closed with them before they are
                    // rethrown; a rethrown FileNotFoundException is caught just below and leads to
                    // the retry.
                    var failure: Throwable? = null
                    try {
                        if (step == 1) {
                            ResultHelpers.throwOnFailure(value)
                        } else {
                            held = stream
                            resource = null
                            state = 1
                            value = PreferencesReader.readFrom(stream)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure != null) {
                        CoroutineHelpers.closeFinally(stream, failure)
                        throw failure
                    }
                    CoroutineHelpers.closeFinally(stream, null)
                    return value
                } catch (e: FileNotFoundException) {
                    // Retried below, unless the file is gone.
                }
            }
        } else if (step != 2) {
            ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        val retryStream: FileInputStream
        if (step == 2) {
            retryStream = resource as FileInputStream
        } else {
            // If the file no longer exists, the result is PreferencesData(true) rather than an
            // error.
            if (!storage.file.exists()) {
                return PreferencesData(true)
            }
            retryStream = try {
                FileInputStream(storage.file)
            } catch (e: Exception) {
                // Opening can still fail if the file disappears after the check. A
                // FileNotFoundException is then passed through missingParentError with the parent
                // path, and other exceptions are rethrown unchanged.
                throw if (e is FileNotFoundException) FileErrorHelpers.missingParentError(storage.file.parent, e) else e
            }
        }
        var failure: Throwable? = null
        try {
            if (step == 2) {
                ResultHelpers.throwOnFailure(value)
            } else {
                // The first stream is dropped and the retry stream kept in resource, so a resume
                // at step 2 can close it.
                held = null
                resource = retryStream
                state = 2
                value = PreferencesReader.readFrom(retryStream)
                if (value === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            failure = e
        }
        // The same conversion covers a FileNotFoundException raised by the retry read or by
        // closing the stream.
        try {
            if (failure != null) {
                CoroutineHelpers.closeFinally(retryStream, failure)
                throw failure
            }
            CoroutineHelpers.closeFinally(retryStream, null)
            return value
        } catch (e: Exception) {
            throw if (e is FileNotFoundException) FileErrorHelpers.missingParentError(storage.file.parent, e) else e
        }
    }
}
