package unnamed

/** The exception of a failed result (ResultFailure or kotlin's Result.Failure), else null. */
object ResultValues {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? =
        (value as? ResultFailure)?.exception ?: SuspendLambdaBase.failureOf(value)
}
