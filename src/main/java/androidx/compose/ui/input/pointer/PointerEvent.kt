package androidx.compose.ui.input.pointer

/**
 * The changes of all pointers in one input event. type: 1 press, 2 release, 3 move, 4 enter,
 * 5 exit, 6 scroll, 0 anything else.
 */
class PointerEvent @JvmOverloads constructor(
    val changes: List<PointerInputChange>,
    val type: Int = typeOf(changes),
) {
    companion object {
        const val PRESS = 1
        const val RELEASE = 2
        const val MOVE = 3

        @JvmStatic
        fun typeOf(changes: List<PointerInputChange>): Int {
            for (change in changes) {
                if (change.changedToUpIgnoreConsumed()) return RELEASE
                if (change.changedToDownIgnoreConsumed()) return PRESS
            }
            return MOVE
        }
    }
}
