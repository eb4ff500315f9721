/*
 * Applies the app's theme to composed content. ThemeContent works out dark or light from a
 * ThemeChoice, stores the ThemeMode in themeState and the dark flag in ColorTones.darkMode, and
 * picks one of four color schemes. It then puts the font family into the type scale and hands
 * everything, with the content, to SpinnerComposables.SpinnerWithDefaults. The remaining methods
 * answer theme questions from those two shared states.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class ThemeSelector {
    /**
     * Holds the current ThemeMode, starting as ARCADE until ThemeContent stores the mode it is
     * given.
     */
    public static final BooleanState themeState = StateFactory2.create(ThemeMode.ARCADE);

    public static final void ThemeContent(ThemeChoice choice, ThemeMode mode, Callback content, Composer composer, int changed) {
        composer.startRestartGroup(1393386537);
        // Bits 4 and 32 flag a changed choice or mode, and 2 and 16 an unchanged one; content is
        // not compared.
        int dirty = changed | (composer.changed(choice.ordinal()) ? 4 : 2);
        dirty |= composer.changed(mode.ordinal()) ? 32 : 16;
        // With changed 0 and nothing changed, dirty is 18 and 18 & 0x93 is 18, not 146, so the
        // second argument is true. When shouldExecute returns false, the body is skipped and the
        // earlier output kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean darkTheme;
            switch (choice.ordinal()) {
                case 0 -> {
                    composer.startReplaceGroup(-985327682);
                    // Choice 0 follows the system: the night-mode bits of uiMode (mask 48) equal
                    // 32 when the device is in night mode.
                    darkTheme = (((Configuration)composer.consume(CompositionLocals.CONFIGURATION)).uiMode & 48) == 32;
                    composer.endReplaceGroup(false);
                }
                case 1 -> {
                    composer.startReplaceGroup(-480336729);
                    composer.endReplaceGroup(false);
                    darkTheme = false;
                }
                case 2 -> {
                    composer.startReplaceGroup(-480304030);
                    composer.endReplaceGroup(false);
                    darkTheme = true;
                }
                default -> {
                    // Any other ordinal calls Errors.unreachable and returns early.
                    composer.startReplaceGroup(-985329129);
                    composer.endReplaceGroup(false);
                    Errors.unreachable();
                    return;
                }
            }

            // Writes the shared state only when the mode differs, so a repeated pass with the same
            // mode writes nothing.
            if ((ThemeMode) themeState.getValue() != mode) {
                themeState.setValue(mode);
            }

            // isClassicTheme reads themeState after the write above, so the chosen scheme matches
            // the mode passed in this same pass.
            BoardTheme theme = selectColors(darkTheme, isClassicTheme());
            BooleanState darkMode = ColorTones.darkMode;
            if (((Boolean) darkMode.getValue()).booleanValue() != darkTheme) {
                darkMode.setValue(darkTheme);
            }

            // The pulse effect is on only for the CLASSIC mode.
            boolean pulseEffect = mode == ThemeMode.CLASSIC;
            UiHelpers2.applyViewEffect(darkTheme, pulseEffect, composer, 0);
            TypeScale typography = ThemeColors.typography;
            TypefaceFamily fontFamily = UiHelpers2.fontFamily;
            // Each of the fifteen base styles is copied with UiHelpers2.fontFamily; the fifteen
            // emphasized styles pass through unchanged.
            typography = new TypeScale(
              TextStyleSpec.copyWith(typography.displayLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.displayMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.displaySmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.headlineLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.headlineMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.headlineSmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.titleLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.titleMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.titleSmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.bodyLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.bodyMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.bodySmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.labelLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.labelMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              TextStyleSpec.copyWith(typography.labelSmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
              typography.displayLargeEmphasized,
              typography.displayMediumEmphasized,
              typography.displaySmallEmphasized,
              typography.headlineLargeEmphasized,
              typography.headlineMediumEmphasized,
              typography.headlineSmallEmphasized,
              typography.titleLargeEmphasized,
              typography.titleMediumEmphasized,
              typography.titleSmallEmphasized,
              typography.bodyLargeEmphasized,
              typography.bodyMediumEmphasized,
              typography.bodySmallEmphasized,
              typography.labelLargeEmphasized,
              typography.labelMediumEmphasized,
              typography.labelSmallEmphasized
            );
            SpinnerComposables.SpinnerWithDefaults(theme, null, typography, content, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a SwitchLambda holding the same arguments, so the group can run again with
            // them when it is restarted.
            scope.block = new SwitchLambda(choice, changed, mode, content, (byte) 12);
        }
    }

    public static final boolean isClassicTheme() {
        return (ThemeMode) themeState.getValue() == ThemeMode.CLASSIC;
    }

    // The same questions under the names the boards ask them: the classic look is the print-like,
    // monochrome one; the arcade look colours by hue. Dark follows the theme ThemeContent applied.
    public static final boolean isClassic() {
        return isClassicTheme();
    }

    public static final boolean isMonochrome() {
        return isClassicTheme();
    }

    /** Whether the classic look is the active one (the rectangles board's cell style switch). */
    public static final boolean isActive() {
        return isClassicTheme();
    }

    public static final boolean useHueColors() {
        return !isClassicTheme();
    }

    public static final boolean isDark() {
        return ((Boolean) ColorTones.darkMode.getValue()).booleanValue();
    }

    public static final boolean isDarkTheme() {
        return isDark();
    }

    /**
     * Classic picks classicDarkTheme or classicLightTheme, otherwise darkTheme or lightTheme;
     * isDark true and isClassic false give ThemeColors.darkTheme.
     */
    public static final BoardTheme selectColors(boolean isDark, boolean isClassic) {
        if (isClassic) {
            return isDark ? ThemeColors.classicDarkTheme : ThemeColors.classicLightTheme;
        } else {
            return isDark ? ThemeColors.darkTheme : ThemeColors.lightTheme;
        }
    }
}
