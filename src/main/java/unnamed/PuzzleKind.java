package unnamed;

/** A game as the training screens name it: its id, display name and accent colour (a packed colour long). */
public interface PuzzleKind extends Game {
    default long color() {
        return getAccentColor();
    }
}
