package unnamed;

/**
 * Judges the boards of a tutorial step against the ordered checks of its BoundsHolder. The
 * player walks the checks in order: a board meeting the next check moves on (DONE at the last
 * one); a board that still meets the check reached so far is kept as progress; a board meeting the
 * first check again restarts the walk; anything else is REJECT.
 */
public final class PlacementHolder implements qn0, ActionList {
    public final BoundsHolder holder;
    /** Index of the last check met, -1 before the first. */
    public int reached = -1;

    public PlacementHolder(BoundsHolder holder) {
        holder.getClass();
        this.holder = holder;
    }

    private boolean meets(int index, Object board) {
        qn0[] checks = (qn0[]) this.holder.first;
        Object result = checks[index].i(board);
        return result instanceof Boolean && (Boolean) result;
    }

    @Override
    public final Object i(Object board) {
        qn0[] checks = (qn0[]) this.holder.first;
        int next = this.reached + 1;
        if (next < checks.length && meets(next, board)) {
            this.reached = next;
            return next == checks.length - 1 ? Progress.DONE : Progress.PROGRESS;
        }
        if (this.reached >= 0 && meets(this.reached, board)) {
            return this.reached == checks.length - 1 ? Progress.DONE : Progress.PROGRESS;
        }
        // A board back at the first check starts the walk again (the step shown anew).
        if (this.reached > 0 && meets(0, board)) {
            this.reached = 0;
            return checks.length == 1 ? Progress.DONE : Progress.PROGRESS;
        }
        return Progress.REJECT;
    }
}
