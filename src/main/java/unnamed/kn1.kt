package unnamed

/** A store's read state under its short name: fp (data), StoreReadFailure (oa1), p00 (final) or cy1 (not read). */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame's checks of the state it reads.
abstract class kn1
