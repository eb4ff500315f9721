package unnamed;

/**
 * The move log's code for one move (SavedGame.log; the screen itself logs "h" hint, "r" reset,
 * "u" undo). GUESS: no file shows the per-game codes; a move that leaves the state as it was
 * gives "" (logged as nothing, no feedback), any other move "m".
 */
public final class MoveCodes {
    private MoveCodes() {
    }

    public static String describe(GameType gameType, ItemState previous, ItemState next) {
        if (previous == next || (previous != null && previous.equals(next))) {
            return "";
        }
        return "m";
    }
}
