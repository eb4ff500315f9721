package unnamed;

/**
 * The settings list's row that resets the puzzle order (SettingsContent: enabled = a custom order exists, onClick
 * resets it); dimmed and not tappable while there is no custom order. GUESS: the row's body and text stand in no
 * file (the text is the settings screen's earlier one).
 */
public final class ClickToggle implements CellFunction {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickToggle(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SettingRows.actionRow("Reset the puzzle order", null, this.enabled, this.onClick, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
