package unnamed

import android.content.res.Resources
import android.view.ViewConfiguration
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The node of a pointerInput modifier. The handler block starts with the first event after attach
 * and runs as long as the node stays attached; each awaitPointerEvent resumes, in place, with the
 * next event the host delivers for the pass asked for. A new handler or new keys restart the block.
 */
open class Interpolator2(
    @JvmField var key1: Any?,
    @JvmField var key2: Any?,
    @JvmField var keys: Array<Any?>?,
    handler: PointerInputEventHandler,
) : UiNode(), PointerModifierNode, p82 {

    @JvmField var handler: PointerInputEventHandler = handler

    /** Size of the node, width in the upper 32 bits and height in the lower. */
    @JvmField var packedSize: Long = 0L

    private var scope: CoroutineScope? = null
    private var job: Job? = null
    private var lastEvent: PointerEvent = PointerEvent(emptyList())
    private var restartAfterGesture = false
    private val waiting = ArrayList<kotlin.Pair<PointerEventPass, Continuation<PointerEvent>>>()

    override val size: Long get() = packedSize
    override val currentEvent: PointerEvent get() = lastEvent
    /** Android's default touch slop, 8dp. */
    override val touchSlop: Float get() = 8f * b()
    override val longPressTimeoutMillis: Long get() = ViewConfiguration.getLongPressTimeout().toLong()

    override fun getDensity(): Float = b()

    /** Pixels per dp. */
    fun b(): Float = Resources.getSystem().displayMetrics.density

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCancellableCoroutine { cont ->
            val entry = pass to (cont as Continuation<PointerEvent>)
            waiting.add(entry)
            cont.invokeOnCancellation { waiting.remove(entry) }
        }

    override suspend fun <T> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T,
    ): T? = kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block(this@Interpolator2) }

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, size: Long) {
        packedSize = size
        lastEvent = event
        if (pass == PointerEventPass.Initial && job == null) {
            startHandler()
        }
        // Resume those waiting for this pass; each may wait again for a later pass of this event.
        val ready = waiting.filter { it.first == pass }
        waiting.removeAll(ready)
        for ((_, cont) in ready) {
            cont.resume(event)
        }
        if (restartAfterGesture && pass == PointerEventPass.Final && event.changes.none { it.pressed }) {
            resetPointerInputHandler()
        }
    }

    override fun onCancelPointerInput() {
        // The gesture in progress sees every pointer lift, with the change consumed.
        val changes = lastEvent.changes.map {
            PointerInputChange(it.id, it.uptimeMillis, it.position, false, it.uptimeMillis, it.position, it.pressed)
                .also { c -> c.consume() }
        }
        if (changes.isEmpty()) return
        val cancel = PointerEvent(changes)
        for (pass in PointerEventPass.values()) {
            onPointerEvent(cancel, pass, packedSize)
        }
    }

    private fun startHandler() {
        val s = scope ?: CoroutineScope(SupervisorJob() + PointerDispatcher).also { scope = it }
        job = s.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                PointerInputEventHandler.run(handler, this@Interpolator2, cont)
            }
        }
    }

    /** Stops the block; the next event starts it again. */
    fun resetPointerInputHandler() {
        restartAfterGesture = false
        job?.cancel()
        job = null
        waiting.clear()
    }

    /**
     * Takes new keys and handler from the element; the block restarts when a key or the handler's class changed. A
     * new handler of the same class (a handler built again on recomposition) restarts it only once no finger is
     * down, so a drag in progress goes on (GUESS: a handler that only recomposed is no new gesture code).
     */
    fun update(key1: Any?, key2: Any?, keys: Array<Any?>?, handler: PointerInputEventHandler) {
        val changed = this.key1 != key1 || this.key2 != key2 ||
            !java.util.Arrays.equals(this.keys, keys) || this.handler.javaClass != handler.javaClass
        val renewed = this.handler != handler
        this.key1 = key1
        this.key2 = key2
        this.keys = keys
        this.handler = handler
        if (changed || renewed && lastEvent.changes.none { it.pressed }) resetPointerInputHandler()
        else if (renewed) restartAfterGesture = true
    }

    override fun onDetach() {
        resetPointerInputHandler()
        scope?.cancel()
        scope = null
    }

    override fun onReset() {
        resetPointerInputHandler()
    }
}
