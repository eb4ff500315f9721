package unnamed

suspend fun fi1.readVarInts(map: gw0, cursor: k50) {
    val g = map.e.a
    val i = g.size - 2

    for (j in 0..i) {
        var m = g[j]
        // Skip groups whose slots are all empty or deleted
        if (((m.inv() shl 7) and m and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
            // The last group holds only 7 slots
            val k = 8 - ((j - i).inv() ushr 31)
            for (l in 0 until k) {
                // Only control bytes with the high bit clear reach the callback.
                if ((m and 0xFFL) < 128L) {
                    // Slot index is group times 8 plus byte position, e.g. group 2 byte 3 gives
                    // 19.
                    val index = (j shl 3) + l
                    cursor.e = index
                    b(map.e.b[index])
                }
                m = m shr 8
            }
            if (k != 8) return
        }
    }
}
