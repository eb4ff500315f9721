package unnamed;

/** The game screen's statistics button (kind 2): hands the game to the statistics launcher. */
public final class StatsOpener implements Supplier {
    public final byte kind;
    public final SuspendFunction1 launcher;
    public final GameType gameType;

    public StatsOpener(SuspendFunction1 launcher, GameType gameType, byte kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.gameType = gameType;
    }

    @Override
    public Object invoke() {
        launcher.invoke(gameType);
        return Unit.INSTANCE;
    }
}
