package unnamed;

import java.util.List;

/**
 * The Pointers board's key handler (ArrowLevel.Content; StateAction.2's kind 1 under the caller's
 * types). A direction key moves the selected cell (in selection) to the nearest cell of another arrow
 * that way, or, with nothing selected, selects the tail of the first arrow still on the board; an
 * activation key taps the arrow under the selected cell (ArrowLevel.onTap), unless the key repeats.
 * Other keys are left unhandled (false).
 */
public final class ArrowTapAction implements CellFunction {
    public final PuzzleSubstate23 board;
    public final pt1 selection;
    public final ty scope;
    public final boolean reduceMotion;
    public final long[] lastExitTime;
    public final ru2 exitAnimations;
    public final qn0 onChange;
    public final pt1 bumpState;

    public ArrowTapAction(PuzzleSubstate23 board, pt1 selection, ty scope, boolean reduceMotion, long[] lastExitTime,
                          ru2 exitAnimations, qn0 onChange, pt1 bumpState) {
        this.board = board;
        this.selection = selection;
        this.scope = scope;
        this.reduceMotion = reduceMotion;
        this.lastExitTime = lastExitTime;
        this.exitAnimations = exitAnimations;
        this.onChange = onChange;
        this.bumpState = bumpState;
    }

    @Override
    public Object invoke(Object key, Object down, Object repeat) {
        long bits = ((CellMask) key).bits;
        down.getClass();
        boolean repeated = (Boolean) repeat;
        ValuePair delta = PuzzleKeys.deltaFor(bits);
        if (delta != null) {
            Integer current = (Integer) this.selection.getValue();
            Integer next = null;
            if (current == null) {
                // the tail of the first arrow not yet cleared; none left: no selection
                List arrows = this.board.arrows;
                for (int arrow = 0; arrow < arrows.size(); arrow++) {
                    if (!this.board.cleared.contains(arrow)) {
                        next = ((Number) CollectionUtils.firstOrNull((List) arrows.get(arrow))).intValue();
                        break;
                    }
                }
            } else {
                final PuzzleSubstate23 board = this.board;
                // the arrow under a cell (Mapper2 kind 28 of StateAction.2: board.arrowAt)
                ActionFunction arrowAt = new ActionFunction() {
                    @Override
                    public Object invoke(Object cell) {
                        return board.arrowAt((Integer) cell);
                    }
                };
                next = PuzzleKeys.nearestCell(current, ((Number) delta.first).intValue(), ((Number) delta.second).intValue(),
                        board.width, board.height, arrowAt);
            }
            this.selection.setValue(next);
            return true;
        }
        if (CellMask.contains(bits, CellMask.ACTIVATE_PRIMARY) || CellMask.contains(bits, CellMask.ACTIVATE_SECONDARY)
                || CellMask.contains(bits, CellMask.ACTIVATE_TERTIARY)) {
            if (!repeated) {
                Integer current = (Integer) this.selection.getValue();
                if (current != null) {
                    ArrowLevel.onTap(this.board, this.scope, this.reduceMotion, this.lastExitTime, this.exitAnimations,
                            this.onChange, this.bumpState, current);
                }
            }
            return true;
        }
        return false;
    }
}
