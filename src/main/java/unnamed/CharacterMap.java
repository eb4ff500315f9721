/*
 * Builds a fixed lookup from cell colors to the characters drawn for them: the primary and
 * secondary cross colors both map to 'x', and the primary and secondary circle colors both map to
 * 'o'.
 */
package unnamed;

import java.util.Map;

public abstract class CharacterMap {
    public static final Map characterByCode;

    static {
        Pair[] pairs = new Pair[4];
        long firstCross = CellColor.MARK_X_PRIMARY;
        CellColor firstCrossColor = new CellColor(firstCross);
        Character cross = 'x';
        pairs[0] = new Pair(firstCrossColor, cross);
        long secondCross = CellColor.MARK_X_SECONDARY;
        CellColor secondCrossColor = new CellColor(secondCross);
        pairs[1] = new Pair(secondCrossColor, cross);
        long firstCircle = CellColor.MARK_O_PRIMARY;
        CellColor firstCircleColor = new CellColor(firstCircle);
        Character circle = 'o';
        pairs[2] = new Pair(firstCircleColor, circle);
        long secondCircle = CellColor.MARK_O_SECONDARY;
        CellColor secondCircleColor = new CellColor(secondCircle);
        pairs[3] = new Pair(secondCircleColor, circle);
        // Filled once during class initialization from the four pairs above and never reassigned,
        // since the field is final.
        characterByCode = MapFactory.mapOf(pairs);
    }
}
