/*
 * Turns solver steps for a lamp-placing grid puzzle into hint cards. findHint asks the solver for
 * the next useful step, and explainHint converts it into a ChallengeConfig holding a kind, a
 * level, the squares it settles, the squares to highlight, the related clues, a title and a
 * lesson. buildHintView wraps a card for display, and mistakeHint builds the card for a lamp that
 * breaks a rule. findHint builds a fresh board and flag array on each call, because the solver
 * changes the flags as steps are applied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Hints for the lamps puzzle. */
public abstract class LampHints {
    /**
     * Base value shared by the two aliases below.
     */
    public static final int STABLE = 0;
    /** STABLE under the hint dispatch's name (ValueConverter2 kind 0). */
    public static final int defaultValue = STABLE;
    /** STABLE under the technique hints' name (HintSolver2). */
    public static final int BASE_LEVEL = STABLE;

    static {
        ListUtils2.listOf(new String[]{"zero", "done", "room", "only-light", "starve", "dark", "what-if", "fallback"});
    }

    /**
     * Finds the next hint for a [size]x[size] board. Level-2 steps whose squares are all
     * crossed out in [marks] already are applied and skipped. Returns null once no step is found.
     */
    public static ChallengeConfig findHint(int size, String mistakes, String marks) {
        // The board is built from the mistakes string and the size. marks needs at least size*size
        // characters, one per square, or charAt fails.
        Board grid = new Board(mistakes, size);
        int n = size * size;
        int[] flags = new int[n];
        // A square starts at 1 only if the board reports it open and marks holds 'L' there. Every
        // other square starts at 0, and for size 3 there are nine flags.
        for (int i = 0; i < n; i++) flags[i] = grid.open[i] && marks.charAt(i) == 'L' ? 1 : 0;
        while (true) {
            Deduction top = TsumegoSolver.analyze(grid, flags, 2);
            // A null step means the solver has nothing more to offer, which ends the search.
            if (top == null) return null;
            // The step is applied before any return, so the next pass works from a board that
            // already includes it and does not find the same step again.
            TsumegoSolver.applyMove(flags, top);
            // Only level-2 steps can be skipped, and any other level is explained at once.
            if (top.level != 2) return explainHint(grid, top);
            for (Object c : top.cells) {
                // One square of the step not yet marked 'x' is enough to show this step.
                if (marks.charAt(((Number) c).intValue()) != 'x') return explainHint(grid, top);
            }
            // Every square of this step is already crossed out: move on to the next.
        }
    }

    /** = buildHintView (the technique hint list's name). */
    public static Explanation toDetail(ChallengeConfig hint) {
        // Returns exactly what buildHintView gives for the same hint.
        return buildHintView(hint);
    }

    /** Wraps a hint for display. */
    public static HintResult buildHintView(ChallengeConfig hint) {
        // The two booleans mark mistake and fallback cards by kind. The two IndexFilter views
        // share the hint and differ only in their mode byte.
        return new HintResult(
                hint,
                hint.kind.equals("mistake"),
                hint.kind.equals("fallback"),
                new IndexFilter(hint, (byte) 0),
                new IndexFilter(hint, (byte) 1),
                8);
    }

