package unnamed;

/**
 * Rows of the settings list that open something (SettingsContent), by kind. 5: the training (action a Function0),
 * with the training screen's own title and subtitle; 6: closing the settings (action a Composable2). GUESS: which
 * action each kind carries follows the order of the settings screen's values; the rows' bodies stand in no file.
 */
public final class TaggedContent implements CellFunction {
    public final Object action;
    public final byte kind;

    public TaggedContent(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            switch (this.kind) {
                case 5:
                    SettingRows.actionRow("Training", "Practise what the hints teach", true, this.action, composer);
                    break;
                case 6:
                    SettingRows.actionRow("Close", null, true, this.action, composer);
                    break;
                default:
                    throw new IllegalArgumentException("TaggedContent has no kind " + this.kind);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
