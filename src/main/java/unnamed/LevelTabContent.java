/*
 * Draws one mode tab's content: ordinal 0 shows DailyRandomBars sized by the lazy icon size, and
 * ordinals 1 and 2 show LabeledValue with the levels or training title. All use the given colour
 * and are bold when hasSettings is true. Before drawing, it completes the caller's change bits for
 * each argument and skips the body when nothing needs recomposing.
 */
package unnamed;

public final class LevelTabContent implements Action2 {
    public final String levelsTitle;
    public final String trainingTitle;
    public final LazyValue2 iconSize;

    public LevelTabContent(String levelsTitle, String trainingTitle, LazyValue2 iconSize) {
        this.levelsTitle = levelsTitle;
        this.trainingTitle = trainingTitle;
        this.iconSize = iconSize;
    }

    @Override
    public final Object Content(Object modeArg, Object colorArg, Object hasSettingsArg, Object composerArg, Object changedArg) {
        ModeSelection mode = (ModeSelection) modeArg;
        long color = ((Color2) colorArg).value;
        boolean hasSettings = ((Boolean) hasSettingsArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // getClass throws NullPointerException for a null mode.
        mode.getClass();
        int changedFlag = changed;

        int highMask = 6;
        // Each argument owns a bit field (0x6 mode, 0x30 colour, 0x180 hasSettings); an empty
        // field is filled by asking the composer, with the higher bit meaning changed and the
        // lower meaning unchanged.
        if ((changed & 6) == 0) {
            highMask = composer.changedInt(mode.ordinal()) ? 4 : 2;
            changedFlag |= highMask;
        }

        if ((changed & 0x30) == 0) {
            highMask = composer.changedLong(color) ? 32 : 16;
            changedFlag |= highMask;
        }

        if ((changed & 0x180) == 0) {
            highMask = composer.changedBoolean(hasSettings) ? 256 : 128;
            changedFlag |= highMask;
        }

        // The body is skipped only when the masked bits equal 1170, that is, the three unchanged
        // bits (2, 16, 128) plus 0x400, with bit 0 clear; all three unchanged without 0x400 gives
        // 146, which still builds.
        boolean shouldBuild = (changedFlag & 0x493) != 1170;
        if (composer.shouldExecute(changedFlag & 1, shouldBuild)) {
            FontWeight bodyWeight = hasSettings ? FontWeight.BOLD : FontWeight.NORMAL;

            switch (mode.ordinal()) {
                case 0:
                    composer.startReplaceGroup(1953078767);
                    // Only the colour field, under mask 0x70, is forwarded, kept in the same bit
                    // position.
                    SharedUtilsKt.DailyRandomBars(((Number) this.iconSize.getValue()).floatValue(), color, bodyWeight, composer, changedFlag & 0x70);
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(1953081037);
                    // Shifting left by 3 moves the colour field from 0x30 to 0x180, LabeledValue's
                    // third argument, and 6 fills the first argument's field for the literal
                    // label.
                    SharedUtilsKt.LabeledValue("Levels", this.levelsTitle, color, bodyWeight, composer, ((changedFlag << 3) & 0x380) | 6);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(1953084306);
                    SharedUtilsKt.LabeledValue("Training", this.trainingTitle, color, bodyWeight, composer, ((changedFlag << 3) & 0x380) | 6);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(1953077256);
                    composer.end(false);
                    // An ordinal outside 0 to 2 opens and closes an empty group, then reports the
                    // unexpected branch.
                    Errors.unexpectedBranch();
                    return null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
