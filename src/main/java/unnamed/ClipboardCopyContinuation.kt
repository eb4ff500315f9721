/*
 * Runs one of seven suspend bodies chosen by variant: copying styled text to the system clipboard,
 * emitting a value to a flow collector, setting a value after a one-second delay, animating a
 * float to zero, scrolling to an index, and running work in a composition context before detaching
 * it from a view. Each call to invoke builds a fresh instance through create, which is bound to
 * the given completion and carries the same captured values, and then drives invokeSuspend with
 * Unit. The resumed flag is the only progress marker. It is false on first entry and is set just
 * before a suspending call, so a later resume skips straight to the code after that call.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.View
import com.joebywan.daybook.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

/**
 * Suspend block shared by several call sites; [variant] selects which body runs,
 * [first] and [second] hold that body's captured values.
 */
class ClipboardCopyContinuation : SuspendBlock, BinaryFunction {
    /**
     * False until the body reaches its suspension point. invokeSuspend reads it to tell the first
     * run from a resume, so it must be set before any call that can return the suspended marker.
     */
    @JvmField var resumed = false
    /**
     * Chooses the body in invoke, create and invokeSuspend. Values 0 to 5 have their own branches,
     * and any other value takes the else branch, which create always rebuilds as 6.
     */
    @JvmField val variant: Byte
    /**
     * Mutable because variant 4 gets its value only in create, from the argument passed to invoke.
     * For the other variants it holds the first captured value, such as the clipboard, the runner
     * or the target index.
     */
    @JvmField var first: Any? = null
    /**
     * Second captured value, cast per variant to the text, a holder, a mutable value, a motion
     * spec, the collector, a scroller or a view.
     */
    @JvmField val second: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Builds variant 4 with only the collector; first stays null until create stores the value to
     * emit.
     */
    constructor(sink: FlowCollector<Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 4
        this.second = sink
    }

