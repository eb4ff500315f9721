package unnamed

// A control word whose eight bytes are all 0x80
private const val EMPTY_GROUP_MASK = -0x7F7F7F7F7F7F7F80L

/**
 * Iterates an open-addressed table one 8-slot group at a time, using the control-byte bitmap
 * to skip groups whose slots are all empty.
 *
 * A slot is occupied when the top bit of its control byte is clear. For a whole group,
 * `(ctrl.inv() shl 7) and ctrl and 0x8080808080808080` keeps the top bit of exactly those bytes
 * whose top bit is set and next bit is clear, so it equals the mask only when every byte is 0x80.
 */
private suspend fun SequenceScope<Any?>.emitOccupied(ctrl: LongArray, value: (index: Int) -> Any?) {
    val lastGroup = ctrl.size - 2 // index of the last group scanned
    // Each Long holds eight control bytes, lowest byte first.
    for (group in 0..lastGroup) {
        val bytes = ctrl[group]
        if ((bytes.inv() shl 7) and bytes and EMPTY_GROUP_MASK == EMPTY_GROUP_MASK) continue // group is all empty
        val count = if (group == lastGroup) 7 else 8 // the last group is scanned for one slot fewer
        var b = bytes
        for (j in 0 until count) {
            // A slot is occupied when its low control byte is below 0x80. Its index is group*8 +
            // j, so group 2, byte 3 is slot 19.
            if (b and 0xFFL < 0x80L) yield(value((group shl 3) + j))
            b = b shr 8
        }
    }
}

/**
 * mapType picks what is emitted: 0 entries, 1 keys, 2 set elements, anything else values. An m of
 * the wrong type fails the cast.
 */
suspend fun SequenceScope<Any?>.mapGroupIterator(mapType: Int, m: Any) {
    when (mapType) {
        0 -> {
            with (m as MapView) {
                emitOccupied(map.metadata) { i ->
                    MapEntry(map.keys[i], map.values[i], 1)
                }
            }
        }
        1 -> {
            with (m as MapView) {
                val keys = map.keys
                emitOccupied(map.metadata) { i ->
                    keys[i]
                }
            }
        }
        2 -> {
            with (m as SetView) {
                val elements = set.elements
                emitOccupied(set.metadata) { i ->
                    elements[i]
                }
            }
        }
        else -> {
            with (m as ValuesView) {
                val group = map as OpenHashMap
                val values = group.values
                emitOccupied(group.metadata) { i ->
                    values[i]
                }
            }
        }
    }
}
