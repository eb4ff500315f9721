/*
 * Builds one fixed hint configuration for the bond puzzle, and finds a board's first technique
 * hint. The static block joins six technique texts with a range, a step chain and fixed values
 * into hintConfig. firstHint first requires every atom to have a slot, then tries the rules in
 * Patterns.RULES order, each at its own search level, and returns the first hint whose kind
 * matches the rule being tried.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class HintRules {
    /**
     * Assigned once, in the static block below, when the class is initialised.
     */
    public static final PuzzleBoard hintConfig;

    static {
        PairRules kind = PairRules.INSTANCE;
        // Six id/text pairs in the order written; "crossing" and "isolation" are the same strings
        // firstHint maps to levels 1 and 2.
        LinkedHashMap rules = fm1.R(new p02("one-neighbour",
                "An atom's number is how many bonds it takes. When it has only one neighbour it can still bond with, every bond it still needs goes there. Tap between two atoms for a bond, again for a double."),
                new p02("all-forced",
                "A line holds two bonds at most, and a neighbour takes no more than it still needs. When an atom needs exactly as many bonds as its neighbours have room for, it uses all of them."),
                new p02("at-least-one",
                "When an atom can leave only a little room unused, a neighbour with more room than that must take the difference. A 3 with two neighbours gets at least one bond each way."),
                new p02("crossing",
                "Bonds can't cross. Once a bond is drawn, the line across it is shut, and that can leave an atom few enough ways for one of the rules before."),
                new p02("isolation",
                "Every atom joins one molecule. A bond that would finish two atoms and cut them off from the rest (a 1 to a 1, a double between two 2s) can't be, and that can force a bond elsewhere."),
                new p02("what-if",
                "Suppose a line had no bond and follow what that forces, a step or two. If an atom then can't reach its number, or a group is cut off, the line must have a bond."));
        LevelFactory3 levelFactory = new LevelFactory3((byte) 18);
        PuzzleBoard base = HintCatalog2.classicHints;
        Range range = new Range(levelFactory, 3, 5, (byte) 1);
        ActionSwitch first = new ActionSwitch((byte) 22);
        HintSolver2 solver = new HintSolver2((byte) 1);
        ActionSwitch second = new ActionSwitch((byte) 23);
        // The step chain gets a null first argument, the two ActionSwitch objects around the
        // solver, and 35.
        DelayedStep step = new DelayedStep(null, first, solver, second, 35);
        Integer one = 1;
        // Passes the rules kind, the text map, the range, the step chain, "=" and the boxed 1
        // unchanged.
        hintConfig = new PuzzleBoard(kind, rules, range, step, "=", one);
    }

    /**
     * The board's first technique hint: each technique in Patterns.RULES' order at its level (as HintSolver2 kind 1 looks
     * for one technique's hints, only once every atom has a line), the first seed it gives a hint at; null when none
     * does. GUESS: ActionSwitch kind 22 (the Atoms hint) calls it on build's board; no file holds its body.
     */
    public static PairHint firstHint(BondBoard board) {
        // One atom with a negative slotOf ends the search with null before any seed is built; an
        // empty pieces list goes straight on to the rule loop.
        for (int atom = 0; atom < board.pieces.size(); atom++) {
            if (board.slotOf(atom) < 0) {
                return null;
            }
        }
        for (Object rule : Patterns.RULES) {
            // "crossing" maps to 1, "isolation" to 2, and every other rule, such as
            // "one-neighbour", to 0.
            int level = rule.equals("crossing") ? 1 : rule.equals("isolation") ? 2 : 0;
            for (Object seed : rule.equals("what-if") ? new java.util.ArrayList() : Patterns.seeds(board, level)) {
                PairHint hint = Patterns.evaluate(board, (PatternSeed) seed, level);
                // A hint counts only when its kind equals the rule being tried, so a seed that
                // yields another technique's hint is passed over. Earlier rules in the order
                // therefore win.
                if (hint.kind.equals(rule)) {
                    return hint;
                }
            }
        }
        return null;
    }
}