    /**
     * The first argument is cast to a scope handle in every branch except 4, where it is the value
     * to emit. The scope is otherwise unused, because create reads its second argument only for
     * variant 4.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val scope = o as CoroutineScopeHandle?
                return (create(o1 as Continuation<Any?>?, scope) as ClipboardCopyContinuation).invokeSuspend(unit)
            }
            1 -> {
                val scope = o as CoroutineScopeHandle?
                return (create(o1 as Continuation<Any?>?, scope) as ClipboardCopyContinuation).invokeSuspend(unit)
            }
            2 -> {
                val scope = o as CoroutineScopeHandle?
                return (create(o1 as Continuation<Any?>?, scope) as ClipboardCopyContinuation).invokeSuspend(unit)
            }
            3 -> {
                val scope = o as CoroutineScopeHandle?
                return (create(o1 as Continuation<Any?>?, scope) as ClipboardCopyContinuation).invokeSuspend(unit)
            }
            4 -> return (create(o1 as Continuation<Any?>?, o) as ClipboardCopyContinuation).invokeSuspend(unit)
            5 -> {
                val scope = o as CoroutineScopeHandle?
                return (create(o1 as Continuation<Any?>?, scope) as ClipboardCopyContinuation).invokeSuspend(unit)
            }
            else -> {
                val scope = o as CoroutineScopeHandle?
                return (create(o1 as Continuation<Any?>?, scope) as ClipboardCopyContinuation).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured pair into a new instance with the given completion, so each invocation
     * has its own resumed flag. The casts fix each variant's types, and only variant 4 uses value.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val second = this.second
        when (variant.toInt()) {
            0 -> return ClipboardCopyContinuation(this.first as yq?, second as fb?, completion, 0)
            1 -> return ClipboardCopyContinuation(this.first as FlowCollector<Any?>?, second as ObjectHolder?, completion, 1)
            2 -> return ClipboardCopyContinuation(this.first, second as MutableValue?, completion, 2)
            3 -> return ClipboardCopyContinuation(this.first as AnimationHost?, second as MotionSpec<Float>?, completion, 3)
            4 -> {
                val copy = ClipboardCopyContinuation(second as FlowCollector<Any?>?, completion)
                copy.first = value
                return copy
            }
            5 -> return ClipboardCopyContinuation(this.first as Int?, second as IndexScroller?, completion, 5)
            else -> return ClipboardCopyContinuation(this.first as Choreographer2?, second as View?, completion, 6)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        var suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        val second = this.second
        val unit = UnitValue.INSTANCE
        // Stays null when there is no text, which later selects clearing the clipboard instead of
        // setting it.
        var clipEntry: ClipboardCaptureResult? = null
        when (variant.toInt()) {
            0 -> {
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (resumed) {
                        RuntimeHelpers.throwOnFailure(o)
                        outcome = unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    // The clipboard holder is cast further down to the Android clipboard type to
                    // reach its host.
                    val clipboard = this.first as yq?
                    val text = second as fb?
                    if (text != null) {
                        var styles: List<*>? = text.spanStyles
                        val empty: List<*> = EmptyItems.INSTANCE
                        // Missing span styles count as none, so text without styling is copied as
                        // its plain characters.
                        val list: List<*> = if (styles == null) empty else styles
                        var plain: CharSequence? = text.f
                        if (!list.isEmpty()) {
                            // Each span style is written into a parcel and attached as a Base64 annotation.
                            val spannable = SpannableString(plain)
                            val encoder = ClipboardCaptureResult(18, false)
                            encoder.value = Parcel.obtain()
                            if (styles == null) {
                                styles = empty
                            }
                            val size = styles.size
                            for (index in 0 until size) {
                                // Each entry pairs a span style with the character range it
                                // covers, which becomes the annotation's start and end.
                                val range = styles.get(index) as TaggedRange
                                val style = range.item as SpanStyle
                                val start = range.start
                                val end = range.end
                                (encoder.value as Parcel).recycle()
                                encoder.value = Parcel.obtain()
                                val foreground = style.colorStyle
                                val background = style.background
                                val letterSpacing = style.letterSpacing
                                val fontSize = style.fontSize
                                val color = foreground.color
                                val unspecifiedColor = Color3.Unspecified
                                // Each property below is written only when it is set: a tag byte
                                // followed by its value. For example, a span with only a color
                                // yields tag 1 and one long, so the parcel layout varies per span.
                                if (!ColorEquality.equal(color, unspecifiedColor)) {
                                    encoder.encodeByte(1)
                                    val colorAgain = style.colorStyle.color
                                    (encoder.value as Parcel).writeLong(colorAgain)
                                }
                                val unspecifiedUnit = TextUnitUtils.UNSPECIFIED
                                if (!TextUnitUtils.isSame(fontSize, unspecifiedUnit)) {
                                    encoder.encodeByte(2)
                                    encoder.encodeTextUnit(fontSize)
                                }
                                val weight = style.fontWeight
                                // Starts at 3, which is the byte written when the synthesis mode
                                // is 2, because no branch below reassigns it in that case.
                                var synthesisTag = 3
                                if (weight != null) {
                                    encoder.encodeByte(3)
                                    val weightValue = weight.weight
                                    (encoder.value as Parcel).writeInt(weightValue)
                                }
                                val slant = style.fontStyle
                                if (slant != null) {
                                    val slantValue = slant.value
                                    encoder.encodeByte(4)
                                    // Writes 1 when the style value is 1 and 0 for every other
                                    // value.
                                    encoder.encodeByte((if (slantValue != 0 && slantValue == 1) 1 else 0).toByte())
                                }
                                val synthesis = style.fontSynthesis
                                if (synthesis != null) {
                                    val mode = synthesis.value
                                    encoder.encodeByte(5)
                                    // Maps the mode to a byte: 0 gives 0, 65535 gives 1, 1 gives
                                    // 2, 2 keeps 3, and any other value gives 0.
                                    if (mode != 0) {
                                        if (mode == 65535) {
                                            synthesisTag = 1
                                        } else if (mode == 1) {
                                            synthesisTag = 2
                                        } else if (mode != 2) {
                                            synthesisTag = 0
                                        }
                                    } else {
                                        synthesisTag = 0
                                    }
                                    encoder.encodeByte(synthesisTag.toByte())
                                }
                                val featureSettings = style.fontFeatureSettings
                                if (featureSettings != null) {
                                    encoder.encodeByte(6)
                                    (encoder.value as Parcel).writeString(featureSettings)
                                }
                                if (!TextUnitUtils.isSame(letterSpacing, unspecifiedUnit)) {
                                    encoder.encodeByte(7)
                                    encoder.encodeTextUnit(letterSpacing)
                                }
                                // Only the multiplier of the baseline shift is stored, as one
                                // float.
                                val shift = style.baselineShift
                                if (shift != null) {
                                    val multiplier = shift.multiplier
                                    encoder.encodeByte(8)
                                    encoder.encodeFloat(multiplier)
                                }
                                val transform = style.textGeometricTransform
                                if (transform != null) {
                                    // The two floats are written scale first, then skew.
                                    encoder.encodeByte(9)
                                    encoder.encodeFloat(transform.scaleX)
                                    encoder.encodeFloat(transform.skewX)
                                }
                                if (!ColorEquality.equal(background, unspecifiedColor)) {
                                    encoder.encodeByte(10)
                                    (encoder.value as Parcel).writeLong(background)
                                }
                                val decoration = style.textDecoration
                                if (decoration != null) {
                                    encoder.encodeByte(11)
                                    val mask = decoration.mask
                                    (encoder.value as Parcel).writeInt(mask)
                                }
                                val shadow = style.shadow
                                if (shadow != null) {
                                    encoder.encodeByte(12)
                                    val shadowColor = shadow.color
                                    (encoder.value as Parcel).writeLong(shadowColor)
                                    // The offset packs x in the upper 32 bits and y in the lower
                                    // 32 bits as float bit patterns. x is written before y,
                                    // followed by the blur radius.
                                    val offset = shadow.offset
                                    encoder.encodeFloat(Float.fromBits((offset shr 32).toInt()))
                                    encoder.encodeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                                    encoder.encodeFloat(shadow.blurRadius)
                                }
                                // The whole parcel is marshalled and Base64-encoded, so the span
                                // data travels as a string inside an Annotation keyed by the
                                // SpanStyle name.
                                val encoded = Base64.encodeToString((encoder.value as Parcel).marshall(), 0)
                                spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                            }
                            // The clip then carries the annotated text instead of the bare
                            // characters.
                            plain = spannable
                        }
                        val data = ClipData.newPlainText("plain text", plain)
                        clipEntry = ClipboardCaptureResult(data, 6)
                    }
                    // Set before the clipboard is touched. This body has no suspending call, so it
                    // runs to completion in one call.
                    this.resumed = true
                    val host = (clipboard as AndroidTextClipboard).host
                    if (clipEntry == null) {
                        // Null text clears the clipboard: API 28 and later use clearPrimaryClip,
                        // and older versions overwrite the clip with an empty plain-text clip.
                        if (Build.VERSION.SDK_INT >= 28) {
                            host.clipboardManager().clearPrimaryClip()
                        } else {
                            host.clipboardManager().setPrimaryClip(ClipData.newPlainText("", ""))
                        }
                    } else {
                        host.clipboardManager().setPrimaryClip(clipEntry.value as ClipData)
                    }
                    outcome = if (unit === suspended) suspended else unit
                }
                return outcome
            }
            // Emits the holder's element to the collector. On resume the emission has already
            // happened, and only a failure is rethrown.
            1 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(o)
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    val collector = this.first as FlowCollector<Any?>?
                    val payload = (second as ObjectHolder).element
                    this.resumed = true
                    // The emit runs as a nested suspend block with this object as its
                    // continuation, so a suspended emit resumes invokeSuspend with resumed already
                    // true.
                    if ((suspend { collector!!.emit(payload) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            // Waits one second, then writes the captured first value into the mutable value; a
            // resume lands directly on that write.
            2 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(o)
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    this.resumed = true
                    if (CoroutineHelper.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                (second as MutableValue).setValue(this.first)
                suspended = unit
                return suspended
            }
            // Animates the host's animatable to 0 with the given spec; the animation's result is
            // discarded and Unit is returned.
            3 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(o)
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    val animator = (this.first as AnimationHost).animatable
                    val target = 0.0f
                    val spec = second as MotionSpec<Float>?
                    this.resumed = true
                    if (FloatState2.animateTo(animator, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            // Same flow as variant 1, except the value to emit is the invoke argument that create
            // stored in first.
            4 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(o)
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    val value = this.first
                    val sink = second as FlowCollector<Any?>
                    this.resumed = true
                    if ((suspend { sink.emit(value) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            // Scrolls the scroller to the captured index. A null index skips the scroll and
            // returns Unit without suspending.
            5 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(o)
                } else {
                    RuntimeHelpers.throwOnFailure(o)
                    val index = this.first as Int?
                    if (index != null) {
                        val scroller = second as IndexScroller
                        val intValue: Int = index
                        this.resumed = true
                        if ((suspend { scroller.scrollTo(intValue) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                suspended = unit
                return suspended
            }
            else -> {
                // Runs a task in the runner's effect context, then removes the runner from the
                // view's composition-context tag. The tag is cleared only when it still holds this
                // runner; a tag holding any other object is left alone.
                val runner = this.first as Choreographer2?
                val view = second as View?
                val resumed = this.resumed
                run finished@{
                    // Both the first run and a resume either leave the block normally or yield the
                    // failure that is rethrown after the cleanup below.
                    val failure: Throwable = if (resumed) {
                        if (!resumed) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            RuntimeHelpers.throwOnFailure(o)
                            return@finished
                        } catch (e: Throwable) {
                            e
                        }
                    } else {
                        RuntimeHelpers.throwOnFailure(o)
                        try {
                            // Set inside the try, so an exception from withContext is caught and
                            // still reaches the tag cleanup.
                            this.resumed = true
                            val result = CoroutineBuilders.withContext(runner!!.effectContext, SuspendTask(2, null, 2), this)
                            if ((if (result !== suspended) unit else result) !== suspended) {
                                return@finished
                            }
                            // Suspending here skips the cleanup for now. It runs when the
                            // coroutine resumes and the resumed branch completes, on success or
                            // failure.
                            return suspended
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // Detach the composition context from the view even when the work failed.
                    if (view?.getTag(R.id.androidx_compose_ui_view_composition_context) === runner) {
                        view!!.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw failure
                }
                // Success path: the same conditional detach as on failure, then Unit is returned.
                if (view?.getTag(R.id.androidx_compose_ui_view_composition_context) === runner) {
                    view!!.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                suspended = unit
                return suspended
            }
        }
    }
}
