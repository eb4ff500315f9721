package unnamed;

import java.util.List;

/**
 * The solved game's results panel (PuzzleItemContent, shown by AnimatedVisibility while the game list
 * is hidden): the praise card (ResetHelper.drawCongratulations) for the finished puzzle, with the
 * day's games to pick from; its button opens the game list (the panel's list state set to true, as
 * the icon button beside it does). GUESS: no file shows the body; the score (the solve's seconds) goes in as
 * the card's badge (PuzzleCard shows it as the time, with its share buttons) and the saved game's hints as the
 * count beside it; the praise is the saved result state's value.
 */
public final class TrackContent implements Function3 {
    public final int score;
    public final boolean perfect;
    public final long tone;
    public final List games;
    public final SuspendFunction1 onSelect;
    public final MutableState listShown;
    public final MutableState gameState;
    public final MutableState resultState;
    public final MutableState historyState;

    public TrackContent(int score, boolean perfect, long tone, List games, SuspendFunction1 onSelect,
            MutableState listShown, MutableState gameState, MutableState resultState, MutableState historyState) {
        this.score = score;
        this.perfect = perfect;
        this.tone = tone;
        this.games = games;
        this.onSelect = onSelect;
        this.listShown = listShown;
        this.gameState = gameState;
        this.resultState = resultState;
        this.historyState = historyState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object praise = this.resultState.getValue();
        if (praise instanceof Praise) {
            composer.startReplaceGroup(-1502231744);
            boolean changed = composer.changed(this.listShown);
            Object showList = composer.rememberedValue();
            if (changed || showList == Empty.INSTANCE) {
                showList = new StateAction(this.listShown, (byte) 24);
                composer.updateRememberedValue(showList);
            }
            // The badge line: the solve's time (score: the saved game's seconds, as ResetHelper names it) and its hints.
            Object saved = this.gameState.getValue();
            int hints = saved instanceof SavedGame ? ((SavedGame) saved).hintCount : 0;
            ResetHelper.drawCongratulations(this.score, hints, (Praise) praise, this.perfect, this.tone, this.games,
                    this.onSelect, (Supplier) showList, null, composer, 0, 256);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(-1502231745);
            composer.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
    }
}
