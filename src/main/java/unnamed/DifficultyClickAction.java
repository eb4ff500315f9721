package unnamed;

/**
 * The archive day's difficulty cell click (ArchiveContent, kind 0): calls the cell callback with
 * the cell's game and difficulty.
 */
public final class DifficultyClickAction implements Callback0 {
    public final Callback2 onClick;
    public final GameType gameType;
    public final Difficulty difficulty;
    public final byte kind;

    public DifficultyClickAction(Callback2 onClick, GameType gameType, Difficulty difficulty, byte kind) {
        this.onClick = onClick;
        this.gameType = gameType;
        this.difficulty = difficulty;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(gameType, difficulty);
        return Unit.INSTANCE;
    }
}
