package unnamed;

/**
 * Picks a tutorial step's highlight from how far the player's board has got through the step's
 * checks (holder.indexOfMatch). Kind 2, the LITS 2x2 step: before the square is shaded it glows
 * alone; once shaded (the 2x2 is full) it glows as a warning until it is cleared. Kind 3, the sun/moon
 * sun step: square 22 glows; while it holds the first tap's moon (three moons in the row) it glows as a warning.
 */
public final class ShadeAction implements qn0 {
    public static final int SQUARE = 7;
    public static final int SUN_SQUARE = 22;

    public final BoundsHolder holder;
    public final byte kind;

    public ShadeAction(BoundsHolder holder, byte kind) {
        holder.getClass();
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object i(Object state) {
        state.getClass();
        int match = this.holder.indexOfMatch(state);
        java.util.Set square = SetsJVMKt.setOf(this.kind == 3 ? SUN_SQUARE : SQUARE);
        if (match == 0) {
            return new BoardHighlight(square, null, true, 2);
        }
        return new BoardHighlight(square, null, false, 6);
    }
}
