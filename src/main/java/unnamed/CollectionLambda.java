package unnamed;

import java.util.Set;

/**
 * The day a game's archive calendar opens at (ArchiveCalendarKt.showCollectionArchive's remembered start): the given
 * date, or today when none is given, as a mutable state of an epoch day (as DateEpochLambda kind 1 does for the main archive). GUESS:
 * solvedPairs is kept (the start is rebuilt when it changes), nothing shows it moves the start.
 */
public final class CollectionLambda implements Supplier {
    public final CalendarDate given;
    public final Set solvedPairs;
    public final CalendarDate today;

    public CollectionLambda(CalendarDate given, Set solvedPairs, CalendarDate today) {
        this.given = given;
        this.solvedPairs = solvedPairs;
        this.today = today;
    }

    @Override
    public Object invoke() {
        return new MutableValue(Long.valueOf((this.given != null ? this.given : this.today).date.toEpochDay()));
    }
}
