/*
 * Tests dominoes boards dealt by DominoesPuzzle.generate with seed 4 at STANDARD. The first test
 * flags a reversed non-double as a mistake, then checks that hints fill an empty tray to solved
 * within twice the domino count. The other tests drive DominoBoardContent through its touch input.
 * A drag from the tray down two stacked squares lays a domino upright, and so do a tray tap
 * followed by two square taps. A cancelled drag leaves neither a dragged piece nor a hover
 * preview.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;

/** Dominoes: the hints lay a dealt tray to the board's answer; a domino laid the wrong way round is flagged. */
public class DominoesPuzzleTest {

    @Test
    public void hintsLayTheTrayAndFlagAMisfit() {
        GridState board = (GridState) DominoesPuzzle.INSTANCE.generate(4L, Difficulty.STANDARD);
        int count = board.dominoes.size();
        // The solution has one placement per domino, in tray order.
        assertEquals(count, board.solution.size());
        assertFalse(board.isSolved());
        // the first non-double laid the wrong way round is a mistake the hint names
        int piece = 0;
        // A reversed double still shows equal halves on both squares, so only a non-double makes
        // the swap a real error.
        while (((CellPair2) board.dominoes.get(piece)).isDouble()) {
            piece++;
        }
        Placement2 answer = (Placement2) board.solution.get(piece);
        // A list of count nulls, so this one domino is the only piece laid.
        ArrayList placed = new ArrayList(Collections.nCopies(count, null));
        // Swapping the answer's two squares lays the domino the wrong way round.
        placed.set(piece, new Placement2(answer.second, answer.first));
        Explanation mistake = DominoesPuzzle.INSTANCE.findHint(GridState.copy$default(board, placed, 1, 0));
        assertNotNull(mistake);
        assertTrue(mistake.isMistake);
        assertEquals("mistake", mistake.kind);
        // Each step must change placed. Up to 2*count steps are allowed, and the loop stops once
        // the board is solved.
        for (int step = 0; step < 2 * count && !board.isSolved(); step++) {
            Explanation hint = DominoesPuzzle.INSTANCE.findHint(board);
            assertNotNull("no hint at step " + step, hint);
            // Starting from the dealt tray with nothing wrong, no hint along the way may be a
            // mistake.
            assertFalse(hint.isMistake);
            GridState next = (GridState) hint.nextState.apply(board);
            assertFalse("hint changed nothing at step " + step, next.placed.equals(board.placed));
            board = next;
        }
        assertTrue(board.isSolved());
        assertNull(DominoesPuzzle.INSTANCE.findHint(board));
    }

