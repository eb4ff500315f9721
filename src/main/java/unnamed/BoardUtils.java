package unnamed;

/**
 * Dominoes region checks for the constraint solver; the thermometers board's drag (stateAt) and input
 * (inputModifier, GaugeDrawer's).
 */
public final class BoardUtils {
    private BoardUtils() {
    }

    /**
     * Whether a region's rule is already broken: values[0..fixed) are the pips on its covered squares and free
     * squares are still open (each may take 0 to 6 pips). A full region must keep its rule exactly
     * (DominoPuzzleKt.isSatisfied); otherwise a sum is checked against its reach, EQUAL against two different fixed
     * pips and DIFFERENT against a repeated pip or more squares than pip values.
     */
    public static boolean isViolated(RegionRule rule, int[] values, int fixed, int free) {
        int sum = 0;
        for (int i = 0; i < fixed; i++) {
            sum += values[i];
        }
        switch (rule.kind) {
            case SUM:
            case LESS:
            case MORE:
                if (free == 0) {
                    return rule.kind == Relation.SUM ? sum != rule.n : rule.kind == Relation.LESS ? sum >= rule.n : sum <= rule.n;
                }
                return !DominoPuzzleKt.canStillSatisfy(rule, sum, fixed, free);
            case EQUAL:
                for (int i = 1; i < fixed; i++) {
                    if (values[i] != values[0]) {
                        return true;
                    }
                }
                return false;
            default: {
                int seen = 0;
                for (int i = 0; i < fixed; i++) {
                    int bit = 1 << values[i];
                    if ((seen & bit) != 0) {
                        return true;
                    }
                    seen |= bit;
                }
                return fixed + free > 7;
            }
        }
    }

    /** The board as shown while a press drags (GaugeDrawer): its passed squares given the drag's mark, else the board. */
    public static CharReplacer stateAt(CharReplacer board, BoardKey drag) {
        return drag == null || drag.cells.size() < 2 ? board : board.replaceAllWith(drag.cells, drag.mark, 'x');
    }

    /**
     * The thermometers board's input over its squares (modifier, a count-by-count square): when enabled, presses go to
     * ThermometersTap, which edits range's board with mode ('#' fill, 'x' cross) and keeps its press in press and its
     * drag in origin. now: a tap is held back as the debouncer's pending change, so a second tap on its square reverts
     * it. GUESS: color (the board colour) is kept unread: no pressed square is drawn.
     */
    public static Modifier4 inputModifier(Modifier4 modifier, StateDebouncer range, boolean enabled, char mode, float cellPx,
            MutableState origin, MutableState press, long color, boolean now) {
        Modifier4 square = ModifierOps.aspectRatio(modifier, 1.0f);
        return enabled ? ModifierOps.then(square, new ThermometersTap(range, mode, cellPx, origin, press, now)) : square;
    }
}
