package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The pointer MultiBranchCoroutine's kind 0 follows: its id (screen, -1 once every pointer is up) and its position.
 * GUESS: the members as the tracker writes them.
 */
class PointerTracker {
    var screen: Long = -1L
    var position: Offset = Offset.Zero
}
