package unnamed

/** A store's read state before any read. */
object cy1 : kn1()
