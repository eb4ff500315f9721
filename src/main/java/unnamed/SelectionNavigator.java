/*
 * Keyboard handler for a domino grid. It maps the CellMask's key code to an action: a directional
 * move, cycling forward or back through unplaced pieces, select, place, or checked place. It
 * commits any pending lift first. It then derives a new cursor index and piece selection, plus
 * possibly a new board, from the current GridState, stores the cursor and applies the move.
 * Unrecognised keys return false and handled keys return true. The cursor is a row-major index
 * into gridState.cells, whose true entries are the cells a move can stop on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionNavigator implements CellFunction {
    public final ValueHolder selectableState;
    public final ValueHolder anchorPosition;
    public final ValueHolder focusPosition;
    public final MutableState selection;
    public final MutableState moveState;
    public final MutableState selectedIndex;

    public SelectionNavigator(ValueHolder selectableState, ValueHolder anchorPosition,
                              ValueHolder focusPosition, MutableState selection, MutableState moveState,
                              MutableState selectedIndex) {
        this.selectableState = selectableState;
        this.anchorPosition = anchorPosition;
        this.focusPosition = focusPosition;
        this.selection = selection;
        this.moveState = moveState;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        CellMask cellMask = (CellMask) obj;
        ((Boolean) obj2).getClass();
        boolean isShiftPressed = (Boolean) obj3;
        long keyCode = cellMask.keyCode;
        Object key;
        // A non-null pair means a directional key, and its two numbers become a MoveDelta.
        ValuePair deltaFor = PuzzleKeys.deltaFor(keyCode);
        if (deltaFor != null) {
            key = new MoveDelta(((Number) deltaFor.first).intValue(), ((Number) deltaFor.second).intValue());
        } else {
            // The key checks run in the order next, previous, select, place, checked place, each
            // accepting a main or an alternate key; the first match wins.
            if (!(CellMask.matches(keyCode, CellMask.NEXT_KEY) ||
                    CellMask.matches(keyCode, CellMask.NEXT_KEY_ALT))) {
                if (CellMask.matches(keyCode, CellMask.PREVIOUS_KEY)) {
                    key = new CycleAction(-1);

                } else if (!(CellMask.matches(keyCode, CellMask.SELECT_KEY) ||
                        CellMask.matches(keyCode, CellMask.SELECT_KEY_ALT))) {
                    if (!(CellMask.matches(keyCode, CellMask.PLACE_KEY) ||
                            CellMask.matches(keyCode, CellMask.PLACE_KEY_ALT))) {
                        if (!(CellMask.matches(keyCode, CellMask.CHECKED_PLACE_KEY) ||
                                CellMask.matches(keyCode, CellMask.CHECKED_PLACE_KEY_ALT))) {
                            key = null;

                        } else {

                            key = CheckedPlaceAction.INSTANCE;

                        }
                    } else {
                        key = PlaceAction.INSTANCE;
                    }

                } else {
                    key = SelectAction.INSTANCE;
                }
            } else {
                key = new CycleAction(1);

            }
        }
        // Keys that map to no action return false.
        if (key == null) return false;
        Object objects = key;
        // with shift held only directional moves are handled, everything else is consumed
        if (isShiftPressed && !(objects instanceof MoveDelta)) return true;

        // commitPendingLift runs before any state is read, so the reads below see its result.
        DominoesPuzzle.commitPendingLift(this.anchorPosition, this.focusPosition, this.selectableState, this.selection,
                this.moveState);
        GridState gridState = (GridState) this.selectableState.value;
        Integer index = (Integer) this.selectedIndex.getValue();
        PieceSelection anchor = (PieceSelection) this.selection.getValue();
        int height = gridState.height;
        List cells = gridState.cells;
        int width = gridState.width;
        // The selection is clamped to the current grid first, and selectedPiece is read from the
        // clamped copy.
        PieceSelection anchor2 = anchor.clampTo(gridState);

        Integer selectedPiece = anchor2.index;
        KeyResult keyResult;
        if (objects instanceof MoveDelta) {
            // Without a cursor, a move lands on the first true cell. Cells [false, false, true]
            // give 2, and no true cell leaves the cursor null.
            if (index == null) {
                Iterator it = cells.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if ((Boolean) it.next()) {
                        break;
                    }
                    i++;
                }
                Integer valueOf = Integer.valueOf(i);
                Integer gridIndex = i < 0 ? null : valueOf;
                keyResult = new KeyResult(gridIndex, anchor2, null);
            } else {
                // With width 5, index 7 is row 1, column 2. A delta of (0, 1) tries column 3, then
                // keeps stepping in that direction past false cells until it reaches a true cell
                // or leaves the grid.
                int nextRow = (index / width) + ((MoveDelta) objects).dRow;
                int nextCol = (index % width) + ((MoveDelta) objects).dCol;
                while (nextRow >= 0 && nextRow < height && nextCol >= 0 && nextCol < width) {
                    if ((Boolean) cells.get(nextRow * width + nextCol)) {
                        break;
                    }
                    nextRow += ((MoveDelta) objects).dRow;
                    nextCol += ((MoveDelta) objects).dCol;
                }
                // Running off the grid keeps the old cursor.
                boolean isValidMove = nextRow >= 0 && nextRow < height && nextCol >= 0 && nextCol < width;
                keyResult = new KeyResult(isValidMove ? Integer.valueOf((nextRow * width) + nextCol) : index, anchor2, null);
            }
        } else if (objects instanceof CycleAction) {
            // Candidate pieces are the indices from gridState.pieceCount whose placement entry is
            // null.
            IntRange availableIndices = ListUtils2.indices(gridState.pieceCount);
            ArrayList availablePieces = new ArrayList<>();
            Iterator iterator = availableIndices.iterator();
            while (((IntRangeIterator) iterator).hasMore) {
                Object piece = ((IntRangeIterator) iterator).next();
                int idx = ((Number) piece).intValue();
                if (gridState.placements.get(idx) == null) {
                    availablePieces.add(piece);
                }
            }
            // With no unplaced piece, cycling changes nothing.
            if (availablePieces.isEmpty()) {
                keyResult = new KeyResult(index, anchor2, null);
            } else {
                int currentPos = availablePieces.indexOf(selectedPiece);
                int nextPos;
                // A selection that is not among the candidates jumps to the first candidate when
                // cycling forward and to the last when cycling back.
                if (currentPos < 0) {
                    nextPos = ((Number) (((CycleAction) objects).direction > 0
                            ? CollectionUtils.first(availablePieces)
                            : CollectionUtils.last(availablePieces))).intValue();
                } else {
                    int direction = ((CycleAction) objects).direction;
                    int count = availablePieces.size();
                    // Java's % keeps the sign: position 0, direction -1 and count 4 give -1, which
                    // the next step turns into 3.
                    int wrappedPosition = (currentPos + direction) % count;

                    // shifts a negative remainder back into [0, count)
                    nextPos = ((Number) availablePieces.get(wrappedPosition + (count & ((wrappedPosition ^ count) & (-wrappedPosition | wrappedPosition)) >> 31))).intValue();
                }
                // The cycled piece becomes the selection with its flag cleared and its mode kept;
                // the cursor is unchanged.
                keyResult = new KeyResult(index, new PieceSelection(Integer.valueOf(nextPos), false, anchor2.mode), null);
            }
        } else if (objects.equals(SelectAction.INSTANCE)) {

            DominoMove dominoMove;
            // With a piece selected, the action applies to it. Otherwise it selects at the cursor,
            // and with no cursor the selection is kept and no board is produced.
            if (selectedPiece != null) {
                dominoMove = MoveRules.actOnSelection(gridState, anchor2, selectedPiece);
            } else {
                dominoMove = index != null
                        ? MoveRules.selectAtCursor(gridState, anchor2, index) : new DominoMove(anchor2, null);
            }
            keyResult = new KeyResult(index, dominoMove.pick, dominoMove.board);
        } else if (!(objects.equals(PlaceAction.INSTANCE) ||
                objects.equals(CheckedPlaceAction.INSTANCE))) {
            // Each non-null key built above matches an earlier branch.
            Errors.noWhenBranchMatched();
            return null;
        } else {
            // Placing requires a cursor, and checked placing also requires findEdgeIndex at the
            // cursor to be non-negative; otherwise the selection is kept and no board is produced.
            if (index != null && !(objects.equals(CheckedPlaceAction.INSTANCE) &&
                    DominoPuzzleKt.findEdgeIndex(gridState, index) < 0)) {
                DominoMove dominoMove = MoveRules.placeAtCursor(gridState, anchor2, index);
                keyResult = new KeyResult(index, dominoMove.pick, dominoMove.board);
            } else {
                keyResult = new KeyResult(index, anchor2, null);
            }
        }
        // The cursor is stored before applyMove writes the selection and board.
        this.selectedIndex.setValue(keyResult.cursor);
        DominoesPuzzle.applyMove(this.selection, this.selectableState, this.moveState, new DominoMove(keyResult.pick, keyResult.board));
        return true;
    }
}
