/*
 * Drives scrolling along one axis for a scrollable node and links it to nested scroll parents.
 * scrollBy and settle are suspend functions written as explicit continuation state machines.
 * scrollBy marks dragging, runs a ScrollByBlock under the default request source through
 * withScrollPriority and orientation.run, then wraps the remaining amount. settle hands a velocity
 * either to the fling handler or to a SettleBlock. dispatchScroll divides a packed offset into a
 * parent pre-scroll, the local scroll on this axis and a parent post-scroll, and scrollState with
 * reverseDirection governs every conversion between packed Long offsets and single floats.
 */
package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.Unit

class Repository(
    var orientation: ScrollTarget,
    var flingBehavior: FlingHandler?,
    var velocityTracker: VelocityTrackerState?,
    var scrollState: ScrollAxis,
    var reverseDirection: Boolean,
    var dispatcher: NestedDispatcher,
    val appContext: ScrollNode,
    val density: ScreenDensity
) {

    /**
     * True from the start of scrollBy until it completes or fails; every exit path of scrollBy
     * resets it.
     */
    var dragging: Boolean = false

    var stage: Byte = 1
    var scrollTarget: ScrollScope = ScrollDefaults.noOpScope
    val nestedScrollHandler = ScrollConnection(this)

    val dispatcher0: ActionLambda = ActionLambda(this, 29.toByte())

    /**
     * Label 0 is the first entry and label 1 the resume after withScrollPriority suspended; any
     * other label is treated as an illegal resume.
     */
    fun scrollBy(d: Long, eo: BaseContinuation): Any? {
        // a set sign bit marks a frame that is being resumed
        val frame: ScrollByContinuation = if (eo is ScrollByContinuation && (eo.label and Int.MIN_VALUE) != 0) {
            // Clearing the sign bit restores the real label before dispatch.
            eo.label = eo.label - Int.MIN_VALUE
            eo
        } else {
            ScrollByContinuation(this, eo)
        }

        val result: Any? = frame.result
        val label: Int = frame.label
        val remaining: LongRef

        if (label != 0) {
            if (label != 1) {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // remaining was saved in the frame, so the ref shared with the block survives the
            // suspension.
            remaining = frame.remaining
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                dragging = false
                throw e
            }
        } else {
            ResultUtils.throwOnFailure(result)
            // remaining starts at the full request d, and the block receives both this ref and d.
            remaining = LongRef()
            remaining.value = d
            dragging = true
            val outcome: Any? = try {
                val priority: RequestSource = RequestSource.Default
                val block = ScrollByBlock(this, remaining, d, null)
                // The frame is filled before the call, so a suspension can resume at label 1.
                frame.remaining = remaining
                frame.label = 1
                withScrollPriority(priority, block, frame)
            } catch (e: Throwable) {
                dragging = false
                throw e
            }
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }

        dragging = false
        // Wraps whatever value is left in remaining as the result.
        return VelocityValue(remaining.value)
    }

    fun settle(l: Long, z: Boolean, kq: SuspendLambdaBase): Any? {
        // When z is set and velocityTracker is a VelocityTrackerState, settling ends at once.
        if (z && velocityTracker is VelocityTrackerState) {
            return Unit
        }

        // Places the velocity on this node's axis, using selector 1 for horizontal and 2
        // otherwise.
        val velocity: Long = VelocityValue.copyMasked(
            0.0f,
            0.0f,
            if (scrollState == ScrollAxis.Horizontal) 1 else 2,
            l
        )

        val settleBlock = SettleBlock(this, null)
        val fling: FlingHandler? = flingBehavior

        // A fling runs only when a handler exists and the target can move in at least one
        // direction. Otherwise SettleBlock runs directly with kq as its completion, so any
        // suspension passes back to the caller.
        if (fling != null && (orientation.canScrollForward() || orientation.canScrollBackward())) {
            val o: Any? = fling.fling(velocity, settleBlock, kq)
            if (o == CoroutineState.COROUTINE_SUSPENDED) {
                return o
            }
        } else {
            val directBlock = SettleBlock(this, kq)
            directBlock.velocity = velocity
            val o: Any? = directBlock.invokeSuspend(Unit)
            if (o == CoroutineState.COROUTINE_SUSPENDED) {
                return o
            }
        }
        return Unit
    }

    /**
     * Nested scroll runs in order: the parent pre-scrolls, this node consumes from what is left,
     * and the parent post-scrolls with the consumed and leftover amounts. For example, a
     * horizontal 100 with a parent pre-consuming 30 and the node consuming 50 leaves 20 for the
     * post-scroll, and the result is 80 plus whatever the post-scroll consumed.
     */
    fun dispatchScroll(fg: ScrollScope, l: Long, i: Int): Long {
        val node = dispatcher.node as NestedNode?
        val parent: NestedNode? = if (node != null && node.attached) {
            CommonUtils.nearestParent(node) as NestedNode?
        } else {
            null
        }
        val preConsumed: Long = if (parent != null) {
            parent.preScroll(i, l)
        } else {
            0L
        }

        val available: Long = OffsetMath.minus(l, preConsumed)
        // The offset is projected to this axis, flipped for reverse direction and reduced to a
        // float for fg.scrollBy. The result is then packed and flipped back, so consumed is in the
        // caller's direction.
        val consumed: Long = applyDirectionLong(
            packAxisValue(
                fg.scrollBy(
                    extractAxisValue(
                        applyDirectionLong(
                            if (scrollState == ScrollAxis.Horizontal) {
                                OffsetMath.masked(1, available)
                            } else {
                                OffsetMath.masked(2, available)
                            }
                        )
                    )
                )
            )
        )

        val g: NodeBase = appContext
        if (g.attached) {
            // After the local scroll, the view's tree observer is told through a reflective call
            // so that scroll-changed listeners fire.
            val observer: ViewTreeObserver = (NodeViews.requireView(g) as HostView).viewTreeObserver
            try {
                // the hidden dispatch method is looked up once and cached
                var method: Method? = HostView.dispatchScrollChangedMethod
                if (method == null) {
                    method = observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    HostView.dispatchScrollChangedMethod = method
                }
                method!!.invoke(observer)
            } catch (_: Exception) {
                // the reflective dispatch is best-effort
            }
        }

        val remaining: Long = OffsetMath.minus(available, consumed)

        val node2 = dispatcher.node as NestedNode?
        val parent2: NestedNode? = if (node2 != null && node2.attached) {
            CommonUtils.nearestParent(node2) as NestedNode?
        } else {
            null
        }

        // The post-scroll sees both what this node consumed and what it left unconsumed.
        val postConsumed: Long = if (parent2 != null) {
            parent2.postScroll(i, consumed, remaining)
        } else {
            0L
        }

        return OffsetMath.plus(OffsetMath.plus(preConsumed, consumed), postConsumed)
    }

    /**
     * Negates the value when reverseDirection is set; for example, 12f becomes -12f.
     */
    fun applyDirection(f: Float): Float {
        if (!reverseDirection) {
            return f
        }
        return f * -1.0f
    }

    fun applyDirectionLong(l: Long): Long {
        if (!reverseDirection) {
            return l
        }
        return OffsetMath.times(-1.0f, l)
    }

    /**
     * Wraps s in a ScopedBlock and runs it through orientation.run. Only the suspension marker is
     * passed on; any other result becomes Unit.
     */
    fun withScrollPriority(ow: RequestSource, s: SuspendInvoker, eo: BaseContinuation): Any? {
        val block = ScopedBlock(this, s, null, 14.toByte())
        val o: Any? = orientation.run(ow, block, eo)
        return if (o == CoroutineState.COROUTINE_SUSPENDED) {
            o
        } else {
            Unit
        }
    }

    /**
     * Horizontal values live in the high 32 bits and vertical values in the low 32 bits; the
     * chosen half is read back as float bits.
     */
    fun extractAxisValue(l: Long): Float {
        val bits: Long = if (scrollState == ScrollAxis.Horizontal) {
            l shr 32
        } else {
            l and 0xFFFFFFFFL
        }
        return java.lang.Float.intBitsToFloat(bits.toInt())
    }

    /**
     * Inverse of extractAxisValue: the float goes in this axis's half and the other half holds
     * 0.0f bits. For example, a horizontal 1.0f gives 0x3F800000 shifted left by 32, which is
     * 0x3F80000000000000. Both 0.0f and -0.0f compare equal to zero and yield 0L.
     */
    fun packAxisValue(f: Float): Long {
        if (f == 0.0f) {
            return 0L
        }
        if (scrollState == ScrollAxis.Horizontal) {
            val topBits: Long = java.lang.Float.floatToRawIntBits(f).toLong()
            val bottomBits: Long = java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL
            return (topBits shl 32) or bottomBits
        } else {
            val topBits: Long = java.lang.Float.floatToRawIntBits(0.0f).toLong()
            val bottomBits: Long = java.lang.Float.floatToRawIntBits(f).toLong() and 0xFFFFFFFFL
            return (topBits shl 32) or bottomBits
        }
    }
}
