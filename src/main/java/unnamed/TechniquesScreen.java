package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The techniques screen (PuzzleScreenContent, TechniquesRoute): the first commit's guide list (StateBindingLambda's
 * default kind: one CardListContent card per puzzle with its techniques, learned ones ticked, each with Guide and,
 * where the puzzle has a practice set, Practise) in the app's screen frame. Practise hands onOpen(puzzle,
 * technique) (SwitchLambda kind 3: the technique's training); Guide ("puzzleId|key") opens the guide's page of that
 * technique (Encouragement.guideUrl(puzzle, key)) through the context's link opener (UiHelpers2
 * rememberContextHolder). The list's kind byte (11: none of the named kinds) is this glue's.
 */
public final class TechniquesScreen {
    private TechniquesScreen() {
    }

    /** Guide's "puzzleId|key" opened as the guide page of that technique. */
    static final class Guide implements SuspendFunction1 {
        final qn0 openUri;

        Guide(qn0 openUri) {
            this.openUri = openUri;
        }

        @Override
        public Object invoke(Object value) {
            String entry = (String) value;
            int bar = entry.indexOf('|');
            return this.openUri.i(Encouragement.guideUrl(entry.substring(0, bar), entry.substring(bar + 1)));
        }
    }

    public static void render(List groups, Supplier onBack, Function2 onOpen, Composer composer, int changed) {
        ArrayList sections = new ArrayList(groups.size());
        for (Object item : groups) {
            TechniqueGroup group = (TechniqueGroup) item;
            sections.add(new PuzzleTechniques(group.puzzleId, new ArrayList(group.items)));
        }
        BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
        RouteScreens.frame("Techniques", "", onBack, new StateBindingLambda(sections, theme,
                new Guide(UiHelpers2.rememberContextHolder((mo0) composer)), onOpen, (byte) 11),
                composer);
    }
}
