/*
 * Converts each raw stored value into a typed setting and forwards it to next, with the
 * constructor-fixed state byte choosing a single branch of emit. The secondary constructor always
 * uses branch 13.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a stored value into its typed form and passes it on to [next];
 * [state] selects which conversion is applied.
 */
class StateDispatcher2(private val next: FlowCollector<Any?>,
                       private val state: Byte) : FlowCollector<Any?> {

    // The source is not read; this constructor always selects the stored key conversion.
    constructor(next: FlowCollector<Any?>, source: PreferencesSource) : this(next, 13)

    /**
     * Lets next.dispatch(x) resolve to next.emit(x), because next is typed as FlowCollector and
     * not as this class.
     */
    private suspend fun FlowCollector<Any?>.dispatch(value: Any?) = emit(value)

    /** emit under the name its resumed state machines (HostContinuation, OwnerContinuation2...) call. */
    suspend fun dispatch(value: Any?) = emit(value)

    /**
     * Each branch casts value to the type it expects, so a value of another type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (state) {
            // An ld2 rethrows its b, an xz forwards its b, and any other listed type raises
            // IllegalStateException.
            0.toByte() -> when (val current = value as rv2) {
                is ld2 -> throw current.b
                is xz -> next.dispatch(current.b)
                is ti0, is fd3, is ClosedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            // A null value gives true here, because null differs from "off".
            1.toByte() -> next.dispatch((value as String?) != "off")
            2.toByte() -> next.dispatch(enumValues<Difficulty>().firstOrNull { it.name == (value as String?).orEmpty() } ?: Difficulty.STANDARD)
            3.toByte() -> next.dispatch((value as String?) != null)
            // Unlike branch 1, null gives false.
            4.toByte() -> next.dispatch((value as String?)?.let { it != "off" } == true)
            5.toByte() -> next.dispatch(ThemeChoice.entries.find { it.name == (value as String?) } ?: ThemeChoice.SYSTEM)
            6.toByte() -> next.dispatch(StyleChoice.entries.find { it.name == (value as String?) })
            7.toByte() -> next.dispatch(MotionChoice.entries.find { it.name == (value as String?) } ?: MotionChoice.DEVICE)
            8.toByte() -> next.dispatch((value as String?) == "on")
            // For example, "a,,b" yields [a, b], and null yields an empty list.
            9.toByte() -> next.dispatch((value as String?).orEmpty().split(',').filter { it.isNotEmpty() })
            10.toByte() -> next.dispatch((value as String?) == "on")
            // "7" gives 7, while "25", "x" or null give 19.
            11.toByte() -> next.dispatch((value as String?)?.toIntOrNull()?.takeIf { it in 0..23 } ?: 19)
            12.toByte() -> next.dispatch((value as Set<String>).mapNotNull(BundleFactory::parse))
            13.toByte() -> {
                // Entries that fail to decode are dropped, and the HashSet removes duplicate
                // results.
                next.dispatch((value as Set<String>).mapNotNullTo(HashSet()) { runCatching {
                    ex2.T(JsonConfig.json.decodeFromString<StoredKeyValue>(StoredKeySerializer.INSTANCE, it).key, '|')
                }.getOrNull() })
            }
            else -> next.dispatch((value as Set<String>).mapNotNull { PipesStateJson.decode(it) })
        }
    }
}
