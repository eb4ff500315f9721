/*
 * Contract for a settings entry: enabled state and index, with hidden false unless overridden.
 */
package unnamed;

public interface SettingOption {
    SettingOptionCompanion Companion = SettingOptionCompanion.INSTANCE;

    default boolean isHidden() {
        return false;
    }

    boolean isEnabled();

    int getIndex();
}
