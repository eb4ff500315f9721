package unnamed;

/**
 * The game screen's statistics launcher (ResetHelper: the how-to-play dialog's "Stats" button, StatsOpener, hands it
 * the game). The opener is what the app provides under local (a one-argument function taking the GameType); the
 * launcher hands the game on to the opener current at the time of the click. GUESS: which screen the statistics open
 * on stands in no file, and no screen provides the local yet, so until one does the button opens nothing.
 */
public final class WordListsHolder implements SuspendFunction1 {
    public static final LocalKey local = LocalKey.withDefault("LocalStatsOpener", null);

    public Object opener;

    private WordListsHolder() {
    }

    /** One launcher per place in the composition; its opener follows the local on each pass. */
    public static SuspendFunction1 rememberLauncher(Composer composer) {
        Object opener = composer.consume(local);
        Object remembered = composer.rememberedValue();
        WordListsHolder launcher;
        if (remembered instanceof WordListsHolder) {
            launcher = (WordListsHolder) remembered;
        } else {
            launcher = new WordListsHolder();
            composer.updateRememberedValue(launcher);
        }
        launcher.opener = opener;
        return launcher;
    }

    @Override
    public Object invoke(Object gameType) {
        Object opener = this.opener;
        if (opener instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) opener).invoke(gameType);
        }
        return Unit.INSTANCE;
    }
}
