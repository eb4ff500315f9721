package unnamed

/** A store's read state holding its data, b. */
class fp(@JvmField val b: Any?) : kn1()
