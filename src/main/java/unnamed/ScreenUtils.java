package unnamed;

/**
 * The screen helpers ScreenLambda calls: the level selection screen (kind 1), handed on to LevelsScreen.show, and
 * the size-changed modifier (kind 2).
 */
public final class ScreenUtils {
    /** The Levels page: LevelsScreen.show with onComplete as its pick action. */
    public static void LevelSelectionScreen(LevelProgressCompanion progress, Integer level, final Function1 onComplete,
            Function2 onTutorial, Supplier onBack, Composer composer, int changed) {
        ActionFunction onSelect = new ActionFunction() {
            @Override
            public Object invoke(Object p1) {
                return onComplete.invoke(p1);
            }
        };
        LevelsScreen.show(progress, level, onSelect, onTutorial, onBack, composer, changed);
    }

    /** modifier followed by Modifier.onSizeChanged(onSizeChanged). */
    public static Modifier4 withCallbackModifier(Modifier4 modifier, Function1 onSizeChanged) {
        return modifier.then(new SizeCallbackModifier(onSizeChanged));
    }
}
