/*
 * Drives one of two suspend bodies selected by variant. Variant 0 is invoked with a Boolean that
 * create stores in flag. When the flag is true, the body reads the polygon's counter and returns
 * the number it reads as an Int; otherwise it returns the captured index. Variant 1 keeps the flag
 * fixed at construction. As in the other bodies, resumed is set before the only suspending call,
 * so a resume skips to the code after it.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend block shared by two call sites; [variant] 0 reads a value when [flag] is set,
 * any other variant waits 450 ms when [flag] is set and then selects [index].
 */
class DelayedActionContinuation : SuspendBlock, BinaryFunction {
    /**
     * False on first entry; set right before the read or the delay, so re-entry takes the resume
     * branch.
     */
    @JvmField var resumed = false
    @JvmField val variant: Byte
    @JvmField val target: Any?
    @JvmField val index: Int
    /**
     * For variant 0 it is replaced on each invocation in create. For variant 1 it comes only from
     * the constructor, because create copies the current value.
     */
    @JvmField var flag = false

    constructor(flag: Boolean, index: Int, style: NavigationBarStyle?, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 1
        this.flag = flag
        this.index = index
        this.target = style
    }

    constructor(polygon: Polygon?, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 0
        this.target = polygon
        this.index = index
    }

    /**
     * Variant 0 expects a Boolean as its first argument and fails the cast on null. Variant 1
     * ignores its scope argument.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val enabled = o as Boolean
                return (create(o1 as Continuation<Any?>?, enabled) as DelayedActionContinuation).invokeSuspend(unit)
            }
            else -> {
                val scope = o as CoroutineScopeHandle?
                return (create(o1 as Continuation<Any?>?, scope) as DelayedActionContinuation).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val variant = this.variant
        val target = this.target
        val index = this.index
        when (variant.toInt()) {
            0 -> {
                val copy = DelayedActionContinuation(target as Polygon?, index, completion)
                copy.flag = o as Boolean
                return copy
            }
            else -> return DelayedActionContinuation(flag, index, target as NavigationBarStyle?, completion)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        var index = this.index
        val target = this.target
        var outcome: Any? = null
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val flag = this.flag
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    RuntimeHelpers.throwOnFailure(o)
                    // On resume, the suspended read's result arrives as o and replaces the
                    // captured index.
                    index = (o as Number).toInt()
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    // With flag false nothing is read and the captured index is returned; for
                    // example, index 3 yields 3.
                    if (flag) {
                        val source = (target as Polygon).counter()
                        this.flag = flag
                        this.resumed = true
                        val read = source.read()
                        if (read === suspended) {
                            return suspended
                        }
                        index = (read as Number).toInt()
                    }
                }
                outcome = index
                return outcome
            }
            else -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    RuntimeHelpers.throwOnFailure(o)
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    // When flag is false, select runs at once without any delay.
                    if (this.flag) {
                        this.resumed = true
                        if (CoroutineHelper.delay(450L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached both on the direct path and after the delay resumes.
                val style = target as NavigationBarStyle
                style.select(index)
                outcome = UnitValue.INSTANCE
                return outcome
            }
        }
    }
}
