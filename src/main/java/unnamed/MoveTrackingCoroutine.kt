/*
 * Reads the next idle pointer event and updates the tap count kept in tracker. The count grows
 * when the new change comes within doubleTapTimeout and pointer slop of the stored one; otherwise
 * it resets to 1. The event then goes to a transition wait for pointer input, or to a fling or
 * swipe handler for other input.
 */
package unnamed

suspend fun trackMove(
    scope: AwaitPointerEventScope,
    timer: Timer,
    tracker: LongArrayBuffer,
    listener: PlaybackListener?,
) {
    val e = PuzzleUtils.awaitMainIdle(scope)
    val settings = tracker.settings as TouchSettings
    val last = tracker.last as PointerInputChange?
    val l = e.a[0]
    if (last != null && l.b - last.b < settings.doubleTapTimeout()) {
        val f = StateFactory2.pointerSlop(settings, last.i)
        if (Offset.d(Offset.e(last.c, l.c)) < f) {
            tracker.count++
        } else {
            tracker.count = 1
        }
    } else {
        tracker.count = 1
    }
    // Stored for the next call's comparison, whatever branch runs below.
    tracker.last = l
    val pointerOnly = PointerSourceChecker.isPointerOnly(e)
    // 0x21: primary button pressed
    if (pointerOnly && (e.d and 0x21) != 0) {
        val changes = e.a
        // If any change passes the check, the function returns before awaiting the transition.
        if (!changes.none({ it.c() })) {
            return
        }
        PuzzleUtils.awaitTransition(scope, timer, tracker, e)
        return
    }
    if (!pointerOnly) {
        if (listener != null) {
            val a1 = tracker.count
            // A count of 1 waits for the fling to settle; a higher count animates a swipe using
            // that count. Without a listener, nothing happens.
            if (a1 == 1) {
                PuzzleUtils.awaitFlingSettle(scope, listener, e)
                return
            }
            PuzzleUtils.animateSwipe(scope, listener, e, a1)
        }
    }
}
