package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * One setting read from its stored string and turned into the value the screens use. The kind
 * picks the conversion (and the value when unset):
 * 0 on unless "off" (play_sound, vibrate); 1 true once set (reminder_offered); 2 Difficulty
 * (STANDARD); 3 show_timer, 7 test_puzzles, 9 reminder: true only when "on"; 4 ThemeChoice or
 * null; 5 StyleChoice or null; 6 MotionChoice (DEVICE); 8 the puzzle order, a list of ids stored
 * comma separated (empty); 10 the reminder hour, 0 to 23 (19); 11 the launch count, not negative (0).
 */
class SettingFlow(
    @JvmField val entry: StoreTable,
    @JvmField val kind: Byte,
) : PreferenceFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        entry.collect { raw -> collector.emit(convert(raw as String?)) }
    }

    fun convert(value: String?): Any? = when (kind.toInt()) {
        0 -> value != "off"
        1 -> value != null
        2 -> enumValues<Difficulty>().firstOrNull { it.name == value } ?: Difficulty.STANDARD
        3, 7, 9 -> value == "on"
        4 -> enumValues<ThemeChoice>().firstOrNull { it.name == value }
        5 -> enumValues<StyleChoice>().firstOrNull { it.name == value }
        6 -> enumValues<MotionChoice>().firstOrNull { it.name == value } ?: MotionChoice.DEVICE
        8 -> value?.split(",")?.filter { it.isNotEmpty() } ?: emptyList<String>()
        10 -> value?.toIntOrNull()?.takeIf { it in 0..23 } ?: 19
        11 -> value?.toIntOrNull()?.takeIf { it >= 0 } ?: 0
        else -> value
    }
}
