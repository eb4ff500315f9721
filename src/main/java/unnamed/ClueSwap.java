package unnamed;

/** An edit of a clue list: the clue taken out (removed) and the clue put in (added); either may be null. */
public final class ClueSwap {
    public final Clue removed;
    public final Clue added;

    public ClueSwap(Clue removed, Clue added) {
        this.removed = removed;
        this.added = added;
    }
}
