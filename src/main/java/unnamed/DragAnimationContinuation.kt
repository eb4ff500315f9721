/*
 * Runs a loop once per frame while a drag is active, turning how far the item sits inside an edge
 * zone of bounds into a scroll amount. label drives the state machine. State 0 converts the edge
 * size and scroll speed to pixels. State 1 means a frame wait has just finished. State 2 means
 * scrollBy has just returned the distance it scrolled. After each scroll the dragged item's offset
 * is shifted vertically by that distance. The loop ends when the dragged value becomes null.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Scrolls while a dragged item is held near the top or bottom edge of [bounds],
 * moving the item along with the scrolled distance.
 */
class DragAnimationContinuation(
    density: PuzzlePiece?,
    coordinates: Array<Coordinates?>?,
    bounds: FloatBounds?,
    scrollBy: BinaryFunction?,
    dragged: MutableValue?,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * Edge-zone size in pixels, computed once in state 0 and saved across every suspension,
     * together with speed.
     */
    @JvmField var threshold = 0.0f
    @JvmField var speed = 0.0f
    /**
     * Item whose offset is updated when a suspended scroll resumes; cleared before each frame
     * wait.
     */
    @JvmField var target: DragTarget? = null
    /**
     * Item offset captured before scrollBy; state 2 adds the scrolled distance to it.
     */
    @JvmField var startPosition = 0L
    @JvmField var label: Byte = 0
    @JvmField val density: PuzzlePiece? = density
    @JvmField val coordinates: Array<Coordinates?>? = coordinates
    @JvmField val bounds: FloatBounds? = bounds
    @JvmField val scrollBy: BinaryFunction? = scrollBy
    @JvmField val dragged: MutableValue? = dragged

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScopeHandle?
        return (create(o1 as Continuation<Any?>?, scope) as DragAnimationContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Builds a fresh instance over the same captured values; the scope argument is not used.
     */
    override fun create(completion: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val scrollBy = this.scrollBy
        val dragged = this.dragged
        return DragAnimationContinuation(density, this.coordinates, bounds, scrollBy, dragged, completion)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val label = this.label
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val speed: Float
        val threshold: Float
        // State 1 only restores the saved pixel values and then runs the loop below.
        if (label.toInt() == 1) {
            speed = this.speed
            threshold = this.threshold
            RuntimeHelpers.throwOnFailure(o)
        } else {
            if (label.toInt() != 0) {
                if (label.toInt() != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // State 2: o is the distance the suspended scroll reported. It is added to the
                // saved offset as a purely vertical vector; for example, start (10, 200) and delta
                // -15 give (10, 185).
                val start = this.startPosition
                speed = this.speed
                threshold = this.threshold
                val pending = this.target
                RuntimeHelpers.throwOnFailure(o)
                val delta = (o as Number).toFloat()
                val moved = PackedOffset.plus(start,
                        (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL))
                pending!!.offset.setValue(PackedOffset(moved))
            } else {
                RuntimeHelpers.throwOnFailure(o)
                // State 0 converts the column's edge size and scroll speed to pixels using
                // density.
                val edge = FitColumn.edgeSize
                val density = this.density!!
                threshold = density.toPx(edge)
                speed = density.toPx(FitColumn.scrollSpeed)
            }
            // Wait for the next frame before checking the drag position.
            val frame = DispatchToken(10)
            // State is stored before the wait because the frame callback re-enters invokeSuspend
            // with label 1 and no locals.
            this.target = null
            this.threshold = threshold
            this.speed = speed
            this.label = 1
            val context = this.callContext
            if (FrameClocks.clockOf(context).withFrame(frame, this) === suspended) {
                return suspended
            }
        }
        do {
            val value = this.dragged!!.getValue() as DragTarget?
            if (value == null) {
                return UnitValue.INSTANCE
            }
            val offset = value.offset
            // Without coordinates nothing scrolls this frame, and the loop just waits for the next
            // frame.
            val itemCoordinates = this.coordinates!![0]
            if (itemCoordinates != null) {
                // Maps the item's packed offset through the first coordinates and keeps the low 32
                // bits, which hold the y component.
                val y = Float.fromBits((itemCoordinates.mapPosition((offset.getValue() as PackedOffset).packed) and 0xffffffffL).toInt())
                val bounds = this.bounds!!
                val start = bounds.start
                val overshoot: Float
                val fraction: Float
                // Above the top zone the fraction is negative: start 0, threshold 100 and y 40
                // give (40 - 0 - 100) / 100 = -0.6. Below the bottom zone it is positive: end 1000
                // and y 980 give (980 - 1000 + 100) / 100 = 0.8.
                if (y < start + threshold) {
                    overshoot = y - start - threshold
                    fraction = overshoot / threshold
                } else {
                    val end = bounds.end
                    if (!(y > end - threshold)) {
                        fraction = 0.0f
                    } else {
                        overshoot = y - end + threshold
                        fraction = overshoot / threshold
                    }
                }
                // Clamping caps the scroll at full speed once the item passes the edge; for
                // example, y -50 with start 0 and threshold 100 gives -1.5, which is clamped to
                // -1.
                val factor = RuntimeHelpers.coerceIn(fraction, -1.0f, 1.0f)
                if (factor != 0.0f) {
                    val startPosition = (offset.getValue() as PackedOffset).packed
                    val amount = factor * speed
                    this.target = value
                    this.threshold = threshold
                    this.speed = speed
                    this.startPosition = startPosition
                    // Label 2 is set before scrollBy, so a suspended scroll resumes in the branch
                    // that applies its returned distance.
                    this.label = 2
                    val scrolled = this.scrollBy!!.invoke(amount, this)
                    if (scrolled === suspended) {
                        // Breaking out returns the suspended marker; after the resume, the loop
                        // continues from state 2.
                        break
                    }
                    // An immediate result is applied here the same way state 2 applies a resumed
                    // one.
                    val delta = (scrolled as Number).toFloat()
                    val moved = PackedOffset.plus(startPosition,
                            (0.0f.toRawBits().toLong() shl 32)
                            or (delta.toRawBits().toLong() and 0xffffffffL))
                    value.offset.setValue(PackedOffset(moved))
                }
            }
            val frame = DispatchToken(10)
            this.target = null
            this.threshold = threshold
            this.speed = speed
            this.label = 1
            val context = this.callContext
        } while (FrameClocks.clockOf(context).withFrame(frame, this) !== suspended)
        return suspended
    }
}
