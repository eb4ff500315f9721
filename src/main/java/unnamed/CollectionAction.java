package unnamed;

/**
 * The archive route's progress source (PuzzleScreenContent, ArchiveRoute; kind 19 as Cancellable2's for the days
 * list): for a picked day, the flow the calendar shows that day's progress from: the store's summary. GUESS: the
 * body stands in no file; the store has no per-day flow, so the day only selects when it is read.
 */
public final class CollectionAction implements ActionFunction {
    public final ProgressRepository store;
    public final Route screen;
    public final byte kind;

    public CollectionAction(ProgressRepository store, Route screen, byte kind) {
        this.store = store;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object day) {
        return this.store.summary;
    }
}
