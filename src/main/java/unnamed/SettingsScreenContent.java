package unnamed;

/**
 * ScreenContentLambda tags 0 and 1's settings content (their call to ComposeUtils2.settingsScreenContent, which
 * stands in no file): shows the app's settings screen, SettingsScreen.show, with the values it has. The shown values
 * come from the ScreenSettings; each setter hands onSettings (tag 1: the kind 1 SettingsUpdateLambda) a copy with
 * the one value changed. GUESS: scope, mode, repository, difficulty and onFirst have no slot in SettingsScreen.show
 * and are not used; the training and close actions have no value here, so they do nothing (marked); resetting the
 * order only clears hasCustomOrder in the held values.
 */
public final class SettingsScreenContent {
    private SettingsScreenContent() {
    }

    /** A setter: hands onSettings the held values with one value changed. */
    static final class Update implements Func1 {
        final SuspendFunction1 onSettings;
        final ScreenSettings settings;
        final int which;

        Update(SuspendFunction1 onSettings, ScreenSettings settings, int which) {
            this.onSettings = onSettings;
            this.settings = settings;
            this.which = which;
        }

        @Override
        public Object invoke(Object value) {
            ScreenSettings s = this.settings;
            ScreenSettings next;
            switch (this.which) {
                case 0: next = s.withTimer((Boolean) value); break;
                case 1: next = s.withSound((Boolean) value); break;
                case 2: next = s.withVibration((Boolean) value); break;
                case 3: next = s.withMotion((MotionChoice) value); break;
                case 4: next = s.withTheme((ThemeChoice) value); break;
                case 5: next = s.withStyle((StyleChoice) value); break;
                case 6: next = s.withTestPuzzles((Boolean) value); break;
                default: next = s.withCustomOrder(false); break;
            }
            if (this.onSettings != null) {
                this.onSettings.invoke(next);
            }
            return Unit.INSTANCE;
        }
    }

    /** An action: runs its Update with no value (reset order), or nothing (GUESS: training / close). */
    static final class Action implements Supplier {
        final Update update;

        Action(Update update) {
            this.update = update;
        }

        @Override
        public Object invoke() {
            return this.update != null ? this.update.invoke(null) : Unit.INSTANCE;
        }
    }

    public static void show(ScreenScope scope, GameMode mode, SettingsRepository repository, Difficulty difficulty,
            SuspendFunction1 onFirst, ScreenSettings settings, SuspendFunction1 onSettings, Composer composer, int changed) {
        ScreenSettings s = settings != null ? settings
                : new ScreenSettings(false, false, false, null, false, null, null, false);
        SettingsScreen.show(s.timer, new Update(onSettings, s, 0), s.sound, new Update(onSettings, s, 1),
                s.vibration, new Update(onSettings, s, 2), s.motion, new Update(onSettings, s, 3),
                s.hasCustomOrder, new Action(new Update(onSettings, s, 7)), s.theme, new Update(onSettings, s, 4),
                s.style, new Update(onSettings, s, 5), new Action(null), new Action(null),
                s.testPuzzles, new Update(onSettings, s, 6), composer, changed);
    }
}
