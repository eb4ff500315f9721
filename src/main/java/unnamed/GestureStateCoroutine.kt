package unnamed

suspend fun AwaitPointerEventScope.trackGesture(
    zoomState: MutableState<GridView>,
    pivotX: Long,
    pivotY: Long,
) {
    val pass = PointerEventPass.Initial
    var moved = false
    var flagged = false
    var total = 0L
    awaitFirstDown(false, pass)
    var event = awaitPointerEvent(pass)
    while (true) {
        val changes = event.a
        var pressed = 0
        if (changes.isNotEmpty()) {
            for (c in changes) {
                // Counts changes with d set. The < 0 test catches Int overflow.
                if (c.d && ++pressed < 0) {
                    ListUtils2.throwCountOverflow()
                }
            }
        }
        // Once two pointers are seen, moved stays true for the rest of the gesture, even if one
        // lifts.
        if (pressed >= 2) {
            moved = true
        }
        if (moved) {
            val b = ViewParentUtils.calculateCentroid(event, true)
            // 9205357640488583168L is the packed unspecified offset
            if ((b and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                val value = zoomState.value
                val c = ViewParentUtils.calculateCentroidSize(event, true)
                val c1 = ViewParentUtils.calculateCentroidSize(event, false)
                // Zoom factor is the ratio of current to previous centroid size, for example 120 /
                // 100 = 1.2. A zero size on either side gives 1.
                val wp = value.zoomTo(
                    if (c != 0.0f && c1 != 0.0f) c / c1 else 1.0f,
                    Offset.e(b, pivotX),
                    pivotY,
                )
                val b1 = ViewParentUtils.calculateCentroid(event, true)
                zoomState.value = wp.panBy(
                    if (Offset.c(b1, 9205357640488583168L)) {
                        0L
                    } else {
                        Offset.e(b1, ViewParentUtils.calculateCentroid(event, false))
                    },
                    pivotY,
                )
            }
            // In multi-pointer mode every change is passed to a().
            for (change in changes) {
                change.a()
            }
        } else if (zoomState.value.isZoomed()) {
            val l1 = CollectionUtils.first(changes)
            total = Offset.f(total, PointerChangeUtils.positionChange(l1, false))
            // Single-pointer panning starts only after the accumulated movement exceeds touch
            // slop. After that, flagged stays set and each delta pans.
            if (Offset.d(total) > h().touchSlop()) {
                flagged = true
            }
            if (flagged) {
                zoomState.value = zoomState.value.panBy(PointerChangeUtils.positionChange(l1, false), pivotY)
                l1.a()
            }
        }
        // The gesture ends when the event has no changes, or none has d set.
        if (changes.isEmpty()) {
            return
        }
        if (changes.none({ it.d })) {
            return
        }
        event = awaitPointerEvent(pass)
    }
}
