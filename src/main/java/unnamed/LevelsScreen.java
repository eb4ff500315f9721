package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The levels screen (PuzzleScreenContent, LevelsRoute): without a level, the first commit's level list
 * (CardListContent mode 0: a LevelCards.progressItem card per level open to play, the current one included) in the
 * app's screen frame; a card selects its level (onSelect, SelectAction kind 4: LevelsRoute(N)). With a level, one
 * row per puzzle dealt for it, solved ones marked, that plays it (onSave(level, game id), ChainedAction). GUESS:
 * which levels are listed, and the level's puzzle rows (RouteScreens' list): no file holds a level's puzzle list.
 */
public final class LevelsScreen {
    private LevelsScreen() {
    }

    public static void show(LevelProgressCompanion progress, final Integer level, final ActionFunction onSelect,
            final Function2 onSave, Supplier onBack, Composer composer, int changed) {
        if (level == null) {
            TreeSet levels = new TreeSet(progress.availableLevels);
            levels.add(progress.current);
            final ArrayList numbers = new ArrayList(levels);
            BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
            final CardListContent cards = new CardListContent(numbers, progress, onSelect, theme);
            qn0 list = scope -> {
                ((ActionQueue) scope).items(numbers.size(), null, null, new Color3(-1734382719, true, cards));
                return kotlin.Unit.INSTANCE;
            };
            RouteScreens.frame("Levels", "", onBack, list, composer);
            return;
        }
        ArrayList rows = new ArrayList();
        Set solved = progress.solvedIn(level);
        for (Object item : progress.levelsFor(level)) {
            final LevelEntry entry = (LevelEntry) item;
            GameType game = GameRegistry.findById(entry.gameId);
            String name = game != null ? game.displayName() : entry.gameId;
            boolean done = solved.contains(entry.gameId) || solved.contains(entry.name);
            rows.add(new RouteScreens.Row(done ? name + "  \u2713" : name, false, () -> {
                onSave.invoke(level, entry.gameId);
                return kotlin.Unit.INSTANCE;
            }));
        }
        RouteScreens.list("Level " + level, onBack, rows, composer);
    }
}
