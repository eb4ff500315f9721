package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Lets a Java continuation take resumes in the raw form (the value, or the failure as a
 * kotlin.Result failure), as compiled suspend code hands them on.
 */
abstract class ContinuationBridge : Continuation<Any?> {

    final override fun resumeWith(result: Result<Any?>) {
        resumeRaw(result.getOrNull(), result.exceptionOrNull())
    }

    abstract fun resumeRaw(value: Any?, failure: Throwable?)
}

/**
 * A resume in raw form (the value, or a kotlin.Result failure) as a Result.
 */
fun resultOf(raw: Any?): Result<Any?> {
    val failure = SuspendLambdaBase.failureOf(raw)
    return if (failure != null) Result.failure(failure) else Result.success(raw)
}
