package unnamed;

/**
 * The theme's light/dark state as the boards ask it: useLightPalette() is true unless the dark theme
 * is applied (ThemeSelector keeps ColorTones.darkMode in step with it). The home list's filters hold
 * values of this type without reading them.
 */
public final class ThemeState {
    public static boolean useLightPalette() {
        return !ThemeSelector.isDark();
    }
}
