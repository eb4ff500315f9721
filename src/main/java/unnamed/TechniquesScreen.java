package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The techniques screen (PuzzleScreenContent, TechniquesRoute): the first commit's guide list (StateBindingLambda's
 * default kind: one CardListContent card per puzzle with its techniques, learned ones ticked, each with Guide and,
 * where the puzzle has a practice set, Practise) in the app's screen frame. Practise hands onOpen(puzzle,
 * technique) (SwitchLambda kind 3: the technique's training). GUESS: the route hands no guide action, so Guide
 * ("puzzleId|key") opens the same training; the list's kind byte (11: none of the named kinds) is this glue's.
 */
public final class TechniquesScreen {
    private TechniquesScreen() {
    }

    /** Guide's "puzzleId|key" handed on as onOpen(puzzleId, key). */
    static final class Guide implements SuspendFunction1 {
        final Function2 onOpen;

        Guide(Function2 onOpen) {
            this.onOpen = onOpen;
        }

        @Override
        public Object invoke(Object value) {
            String entry = (String) value;
            int bar = entry.indexOf('|');
            return this.onOpen.invoke(entry.substring(0, bar), entry.substring(bar + 1));
        }
    }

    public static void render(List groups, Supplier onBack, Function2 onOpen, Composer composer, int changed) {
        ArrayList sections = new ArrayList(groups.size());
        for (Object item : groups) {
            TechniqueGroup group = (TechniqueGroup) item;
            sections.add(new PuzzleTechniques(group.puzzleId, new ArrayList(group.items)));
        }
        BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
        RouteScreens.frame("Techniques", "", onBack, new StateBindingLambda(sections, theme, new Guide(onOpen), onOpen, (byte) 11),
                composer);
    }
}
