package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Mosaic: the last fill that solves the board wins it; the last fill that leaves it unsolved runs out of fills; a fill
 * of an area with its own colour changes nothing and uses no fill; a board mid-game is saved and read back whole; a tap
 * on a board wider than tall pours the picked colour into the square under it.
 */
public class MosaicFillLimitTest {

    @Test
    public void theLastFillSolvesOrRunsOut() {
        MosaicState board = new MosaicState(2, 1, 3, 1, 0, Arrays.asList(0, 1), Collections.emptyList(), Collections.emptyList());
        MosaicState solved = board.fill(0, 1);
        assertTrue(solved.isSolved());
        assertFalse(solved.isOutOfFills());
        MosaicState lost = board.fill(0, 2);
        assertFalse(lost.isSolved());
        assertTrue(lost.isOutOfFills());
    }

    @Test
    public void aFillOfTheAreasOwnColourUsesNoFill() {
        MosaicState board = new MosaicState(2, 1, 3, 2, 0, Arrays.asList(0, 1), Collections.emptyList(), Collections.emptyList());
        MosaicState same = board.fill(0, 0);
        assertTrue(same == board);
        assertTrue(same.moves == 0);
    }

    @Test
    public void aBoardMidGameSavesAndLoadsWithItsStartAndFills() {
        MosaicState board = new MosaicState(2, 2, 3, 3, Arrays.asList(0, 1, 1, 2)).withCell(0, 1).withCell(3, 1);
        assertTrue(board.start.equals(Arrays.asList(0, 1, 1, 2)) && board.trail.equals(Arrays.asList(1, 25)));
        MamboGeneratorTest.assertSavesAndLoads(board);
    }

    @Test
    public void aTapPoursThePickedColourIntoTheSquareUnderIt() {
        // 3 columns, 2 rows, squares of 10 px: (25, 15) is column 2 of row 1, square 5.
        MosaicState board = new MosaicState(3, 2, 3, 2, Arrays.asList(0, 0, 0, 0, 0, 1));
        MutableValue cursor = States.mutableOf(null);
        Object[] moved = new Object[1];
        Callback onMove = new Callback() {
            @Override
            public Object invoke(Object next) {
                moved[0] = next;
                return kotlin.Unit.INSTANCE;
            }
        };
        new DispatchFunction2(10f, board, onMove, cursor, new CoroutineScopeRef(2)).invoke(new Offset(DrawScope.pack(25f, 15f)));
        assertTrue(cursor.getValue().equals(5));
        assertTrue(((MosaicState) moved[0]).cells.equals(Arrays.asList(0, 0, 0, 0, 0, 2)));
    }
}
