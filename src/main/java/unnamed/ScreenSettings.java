package unnamed;

/**
 * The settings values ScreenContentLambda tag 1 keeps in its MutableState and hands to the settings screen
 * (SettingsScreenContent.show -> SettingsScreen.show). GUESS: its members are the values SettingsScreen.show shows
 * (the first commit shows none of them); each with... gives a copy with one value changed, which tag 1's second
 * SettingsUpdateLambda (kind 1) writes back into the state.
 */
public final class ScreenSettings {
    public final boolean timer;
    public final boolean sound;
    public final boolean vibration;
    public final MotionChoice motion;
    public final boolean hasCustomOrder;
    public final ThemeChoice theme;
    public final StyleChoice style;
    public final boolean testPuzzles;

    public ScreenSettings(boolean timer, boolean sound, boolean vibration, MotionChoice motion, boolean hasCustomOrder,
            ThemeChoice theme, StyleChoice style, boolean testPuzzles) {
        this.timer = timer;
        this.sound = sound;
        this.vibration = vibration;
        this.motion = motion;
        this.hasCustomOrder = hasCustomOrder;
        this.theme = theme;
        this.style = style;
        this.testPuzzles = testPuzzles;
    }

    public ScreenSettings withTimer(boolean value) {
        return new ScreenSettings(value, sound, vibration, motion, hasCustomOrder, theme, style, testPuzzles);
    }

    public ScreenSettings withSound(boolean value) {
        return new ScreenSettings(timer, value, vibration, motion, hasCustomOrder, theme, style, testPuzzles);
    }

    public ScreenSettings withVibration(boolean value) {
        return new ScreenSettings(timer, sound, value, motion, hasCustomOrder, theme, style, testPuzzles);
    }

    public ScreenSettings withMotion(MotionChoice value) {
        return new ScreenSettings(timer, sound, vibration, value, hasCustomOrder, theme, style, testPuzzles);
    }

    public ScreenSettings withCustomOrder(boolean value) {
        return new ScreenSettings(timer, sound, vibration, motion, value, theme, style, testPuzzles);
    }

    public ScreenSettings withTheme(ThemeChoice value) {
        return new ScreenSettings(timer, sound, vibration, motion, hasCustomOrder, value, style, testPuzzles);
    }

    public ScreenSettings withStyle(StyleChoice value) {
        return new ScreenSettings(timer, sound, vibration, motion, hasCustomOrder, theme, value, testPuzzles);
    }

    public ScreenSettings withTestPuzzles(boolean value) {
        return new ScreenSettings(timer, sound, vibration, motion, hasCustomOrder, theme, style, value);
    }
}
