package unnamed;

/** The game screen's saveable game state, first filled (kind 27) with the fresh game of the puzzle. */
public final class SavedGameInit implements Supplier {
    public final byte kind;
    public final SavedGame initialGame;

    public SavedGameInit(SavedGame initialGame, byte kind) {
        this.kind = kind;
        this.initialGame = initialGame;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(initialGame);
    }
}
