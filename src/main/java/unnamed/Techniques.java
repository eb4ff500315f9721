package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Kings hint steps built for the constraint grid's units (HintSearchCoroutine.kt's pairedHints). */
public final class Techniques {
    /** The Kings techniques in the order the hints try them (as PuzzleTechniques2 lists them for "kings"). */
    public static final List all = java.util.Collections.unmodifiableList(java.util.Arrays.asList("last-square",
            "locked-to-a-line", "would-empty", "confined", "what-if"));

    private Techniques() {
    }

    /**
     * The "would-empty" step: a king on any of squares (free squares outside unit) would rule out
     * every open square of unit, so they are crossed out; unit's squares are the focus and its open
     * squares the related ones (the same step KingsPuzzle gives for a region).
     */
    public static HintStep buildHint(ConstraintGrid grid, AxisIndexLabel unit, List squares) {
        ArrayList open = grid.freeCellsOf(unit);
        String label = unit.description;
        boolean single = squares.size() == 1;
        String word = single ? "a king here" : "a king on any glowing square";
        String title = "Look at " + label + ".";
        String detail = EnglishText.capitalize(word) + " would rule out every open square of " + label
                + ", leaving it nowhere for a king. Cross " + (single ? "it" : "them") + " out.";
        return new HintStep("would-empty", null, squares, null, new LinkedHashSet(unit.items),
                new LinkedHashSet(open), title, detail, 10, (byte) 0);
    }
}
