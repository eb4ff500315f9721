package unnamed;

/** Shikaku: the number at cell has no room left for a rectangle of its own. */
public final class NoRoomContradiction extends Contradiction {
    public NoRoomContradiction(int cell) {
        super(1, cell);
    }
}
