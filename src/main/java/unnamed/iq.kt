package unnamed

/**
 * A store's read side under its short name: f the scope its reads run in (h() the context), k its in-memory cache
 * (k.e the flow of its read states) and the count of its data flow's collectors (a7 adds one, sp takes it off).
 */
// GUESS: inferred from SavedGamesContinuation.serializeSavedGame, the one file using it (a store's data read).
class iq(@JvmField val f: uo, initial: kn1) {
    @JvmField val k = Cache(initial)
    @JvmField var collectors = 0

    class Cache(initial: kn1) {
        @JvmField val e: Any = on1(initial)
    }
}
