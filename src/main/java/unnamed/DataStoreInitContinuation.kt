/*
 * initStore runs cw.b with the node's t and the given callbacks and handles cancellation, while
 * refreshStates loads a SavedGame at most once, guarded by the loaded flag.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun initStore(
    scope: uo,
    inputScope: m71,
    node: sg1,
    onStart: dw,
    onStop: v7,
    onCancel: ew,
    awaitSlop: ew,
    onDrag: g2
) {
    var exception: Throwable? = null

    try {
        cw.b(inputScope, node.t, onStart, onStop, onCancel, awaitSlop, onDrag)
    } catch (e: CancellationException) {
        exception = e
        node.x?.t(vv.a)

        // The cancellation is swallowed when rc0.F(scope) is true; otherwise it is rethrown after
        // node.x is notified.
        if (!rc0.F(scope)) {
            throw exception
        }
    }
}

suspend fun refreshStates(
    current: iw0,
    loaded: iw0,
    loader: o40,
    initial: SavedGame?,
    firstFlag: iw0,
    secondFlag: iw0,
    thirdFlag: iw0,
    fourthFlag: iw0
) {
    if ((loaded.value as Boolean)) return

    var ze: SavedGame? = loader.h() as SavedGame?

    // Only replace the current game if it has not changed since the start
    if (ze != null) {
        if (rc0.i(current.value as SavedGame?, initial)) {
            current.value = ze
            // A completed loaded game sets all four flags to true; otherwise the flags are left
            // unchanged.
            if (ze.state.isCompleted()) {
                firstFlag.value = true
                secondFlag.value = true
                thirdFlag.value = true
                fourthFlag.value = true
            }
        }
    }

    loaded.value = true
}
