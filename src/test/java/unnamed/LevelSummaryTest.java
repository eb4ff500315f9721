package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import org.junit.Test;

/** A level's page describes its deal by DealGenerator.summarize (HistoryListContent's label). */
public class LevelSummaryTest {

    private static ArrayList deal(Difficulty... difficulties) {
        ArrayList puzzles = new ArrayList();
        for (Difficulty difficulty : difficulties) {
            puzzles.add(new DealtPuzzle(puzzles.size(), difficulty, "sudoku"));
        }
        return puzzles;
    }

    /** More than half of one difficulty reads "Mostly", the rest counted; an even split lists every one. */
    @Test
    public void summaryNamesTheMostCommonDifficultyOnlyOverHalf() {
        assertEquals("Mostly Hard, one Standard",
                DealGenerator.summarize(deal(Difficulty.HARD, Difficulty.STANDARD, Difficulty.HARD)));
        assertEquals("Two Standard, two Expert",
                DealGenerator.summarize(deal(Difficulty.STANDARD, Difficulty.EXPERT, Difficulty.EXPERT, Difficulty.STANDARD)));
    }
}
