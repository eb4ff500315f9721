package unnamed;

import java.util.Set;

/**
 * A picked level's page, written from HistoryListContent's call: the level's description (the first commit's
 * DealGenerator.summarize of its deal), then one row per puzzle dealt for it, its game's name (a tick when solved
 * in the level); a row's tap hands the game's id to onPick (HistoryListContent's SwitchPredicate kind 8, which
 * plays it: onSave(level, id)). GUESS: the rows' look (SettingRows.actionRow, as the app's other route lists).
 */
public final class PopupGroup {
    private PopupGroup() {
    }

    public static void show(LevelProgressCompanion progress, int level, final Function1 onPick, Object header, String label,
            float offset, Object footer, Composer composer, int changed, int defaults) {
        SettingRows.actionRow(label, null, true, null, composer);
        Set solved = progress.solvedIn(level);
        int index = 0;
        for (Object item : progress.levelsFor(level)) {
            final LevelEntry entry = (LevelEntry) item;
            GameType game = GameRegistry.findById(entry.gameId);
            String name = game != null ? game.displayName() : entry.gameId;
            boolean done = solved.contains(entry.gameId) || solved.contains(entry.name);
            composer.startMovableGroup(-1026486214, Integer.valueOf(index++));
            SettingRows.actionRow(done ? name + "  \u2713" : name, null, true, (kotlin.jvm.functions.Function0<Object>) () -> {
                onPick.invoke(entry.gameId);
                return kotlin.Unit.INSTANCE;
            }, composer);
            composer.endMovableGroup();
        }
    }
}