    /**
     * Explains one step [d] as a hint: the squares it resolves (the assumed one for a
     * what-if step), with lesson text for every kind.
     */
    public static ChallengeConfig explainHint(Board grid, Deduction d) {
        int[] counts = grid.counts;
        List cells = d.cells;
        int cell = d.cell;
        List sources = d.sources;
        Set cellSet = CollectionUtils.toSet(cells);
        int idx = d.index;
        // Steps without a number carry a negative index, so n falls back to 0 and counts is not
        // read.
        int n = idx >= 0 ? counts[idx] : 0;

        // Crossing-out steps use level 2 and lamp-placing steps level 1, while what-if steps keep
        // the solver's level.
        switch (d.kind) {
            case "zero": {
                // Every square beside a 0 is free of lamps.
                LinkedHashSet focus = LinkedSetUtil.plus(cellSet, idx);
                // Focus covers the crossed squares and the 0, and the units hold only the 0.
                Set numberSet = SharedUtils.singletonSet(idx);
                return new ChallengeConfig("zero", 2, cellSet, focus, numberSet,
                        "Look beside the 0.",
                        "A 0 has no lamps beside it, so none of the squares next to it can hold one: cross them out.");
            }

            case "done": {
                // The number already has all its lamps: the other squares beside it
                // are crossed out.
                LinkedHashSet focus = LinkedSetUtil.plus(cellSet, idx);
                Set numberSet = SharedUtils.singletonSet(idx);

                // The number's neighbours that are outside this step's squares join the number as
                // units.
                int[] adj = grid.adjacent[idx];
                ArrayList<Integer> freeBeside = new ArrayList<>();
                for (int a : adj) {
                    if (!cellSet.contains(a)) freeBeside.add(a);
                }
                LinkedHashSet units = LinkedSetUtil.plusAll(numberSet, freeBeside);
                // For a 2, this gives 'Count the lamps around this 2.' and a summary saying it
                // already has both its lamps.
                String title = Strings.wrapNumber(n, "Count the lamps around this ", ".");
                String summary = TextBuilder.concat(
                        "The ",
                        n,
                        " already has ",
                        lampCountText(n),
                        ", so the other squares beside it hold none: cross them out.");
                return new ChallengeConfig("done", 2, cellSet, focus, units, title, summary);
            }

            case "room": {
                // Exactly enough free squares beside this number remain for what it
                // still needs: those squares take lamps.
                LinkedHashSet focus = LinkedSetUtil.plus(cellSet, idx);
                Set numberSet = SharedUtils.singletonSet(idx);
                String title = Strings.wrapNumber(n, "How many squares beside this ", " can still take a lamp?");
                int size = cellSet.size();
                // The noun becomes 'more lamp' when the number is larger than the squares this
                // step fills, as with a 3 that has two squares left. The noun is counted by those
                // squares, not by n.
                String target = EnglishText.pluralize(n > cellSet.size() ? "more lamp" : "lamp", size);
                String squares = EnglishText.pluralize("square", cellSet.size());
                // The closing clause is singular for one square and plural for several.
                String rest = cellSet.size() == 1 ? "it is a lamp" : "they are all lamps";
                String summary = Strings.appendToString(
                        TextBuilder.startBuilder("The ", n, " needs ", target, ", and only "),
                        squares,
                        " beside it can still take one (the others are walls, lamps, lit or ruled out), so ",
                        rest,
                        ".");
                return new ChallengeConfig(
                        "room", 1, cellSet, focus, numberSet, title, summary);
            }

            case "only-light": {
                // A square with only one way left to be lit.
                if (((Number) d.cells.get(0)).intValue() == cell) {
                    // The square can only be lit by itself.
                    EmptySet empty = EmptySet.instance;
                    return new ChallengeConfig("only-light", 1, cellSet, cellSet, empty,
                            "How can this square be lit?",
                            "No other square can light this one: everything in its row and column is lit, ruled out or behind a wall. So it holds its own lamp.");
                }
                // Otherwise the target square joins the focus and is the only unit.
                LinkedHashSet focus = LinkedSetUtil.plus(cellSet, cell);
                Set units = SharedUtils.singletonSet(cell);
                return new ChallengeConfig(
                        "only-light", 1, cellSet, focus, units,
                        "How can the marked square be lit?",
                        "The marked square still needs light, and only one square can still give it: the glowing one. That one is a lamp.");
            }

            case "starve": {
                // A lamp here would leave the number too few free squares for its lamps.
                LinkedHashSet focus = LinkedSetUtil.plusAll(LinkedSetUtil.plus(cellSet, idx), sources);
                LinkedHashSet units = LinkedSetUtil.plusAll(SharedUtils.singletonSet(idx), sources);
                String title = Strings.wrapNumber(n, "What would a lamp here do to the ", "?");
                // A single source reads 'a square', and more sources are prefixed with their
                // count.
                String squares = sources.size() == 1 ? "a square" : TextBuilder.prefixNumber(" squares", sources.size());
                String target = EnglishText.pluralize("lamp", n);
                String summary = TextBuilder.finish(
                        new StringBuilder("A lamp here would light ")
                                .append(squares)
                                .append(" beside the ")
                                .append(n)
                                .append(", leaving it too few places for its "),
                        target,
                        ". So no lamp here: cross it out.");
                return new ChallengeConfig("starve", 2, cellSet, focus, units, title, summary);
            }

            case "dark": {
                // A lamp here would leave the marked square with no way to be lit.
                LinkedHashSet focus = LinkedSetUtil.plusAll(LinkedSetUtil.plus(cellSet, cell), sources);
                LinkedHashSet units = LinkedSetUtil.plusAll(SharedUtils.singletonSet(cell), sources);
                return new ChallengeConfig("dark", 2, cellSet, focus, units,
                        "What would a lamp here leave in the dark?",
                        "A lamp here would light every square that could light the marked one, without lighting it, so nothing could ever light it. So no lamp here: cross it out.");
            }

            default: {
                // A what-if step: follow the chain of consequences to a contradiction.
                WordPuzzle w = d.puzzle;
                // The contradiction's value is the index of the square where the contradiction
                // appears, and its code picks the ending. size is the assumed square, units 1
                // means a lamp was assumed, and grid holds the chain of steps that followed.
                IntBytePair contradiction = (IntBytePair) w.data;
                int value = contradiction.value;
                int assumed = w.size;
                boolean assumeLamp = w.units == 1;

                LinkedHashSet<Integer> focus = new LinkedHashSet<>();
                ArrayList<Deduction> inner = (ArrayList<Deduction>) w.grid;
                int capacity = ListUtils2.sizeOrDefault(inner, 10);
                ArrayList<String> clauses = new ArrayList<>(capacity);
                // Each chained step adds its squares, its number and its target to the focus and
                // becomes one clause. A negative index or cell means that part is absent.
                for (Deduction sub : inner) {
                    List subCells = sub.cells;
                    int subIndex = sub.index;
                    CollectionUtil.addAll(focus, subCells);
                    if (subIndex >= 0) focus.add(subIndex);
                    if (sub.cell >= 0) focus.add(sub.cell);
                    int subCount = subIndex >= 0 ? counts[subIndex] : 0;
                    String clause;
                    // Room steps name the last squares the number would need, only-light steps get
                    // a fixed clause, and every other kind says the number would have its lamps.
                    switch (sub.kind) {
                        case "room" -> clause = Strings.joinNumber(subCount, "the ",
                                " would need ",
                                subCells.size() == 1
                                        ? "its last free square"
                                        : Strings.wrapNumber(subCells.size(), "its last ", " squares"));
                        case "only-light" -> clause = "a square would have one way left to be lit";
                        default -> clause = Strings.joinNumber(subCount, "the ", " would have ", lampCountText(subCount));
                    }
                    clauses.add(clause);
                }
                // The contradiction square is always highlighted. Its count is read for every
                // code, so value must be a valid index into counts.
                focus.add(value);
                int valueCount = counts[value];
                // Code 0 means too many lamps, code 1 too few places, and any other code an unlit
                // square.
                String conclusion = switch (contradiction.code) {
                    case 0 -> Strings.wrapNumber(valueCount, "the ", " would have too many lamps");
                    case 1 -> Strings.joinNumber(valueCount, "the ",
                            " could not get its ",
                            EnglishText.pluralize("lamp", valueCount));
                    default -> "a square could never be lit";
                };
                String lead = assumeLamp ? "Suppose a lamp here." : "Suppose no lamp here.";
                List elements = CollectionUtils.plus(clauses, conclusion);
                // A single element is used as it is. Otherwise the last element follows ', and '
                // and the earlier ones are joined by ', then '. For example, clauses A and B with
                // conclusion C give 'A, then B, and C'.
                String rest = elements.size() == 1
                        ? (String) elements.get(0)
                        : new StringBuilder(
                                CollectionUtils.joinToString(CollectionUtils.dropLast(1, elements), ", then ",
                                        null, null, null, 62))
                                .append(", and ")
                                .append(CollectionUtils.last(elements))
                                .toString();
                String finale = assumeLamp ? "So no lamp here: cross it out." : "So it holds a lamp.";
                // For an assumed lamp with one clause A and conclusion C, this reads 'Suppose a
                // lamp here. Then A, and C. So no lamp here: cross it out.'
                String summary = Strings.concat(lead, " Then ", rest, ". ", finale);
                // The assumed square is both the settled and the focused square. Every other
                // highlighted square becomes a unit.
                return new ChallengeConfig("what-if", d.level,
                        SharedUtils.singletonSet(assumed), SharedUtils.singletonSet(assumed),
                        LinkedSetUtil.minus(focus, assumed),
                        assumeLamp ? "What if this square held a lamp?" : "What if this square had no lamp?",
                        summary);
            }
        }
    }

    /** 'its lamp' / 'both its lamps' / 'all N of its lamps'. */
    public static String lampCountText(int number) {
        // 1 and 2 have their own wording. Every other count, 0 included, takes the default, so 3
        // gives 'all 3 of its lamps'.
        return switch (number) {
            case 1 -> "its lamp";
            case 2 -> "both its lamps";
            default -> Strings.wrapNumber(number, "all ", " of its lamps");
        };
    }

    /** The hint for a lamp that breaks a rule. */
    public static final ChallengeConfig mistakeHint(int cell, String summary, Set incorrect) {
        // Level 0 sets mistake cards apart from solver steps. The caller's summary gets the
        // removal instruction appended, and the incorrect set becomes the units.
        return new ChallengeConfig("mistake", 0,
                SharedUtils.singletonSet(cell), SharedUtils.singletonSet(cell), incorrect,
                "Check this lamp.", summary.concat(" Tap it to take it away."));
    }
}
