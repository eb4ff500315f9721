package unnamed

/** A store's read state after a failed read: error, rethrown to its readers (checked as oa1). */
// GUESS: serializeSavedGame checks the state "is oa1" and throws its b; oa1 is here the failure's short name.
class StoreReadFailure(@JvmField val error: Throwable) : kn1(), oa1

/** The read failure's error, under the name serializeSavedGame reads. */
val oa1.b: Throwable
    get() = (this as StoreReadFailure).error
