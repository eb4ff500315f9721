/*
 * Turns a LightMove or a failed Assumption into a LightHint with a title and body. The squares and
 * related squares pass through unchanged, so the hint highlights exactly what the deduction found.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Words the Light (thermometers) deductions as hints, in the terms of ThermometerHintCatalog's texts. */
public final class LightSolver {
    /** The deepest line technique (bulb-must) the what-if pass follows. */
    public static final int HINT_LEVEL = 4;

    private LightSolver() {
    }

    public static LightHint toHint(LightGrid grid, List constraints, int[] states, LightMove move) {
        String where = move.line < 0 ? "thermometer"
                : move.line < grid.size ? "row " + (move.line + 1) : "column " + (move.line - grid.size + 1);
        // The line's required count as text, empty for thermometer moves, which never use it.
        String count = move.line < 0 ? "" : String.valueOf(constraints.get(move.line));
        String title;
        String body;
        switch (move.kind) {
            case "from-the-bulb":
                title = "This thermometer fills from its bulb.";
                // value 1 is a fill move; anything else gets the crossing-out wording.
                body = move.value == 1 ? "A filled square has everything between it and the bulb filled too."
                        : "Above an empty square of a thermometer nothing can fill: cross those squares out.";
                break;
            case "line-done":
                title = "Look at " + where + ".";
                body = "It already has its " + count + " filled, so its other squares stay empty: cross them out.";
                break;
            case "line-room":
                title = "Look at " + where + ".";
                body = "It needs " + count + " and has exactly that many squares not crossed out: all of them fill.";
                break;
            case "tip-cannot":
                title = "Look at " + where + ".";
                body = "It needs only a few more, and a thermometer fills it bulb side first: these squares of it stay empty.";
                break;
            case "bulb-must":
                title = "Look at " + where + ".";
                body = "The other thermometers can't give it all it needs, so this one fills from its bulb that far.";
                break;
            // An unknown kind still yields a hint, with an empty body.
            default:
                title = "Look here.";
                body = "";
                break;
        }
        return new LightHint(move.kind, move.cells, move.related, title, body);
    }

    /**
     * The supposed square is the hint's only square and the failed set becomes its related
     * squares. The text gives the opposite of the supposed value as the answer.
     */
    public static LightHint assumptionHint(LightGrid grid, List constraints, int[] states, Assumption assumption) {
        return new LightHint("what-if", Collections.singleton(assumption.cell), assumption.failed,
                "Suppose this square " + (assumption.value == 1 ? "filled." : "empty."),
                "Then the glowing squares can no longer hold their count, so it is "
                        + (assumption.value == 1 ? "empty: cross it out." : "filled."));
    }
}
