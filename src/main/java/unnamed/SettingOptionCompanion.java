package unnamed;

/** SettingOption's companion object (it declares nothing of its own). */
public final class SettingOptionCompanion {
    public static final SettingOptionCompanion INSTANCE = new SettingOptionCompanion();

    private SettingOptionCompanion() {
    }
}
