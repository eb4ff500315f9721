/*
 * Casts one generated board to ItemState and to PuzzleState and asks for a hint through each.
 * Links is compared by kind and primary cells, Atoms by kind and detail. The fixed seeds 5 and 9
 * keep the two calls on the same board.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** A hint asked for with the board typed as a PuzzleState (Game's other overload) is the same as with an ItemState. */
public class HintOverloadsTest {

    @Test
    public void linksMistakeCheckThroughEitherOverload() {
        PuzzleSpec start = (PuzzleSpec) LinksPuzzle.INSTANCE.createPuzzle(5L, Difficulty.STANDARD);
        Explanation asItem = LinksPuzzle.INSTANCE.findMistake((ItemState) start);
        Explanation asPuzzle = LinksPuzzle.INSTANCE.findMistake((PuzzleState) start);
        // Only asPuzzle is checked here; a null asItem would fail on the kind comparison anyway.
        assertNotNull(asPuzzle);
        assertEquals(asItem.kind, asPuzzle.kind);
        assertEquals(asItem.primaryCells, asPuzzle.primaryCells);
    }

    @Test
    public void atomsHintThroughEitherOverload() {
        AtomsState start = (AtomsState) PairRules.INSTANCE.generate(9L, Difficulty.STANDARD);
        Explanation asItem = PairRules.INSTANCE.getHint((ItemState) start);
        Explanation asPuzzle = PairRules.INSTANCE.getHint((PuzzleState) start);
        assertNotNull(asPuzzle);
        assertEquals(asItem.kind, asPuzzle.kind);
        assertEquals(asItem.detail, asPuzzle.detail);
    }
}
