package unnamed;

/**
 * The settings screen (PuzzleScreenContent, SettingsRoute): the app's screen frame (ActionComposables.Screen: back
 * arrow, "Settings") around the settings list, SettingsContent, fed from the values the route hands over: the timer,
 * sound and vibration switches (SettingToggle), the motion, theme and style choices (TaggedLambda kinds 7 to 9 with
 * Theme2 / FeatureOptions / SettingsState), resetting the puzzle order when a custom order exists (ClickToggle), the
 * training (TaggedContent 5) and closing (TaggedContent 6); the test-puzzle setting is carried but the list shows no
 * row for it (RouteScreens.frame composes the list's items in the frame's scrolling column). GUESS: which value
 * fills which of SettingsContent's slots follows the order of the route's values; the three choices' labels; the rate
 * prompt's row after the list.
 */
public final class SettingsScreen {
    private SettingsScreen() {
    }

    /** A setter of the route (Func1) as the list's rows take it: a tap hands it the new value. */
    static final class Setter implements SuspendFunction1 {
        final Func1 setter;

        Setter(Func1 setter) {
            this.setter = setter;
        }

        @Override
        public Object invoke(Object value) {
            return this.setter.invoke(value);
        }
    }

    /** An action of the route (Supplier) as the list's rows take it. */
    static final class Action implements Composable2 {
        final Supplier action;

        Action(Supplier action) {
            this.action = action;
        }

        @Override
        public Object invoke() {
            return Composer.call(this.action);
        }
    }

    public static void show(boolean timer, Func1 setTimer, boolean sound, Func1 setSound, boolean vibration, Func1 setVibration,
            MotionChoice motion, Func1 setMotion, boolean hasCustomOrder, Supplier resetOrder, ThemeChoice theme,
            Func1 setTheme, StyleChoice style, Func1 setStyle, Supplier openTraining, Supplier onClose,
            boolean testPuzzles, Func1 setTestPuzzles, Composer composer, int changed) {
        final SettingsContent list = new SettingsContent(new Theme2("Motion", motion != null ? motion : MotionChoice.DEVICE),
                new Action(resetOrder), new Action(openTraining), new Setter(setTimer), new Setter(setSound), new Setter(setMotion),
                new Setter(setTheme), new Setter(setStyle), new Setter(setVibration), new Setter(setTestPuzzles),
                new FeatureOptions("Theme", theme != null ? theme : ThemeChoice.SYSTEM),
                new SettingsState("Style", style != null ? style : StyleChoice.ARCADE), new Action(onClose),
                timer, sound, vibration, hasCustomOrder, testPuzzles);
        // The rate prompt (UiHelpers2.rememberRatePrompt: "Rate Daybook" from Google Play, else "Star Daybook on
        // GitHub"), which no other screen shows, as the list's last row. GUESS: its place in the list.
        final LabeledAction rate = UiHelpers2.rememberRatePrompt((mo0) (Object) composer);
        qn0 content = queue -> {
            list.invoke(queue);
            ActionQueue.scheduleFor((ActionQueue) queue, new xu(-1338581726, true, new RateRow(rate)));
            return Unit.INSTANCE;
        };
        RouteScreens.frame("Settings", "", onClose, content, composer);
    }

    /** The rate prompt's row: its label, its text under it, and its action on a tap. */
    static final class RateRow implements CellFunction {
        final LabeledAction prompt;

        RateRow(LabeledAction prompt) {
            this.prompt = prompt;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                SettingRows.actionRow(prompt.label, prompt.tag, true, prompt.action, composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
