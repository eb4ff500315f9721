package unnamed

/** A store's final read state: the store is closed, b why. */
class p00(@JvmField val b: Throwable) : kn1()