    /**
     * A domino laid upright by touch (DominoBoardContent): a drag from the first tray domino onto a square and on into
     * the one below it (SelectionMeasureUpdater, DispatchLambda kind 1, SwitchCoroutine kind 3), then the next tray
     * domino tapped and two squares one above the other; each lies on its two squares, its shown first half on the
     * first one.
     */
    @Test
    public void aDominoLiesUprightByDragAndByItsTwoSquares() {
        GridState board = (GridState) DominoesPuzzle.INSTANCE.generate(4L, Difficulty.STANDARD);
        // The layout for a 720 by 1200 area at scale 1.0; the tray and square rectangles below
        // come from it.
        GridLayout layout = DominoesPuzzle.computeLayout(board, 720.0F, 1200.0F, 1.0F, true);
        // current receives each board the content commits; the asserts read it.
        ValueHolder current = new ValueHolder(board);
        // The selection state starts as PieceSelection(null, false, 7). The change callback only
        // returns Unit, so the board reaches the test through current.
        DominoBoardContent content = new DominoBoardContent(null, board, null,
                StateFactory.mutableStateOf(new PieceSelection(null, false, 7)), null, null, StateFactory.mutableStateOf(null),
                StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(null), false, null, null, null, 0L, null, null,
                new ValueHolder(null), new ValueHolder(-1), current, StateFactory.mutableStateOf(new Callback() {
                    @Override
                    public Object invoke(Object next) {
                        return kotlin.Unit.INSTANCE;
                    }
                }),
                null);
        int first = -1;
        int second = -1;
        // Scans cells whose square below is also open, staying inside the grid. second is another
        // such pair that shares no square with first's pair.
        for (int cell = 0; cell + board.width < board.width * board.height; cell++) {
            if (board.isCellOpen(cell) && board.isCellOpen(cell + board.width)) {
                if (first < 0) {
                    first = cell;
                } else if (cell != first + board.width && second < 0 && cell + board.width != first) {
                    second = cell;
                }
            }
        }
        DominoBoardContent.DragInput drag = new DominoBoardContent.DragInput(content, layout);
        // cellRect(0) gives the rectangle used as the press point for the first tray domino.
        Rect2 tray = layout.cellRect(0);
        Rect2 top = layout.cellOrigin(first % board.width, first / board.width);
        Rect2 below = layout.cellOrigin(first % board.width, first / board.width + 1);
        // Kind 0 starts the drag at the tray slot's centre. Kind 2 moves it over the top square
        // and then the square below, and kind 1 ends it there.
        drag.onPointer(null, 0, (tray.left + tray.right) / 2, (tray.top + tray.bottom) / 2);
        drag.onPointer(null, 2, (top.left + top.right) / 2, (top.top + top.bottom) / 2);
        drag.onPointer(null, 2, (below.left + below.right) / 2, (below.top + below.bottom) / 2);
        drag.onPointer(null, 1, (below.left + below.right) / 2, (below.top + below.bottom) / 2);
        GridState laid = (GridState) current.value;
        // The laid placement lists the lower square first, then the top square.
        assertEquals(new Placement2(first + board.width, first), laid.placed.get(0));
        // Tapping tray slot 1 selects the next domino. The squares come after it.
        content.tapTray(1);
        content.tapSquare(second);
        // One tapped square lays nothing; the domino waits for its second square.
        assertEquals(null, ((GridState) current.value).placed.get(1));
        content.tapSquare(second + board.width);
        // The tapped path stores the same order as the drag: lower square, then top square.
        assertEquals(new Placement2(second + board.width, second), ((GridState) current.value).placed.get(1));
    }

    /** A drag from the tray taken away by a cancel (a scroll around the board took the gesture) leaves no preview. */
    @Test
    public void aCancelledDragLeavesNoPreview() {
        GridState board = (GridState) DominoesPuzzle.INSTANCE.generate(4L, Difficulty.STANDARD);
        GridLayout layout = DominoesPuzzle.computeLayout(board, 720.0F, 1200.0F, 1.0F, true);
        // dragged and hover are passed in as the content's states, so the test can watch the
        // preview.
        MutableState dragged = StateFactory.mutableStateOf(null);
        MutableState hover = StateFactory.mutableStateOf(null);
        DominoBoardContent content = new DominoBoardContent(null, board, null,
                StateFactory.mutableStateOf(new PieceSelection(null, false, 7)), null, null, dragged, hover,
                StateFactory.mutableStateOf(null), false, null, null, null, 0L, null, null, new ValueHolder(null),
                new ValueHolder(-1), new ValueHolder(board), StateFactory.mutableStateOf(null), null);
        // Finds the first open cell to drag over.
        int open = 0;
        while (!board.isCellOpen(open)) {
            open++;
        }
        DominoBoardContent.DragInput drag = new DominoBoardContent.DragInput(content, layout);
        Rect2 tray = layout.cellRect(0);
        Rect2 square = layout.cellOrigin(open % board.width, open / board.width);
        drag.onPointer(null, 0, (tray.left + tray.right) / 2, (tray.top + tray.bottom) / 2);
        drag.onPointer(null, 2, (square.left + square.right) / 2, (square.top + square.bottom) / 2);
        // Moving over an open square sets a hover preview.
        assertNotNull(hover.getValue());
        // Kind 3 cancels the drag; both the dragged piece and the preview must clear.
        drag.onPointer(null, 3, (square.left + square.right) / 2, (square.top + square.bottom) / 2);
        assertNull(dragged.getValue());
        assertNull(hover.getValue());
    }
}
