package unnamed;

/**
 * The fixed items of the settings list between its groups of rows (ComposeUtils.fastOutSlowInEasing, easeOutCubic,
 * fallback, easeInOutCubic, scheduled by SettingsContent): kind 0 a divider line with room above and below, kind 1
 * the room left under the last row. GUESS: no file holds these items' bodies.
 */
public final class SettingsSpacers implements CellFunction {
    public final byte kind;

    public SettingsSpacers(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            if (this.kind == 0) {
                CoroutineUtilsKt.divider(composer, ModifierOps.padding(NoOpModifier.INSTANCE, 0.0F, 8.0F));
            } else {
                Spacers.spacer(composer, ModifierOps.height(NoOpModifier.INSTANCE, 24.0F));
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
