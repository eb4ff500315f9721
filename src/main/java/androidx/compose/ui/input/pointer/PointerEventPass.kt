package androidx.compose.ui.input.pointer

/**
 * The three passes each pointer event makes over the node tree: Initial runs from the root down,
 * Main from the hit node up, Final from the root down again.
 */
enum class PointerEventPass {
    Initial,
    Main,
    Final,
}
