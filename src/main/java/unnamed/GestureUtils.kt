package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The pointer event pass under the name MultiBranchCoroutine's pointer tracker gives it. */
typealias PointerPass = PointerEventPass

/** A pointer event under the name the Unblock drag (FrameSeekCoroutine) reads its changes by. */
typealias PointerSnapshot = PointerEvent

/** GestureUtils under the name the Unblock drag (FrameSeekCoroutine) calls it by. */
typealias Gestures = GestureUtils

/** The gesture helper the pointer tracker (MultiBranchCoroutine kind 0) and the Unblock drag call. */
object GestureUtils {
    /** The first pointer to go down while no other is pressed. */
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope): PointerInputChange = scope.awaitFirstDown()

    /**
     * awaitFirstDown in the compiled form a state-machine coroutine calls: the down, or the suspension marker (the
     * down then resumes continuation). defaults is the default-argument mask: this form carries no argument values,
     * so requireUnconsumed and pass keep their defaults (the files pass 3, both defaulted).
     */
    fun awaitFirstDown(scope: AwaitPointerEventScope, continuation: Continuation<Any?>, defaults: Int): Any? =
        suspend { scope.awaitFirstDown() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The next pointer event of the pass (awaitPointerEvent under the tracker's name). */
suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerPass): PointerEvent = awaitPointerEvent(pass)

/** awaitPointerEvent in the compiled form the Unblock drag calls: the event, or the suspension marker. */
fun AwaitPointerEventScope.awaitPointerEvent(pass: PointerPass, continuation: Continuation<Any?>): Any? =
    suspend { awaitPointerEvent(pass) }.startCoroutineUninterceptedOrReturn(continuation)
