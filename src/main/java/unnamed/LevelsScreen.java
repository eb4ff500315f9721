package unnamed;

/**
 * The levels screen (PuzzleScreenContent, LevelsRoute; the first commit calls it EasingLookup.easeOutCubic, which
 * no file holds): the app's screen frame, titled "Levels" or, with a level, "Level N", around the first commit's
 * HistoryListContent: without a level the list of levels (HistoryGridItems' cards; a card selects its level through
 * onSelect, SelectAction kind 4: LevelsRoute(N)), with one the level's page (PopupGroup: its puzzles, each played by
 * onSave(level, game id), ScreenLambda kind 0). GUESS: the frame and its titles.
 */
public final class LevelsScreen {
    private LevelsScreen() {
    }

    public static void show(final LevelProgressCompanion progress, final Integer level, final ActionFunction onSelect,
            final Function2 onSave, final Supplier onBack, Composer composer, int changed) {
        final BoardInfo colors = (BoardInfo) composer.consume(ConfigKey.local);
        final HistoryListContent body = new HistoryListContent(level, progress, progress.current, onSelect, colors, onSave);
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, dirty) -> {
            body.invoke(c, c, Integer.valueOf(0));
            return kotlin.Unit.INSTANCE;
        };
        String title = level == null ? "Levels" : "Level " + level;
        fn0 back = () -> Composer.call(onBack);
        ActionComposables.Screen(title, "", back, null, null,
                ComposableFactory.composableLambda(title.hashCode() ^ 2, content, composer), composer, 0, 24);
    }
}
