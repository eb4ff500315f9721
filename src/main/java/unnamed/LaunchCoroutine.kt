/*
 * Runs one of two gesture handlers on the scope for the target. Kind 0 runs a gesture loop with a
 * block, and any other kind runs drag detection with start, target and multi actions.
 */
package unnamed

class LaunchCoroutine(
    val scope: GestureScope,
    val target: GestureTarget,
    val kind: Byte
) : SuspendLambdaBase(2) {
    suspend fun invokeSuspend(o1: Any?) {
        val gestureTarget = this@LaunchCoroutine.target
        if (kind == 0.toByte()) {
            GestureLoop.run(scope, GestureBlock(gestureTarget, null))
        } else {
            DragDetector.detect(
                scope,
                StartAction(gestureTarget, 0.toByte()),
                TargetAction(gestureTarget, 0.toByte()),
                TargetAction(gestureTarget, 1.toByte()),
                MultiAction(gestureTarget, 16.toByte())
            )
        }
    }
}
