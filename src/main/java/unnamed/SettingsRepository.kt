/*
 * Exposes each stored setting as a SettingFlow over its store entry and writes settings back as
 * strings: enums by name, switches as "on" or "off", and the puzzle order comma-joined. Two
 * first-run checks write only when their entry has no current value.
 */
package unnamed

class SettingsRepository(
    @JvmField val store: SettingsStore,
) {
    /**
     * The byte passed with each entry picks how its string is read, so entries that share a byte,
     * such as play_sound and vibrate, are read the same way.
     */
    @JvmField val difficulty = SettingFlow(store.entry("difficulty"), 2.toByte())
    @JvmField val showTimer = SettingFlow(store.entry("show_timer"), 3.toByte())
    @JvmField val appearance = SettingFlow(store.entry("appearance"), 4.toByte())
    @JvmField val look = SettingFlow(store.entry("look"), 5.toByte())
    @JvmField val playSound = SettingFlow(store.entry("play_sound"), 0.toByte())
    @JvmField val vibrate = SettingFlow(store.entry("vibrate"), 0.toByte())
    @JvmField val reducedMotion = SettingFlow(store.entry("reduced_motion"), 6.toByte())
    @JvmField val testPuzzles = SettingFlow(store.entry("test_puzzles"), 7.toByte())
    @JvmField val puzzleOrder = SettingFlow(store.entry("puzzle_order"), 8.toByte())
    @JvmField val reminder = SettingFlow(store.entry("reminder"), 9.toByte())
    @JvmField val reminderHour = SettingFlow(store.entry("reminder_hour"), 10.toByte())
    @JvmField val reminderOffered = SettingFlow(store.entry("reminder_offered"), 1.toByte())
    /**
     * The same object as testPuzzles, not a second flow over the key.
     */
    @JvmField val showTestPuzzles = testPuzzles
    @JvmField val launchedBefore = SettingFlow(store.entry("launched_before"), 1.toByte())
    @JvmField val launchCount = SettingFlow(store.entry("launch_count"), 11.toByte())

    suspend fun setDifficulty(value: Difficulty) = store.put("difficulty", value.name)
    suspend fun setShowTimer(value: Boolean) = putFlag("show_timer", value)
    suspend fun setPlaySound(value: Boolean) = putFlag("play_sound", value)
    suspend fun setVibrate(value: Boolean) = putFlag("vibrate", value)
    suspend fun setShowTestPuzzles(value: Boolean) = putFlag("test_puzzles", value)
    suspend fun setReducedMotion(value: MotionChoice) = store.put("reduced_motion", value.name)
    // The order is stored as one string, ids joined with ",".
    suspend fun setPuzzleOrder(value: List<String>) = store.put("puzzle_order", value.joinToString(","))

    /**
     * Returns true only when no "welcomed" entry exists and handles reports false. If handles
     * reports true, the entry is written, so later calls return false without asking again.
     */
    suspend fun needsWelcome(handles: BooleanSource): Boolean {
        return if (EntryReader.current(store.entry("welcomed")) == null) {
            if (handles.get()) {
                store.put("welcomed", "yes")
                false
            } else {
                true
            }
        } else false
    }

    suspend fun putFlag(name: String, value: Boolean) {
        store.put(name, if (value) "on" else "off")
    }

    /** A switch setting by its key (SettingsWriter's toggles: show_timer, play_sound, test_puzzles, vibrate). */
    suspend fun setOnOff(name: String, value: Boolean) = putFlag(name, value)

    /**
     * Setting the reminder either way also marks it as offered.
     */
    suspend fun setReminder(value: Boolean) {
        putFlag("reminder", value)
        markReminderOffered()
    }

    suspend fun markReminderOffered() {
        store.put("reminder_offered", "yes")
    }

    /**
     * Seeds show_timer from handles only when the entry has no value yet, so a stored choice is
     * never overwritten.
     */
    suspend fun initShowTimer(handles: BooleanSource) {
        if (EntryReader.current(store.entry("show_timer")) != null) {
            return
        }
        val value = handles.get()
        putFlag("show_timer", value)
    }
}
