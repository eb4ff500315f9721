/*
 * updateCounter sets ref from a j00 value and counter from store.d, falling back to store.j on zo;
 * readCachedValue runs transform against the fp state in context and writes back through store.j
 * only on change.
 */
package unnamed

suspend fun updateCounter(ref: gb1, store: iq, counter: eb1) {
    try {
        val value = store.m.value as j00
        ref.d = value.a(sp(3, null))
        val v = store.d()
        val reader = v.a()
        counter.d = (reader as Number).toInt()
    } catch (e: zo) {
        // Fall back to the value already held in ref
        counter.d = (store.j(ref.d, true) as Number).toInt()
    }
}

suspend fun readCachedValue(store: iq, context: lo, transform: s40): Any? {
    var x = store.i(true) as fp
    var y = c(transform, x, null, 6.toByte())
    var z = ns.Q(context, y)
    val value = x.b
    var hash = value?.hashCode() ?: 0
    var expectedHash = x.c
    var result: Any? = null

    when {
        // A hash of x.b differing from x.c triggers the immutability error and leaves result null.
        hash != expectedHash -> ck.n("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        rc0.i(x.b, z) -> result = z
        else -> {
            store.j(z, true)
            result = z
        }
    }

    return result
}
