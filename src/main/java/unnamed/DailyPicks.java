package unnamed;

import java.util.List;

/**
 * Today's three (PuzzleCatalog2): one logic, one other and one word puzzle, rotated by the
 * epoch day; new players get picks from the gentler number and word lists.
 */
public final class DailyPicks {
    /** The pick groups, in pick order. */
    public static final List ALL = ListUtils2.listOf(new Object[]{PuzzleCatalog2.logicPuzzles,
            PuzzleCatalog2.wordPuzzles, PuzzleCatalog2.numberPuzzles, PuzzleCatalog2.dailyWordPuzzles});

    private DailyPicks() {
    }

    public static List forDay(CalendarDate day) {
        return PuzzleCatalog2.pickDailyPuzzles(day);
    }

    public static List forNewPlayers(CalendarDate day) {
        return PuzzleCatalog2.pickDailySelection(day);
    }
}
