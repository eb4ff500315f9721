package unnamed;

/** The nested scroll connection of a scroll logic (Repository.kt's nestedScrollHandler). GUESS: only built there. */
public final class ScrollConnection {
    public final Repository logic;

    public ScrollConnection(Repository logic) {
        this.logic = logic;
    }
}
