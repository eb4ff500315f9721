package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Mosaic's mistake hint (MosaicPuzzle.buildOutcome over StepFilter): its move goes back to the last board that could
 * still be finished; its check passes on that board or one on the way to it, and fails on the board past it or on
 * another line of fills. MosaicPuzzle.analyse finds that board by replaying the fills (FloodHints.applyMoves).
 */
public class MosaicMistakeHintTest {

    @Test
    public void theMistakeHintGoesBackToTheLastGoodBoard() {
        MosaicState start = new MosaicState(2, 2, 3, 3, Arrays.asList(0, 1, 2, 0));
        MosaicState good = start.fill(0, 1);
        MosaicState lost = good.fill(0, 2);
        FilterSpec spec = new FilterSpec("mistake", 0, 0, NoItemSet.INSTANCE, NoItemSet.INSTANCE, NoItemSet.INSTANCE,
                "t", "d", good, 1, 6);
        Explanation hint = MosaicPuzzle.buildOutcome(lost, spec);
        assertEquals(good, hint.nextState.invoke(lost));
        assertTrue((Boolean) hint.check.invoke(good));
        assertTrue((Boolean) hint.check.invoke(start));
        assertFalse((Boolean) hint.check.invoke(lost));
        assertFalse((Boolean) hint.check.invoke(start.fill(0, 2)));
    }

    @Test
    public void aLostBoardsHintReplaysItsFillsBackToTheLastGoodOne() {
        // Two fills finish the start (cell 1 amber, then violet); the first fill teal on cell 0 loses it.
        MosaicState start = new MosaicState(2, 2, 3, 2, Arrays.asList(0, 1, 2, 0));
        MosaicState lost = start.fill(0, 1);
        Explanation hint = MosaicPuzzle.INSTANCE.analyse(lost);
        assertEquals("mistake", hint.kind);
        assertTrue(hint.detail,
                hint.detail.endsWith("Undo back to the start: your first fill, teal on the glowing squares, lost it."));
        assertEquals(start, hint.nextState.invoke(lost));
    }
}
