/*
 * Animates a fling along one axis and writes the outcome into a shared size reference. The first
 * run reads the target size's component on the model's orientation, flips it with reverseIfNeeded,
 * and runs a ValueHolder2Action inside the fling behavior's motionDurationScale context. The
 * returned number is flipped back and stored into sizeRef, at once if withContext finished or in
 * the resume branch if it suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

internal class SizeAnimationCoroutine(
    private val density: FlingDecayModel,
    private val sizeRef: LongRef,
    private val targetSize: Long,
    completion: Continuation<Unit>?,
) : SuspendLambdaBase(2, completion), Function2<OverscrollHelper, Continuation<Unit>, Any?> {
  private lateinit var scope: FlingDecayModel
  private lateinit var bounds: LongRef
  private var originalSize = 0L
  private var started = false
  /**
   * Holds the OverscrollHelper passed to create until the first run, then the model that the
   * resume branch casts it to.
   */
  private var result: Any? = null

  override fun invoke(p1: OverscrollHelper, p2: Continuation<Unit>): Any? {
    return (create(p2, p1) as SizeAnimationCoroutine).invokeSuspend(Unit)
  }

  override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
    val coroutine = SizeAnimationCoroutine(density, sizeRef, targetSize, completion as Continuation<Unit>?)
    coroutine.result = value
    return coroutine
  }

  override fun invokeSuspend(result: Any?): Any? {
    if (started) {
      if (!started) {
        ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      CoreUtils.throwOnFailure(result)
      val k = originalSize
      val j = bounds
      val i = scope
      val m = (this.result) as FlingDecayModel
      val e = m.reverseIfNeeded((result as Number).toFloat())
      j.element = if (i.orientation == Orientation.Horizontal) SizeMath.copy(k, e, 0.0f, 2) else SizeMath.copy(k, 0.0f, e, 1)
      return Unit
    }
    val m1 = (this.result) as OverscrollHelper
    val fc = FlingAnimator(density, m1, 1.toByte())
    val c = density.flingBehavior
    val j = sizeRef
    val k = j.element
    val d = density.orientation
    val p = targetSize
    val e = density.reverseIfNeeded(if (d == Orientation.Horizontal) SizeMath.getX(p) else SizeMath.getY(p))
    // These saves must happen before withContext, because the resume branch rebuilds the final
    // size only from these fields.
    this.result = density
    this.scope = density
    this.bounds = j
    this.originalSize = k
    this.started = true
    val res = FlowUtils2.withContext(c.motionDurationScale, ValueHolder2Action(e, c, fc, null), this)
    if (res == COROUTINE_SUSPENDED) return res
    val m = density
    val mv = m.reverseIfNeeded((res as Number).toFloat())
    // Builds the new size from the size read before animating, passing the animated value in the
    // slot for the current orientation.
    j.element = if (density.orientation == Orientation.Horizontal) SizeMath.copy(k, mv, 0.0f, 2) else SizeMath.copy(k, 0.0f, mv, 1)
    return Unit
  }
}
