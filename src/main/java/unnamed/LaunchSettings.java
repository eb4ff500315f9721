package unnamed;

/**
 * The reminder settings of the "daybook_launch" store, as the reminder job reads them: the same
 * flows as SettingsRepository.reminder (on only when "on") and reminderHour (0..23, else 19).
 */
public final class LaunchSettings {
    public final SettingsRepository settings;
    public final SettingFlow enabled;
    public final SettingFlow time;

    public LaunchSettings(SettingsStore store) {
        settings = new SettingsRepository(store);
        enabled = settings.reminder;
        time = settings.reminderHour;
    }
}
