package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The level progress plan LevelProgressFactory.createPlan makes from the stored records: the current (next) level
 * number, the recorded puzzle count per level number, the solved levels per number, the finished numbers and the
 * number of deals.
 */
public final class LevelProgressCompanion {
    /** The plan for no records at all: level 1, nothing solved or finished, 3 deals. */
    public static final LevelProgressCompanion EMPTY =
            new LevelProgressCompanion(1, new HashMap(), new LinkedHashMap(), Collections.emptySet(), 3);

    public static final LevelProgressDefaults Companion = new LevelProgressDefaults();
    public static final LevelProgressDefaults DEFAULTS = Companion;

    public final int current;
    /** current under the name LevelHeaderContent reads ("Level " + a). */
    public final int a;
    public final Map counts;
    public final Map levels;
    public final Set completed;
    /** The finished level numbers, which can be opened again (the current level is open too). */
    public final Set availableLevels;
    public final int dealCount;
    /** dealCount and counts under the names the "levels" updater (DispatchFunction) reads. */
    public final int count;
    public final Map positions;
    /**
     * The listed levels (the finished ones and the current) as entries: level number -> the ids solved in it
     * (HistoryListContent sorts them by level for its list).
     */
    public final List entries;

    public LevelProgressCompanion(int current, Map counts, Map levels, Set completed, int dealCount) {
        this.current = current;
        this.a = current;
        this.counts = counts;
        this.levels = levels;
        this.completed = completed;
        this.availableLevels = completed;
        this.dealCount = dealCount;
        this.count = dealCount;
        this.positions = counts;
        java.util.LinkedHashSet listed = new java.util.LinkedHashSet(completed);
        listed.add(current);
        ArrayList listedEntries = new ArrayList();
        for (Object number : listed) {
            listedEntries.add(new java.util.AbstractMap.SimpleImmutableEntry(number, solvedIn((Integer) number)));
        }
        this.entries = listedEntries;
    }

    /**
     * The puzzles of level number, as dealt for the recorded pool size (the whole catalogue when
     * none is recorded) and this plan's deal: a new list of LevelEntry (gameId, difficulty, seed).
     */
    public ArrayList levelsFor(int number) {
        ArrayList result = new ArrayList();
        for (Object item : entryAt(number)) {
            DealtPuzzle puzzle = (DealtPuzzle) item;
            result.add(new LevelEntry(puzzle.word, puzzle.difficulty, puzzle.id));
        }
        return result;
    }

    /**
     * The deal of level number (its DealtPuzzles) for the recorded pool size (the whole catalogue when none is
     * recorded) and this plan's deal; empty outside the level numbers. HistoryListContent describes a picked level
     * by it (DealGenerator.summarize).
     */
    public ArrayList entryAt(Integer number) {
        ArrayList result = new ArrayList();
        NumberRange numbers = DealGenerator.puzzleNumbers;
        if (number < numbers.first || number > numbers.last) {
            return result;
        }
        Integer poolSize = (Integer) counts.get(number);
        List dealt = DealGenerator.deal(number, poolSize != null ? poolSize : DealGenerator.puzzleNames.size(), dealCount);
        if (dealt != null) {
            result.addAll(dealt);
        }
        return result;
    }

    /** levelsFor under the name the "levels" updater (DispatchFunction kind 8) calls: the puzzles dealt for number. */
    public ArrayList positionOf(int number) {
        return levelsFor(number);
    }

    /** solvedIn under the name the level loader (LevelLoader.kt) calls. */
    public Set solvedIds(int number) {
        return solvedIn(number);
    }

    /** The games solved in level number (their ids), from the level_solves records. */
    public Set solvedIn(int number) {
        List list = (List) levels.get(number);
        java.util.LinkedHashSet result = new java.util.LinkedHashSet();
        if (list != null) {
            for (Object record : list) {
                result.add(((LevelSolveRecord) record).puzzleId);
            }
        }
        return result;
    }
}
