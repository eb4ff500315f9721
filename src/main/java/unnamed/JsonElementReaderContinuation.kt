/*
 * Dispatches on nj0.t: codes 1 and 0 call n(true) and n(false), 8 calls l, 6 calls m(scope), and
 * any other code reports an error.
 */
package unnamed

suspend fun readElement(reader: cf0, scope: ss): fe0? {
    val f = reader.f as nj0
    return when (f.t().toInt()) {
        1 -> reader.n(true)
        0 -> reader.n(false)
        8 -> reader.l()
        6 -> reader.m(scope) as fe0?
        else -> {
            nj0.m(f, "Can't begin reading element, unexpected token", 0, null, 6)
            throw NullPointerException()
        }
    }
}
