/*
 * Turns a Links solver move into a hint made of a short pointer to the square to look at and a
 * longer explanation of why the move is forced. createHint parses the grid text, decodes the hex
 * state and asks PathSolver.findMove for a move. It then hands the move to buildHint together with
 * a ConnectedGroups built from the same grid and state. buildHint chooses one of four hint kinds,
 * names the line or square involved, phrases the reasoning through describeContradiction and
 * directionName, and gathers the squares the hint covers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Turns a {@link Move} (a Links solver move) into the few sentences of a hint: where to look,
 * and why the move there is forced.
 */
public abstract class HintBuilder {

    public static final int NONE;
    /** NONE under the hint dispatch's name. */
    public static final int defaultValue;
    /** NONE under RangeTransform's name. */
    public static final int ZERO = 0;

    static {
        NONE = 0;
        defaultValue = NONE;
        ListUtils2.listOf(new String[]{"one-way", "two-ways", "cut-off", "what-if"});
    }

    /** Says in words what would go wrong. */
    public static String describeContradiction(ConnectedGroups xf, Contradiction b) {
        int cell = b.cell;
        String at;
        if (cell >= 0) {
            at = CellText.describeCell(xf.width, cell);
        } else {
            at = "";
        }
        switch (b.kind) {
            case 1:
                return TextOutlines.concatThree("the line at ", at, " would have nowhere to go");
            case 2:
                return TextOutlines.concatThree("the square at ", at, " would be boxed in");
            case 3:
                return TextOutlines.concatThree("the square at ", at, " would have to join two paths");
            case 4:
                // Adds one to b.path before printing, so a path stored as 0 reads as path 1.
                return CommonOutlines.surround(b.path + 1, "path ", " would be cut off from its other end");
            case 5:
                return "no path could reach the square at ".concat(at);
            default:
                return "two lines would clash";
        }
    }

    /**
     * Produce a hint for the puzzle in its current state, or null if the
     * solver finds no move.
     */
    public static Hint createHint(int index, String gridText, String hex) {
        Grid p = GridParser.parse(gridText, index);
        PathSolver solver = PathSolver.INSTANCE;
        Move d = PathSolver.findMove(p, PathSolver.fromHex(hex), 3);
        // No move from the solver means no hint, so the caller gets null.
        if (d == null) {
            return null;
        }
        // The hex state is decoded again here so that ConnectedGroups sees the same state the
        // solver searched.
        return buildHint(new ConnectedGroups(p, PathSolver.fromHex(hex)), d);
    }

    public static Hint buildHint(ConnectedGroups xf, Move d) {
        int n = xf.width;
        int t = d.cell;
        boolean emptySquare = d.emptySquare;
        List forced = d.forcedMoves;
        int assumed = d.assumed;
        List alternatives = d.alternatives;
        Iterable pairs = d.pairs;
        byte kind = d.kind;
        String what;
        // Kind 1 becomes one-way, or two-ways when the move is about an empty square. Kind 2
        // becomes cut-off, and every other kind falls through to what-if.
        if (kind != 1) {
            if (kind != 2) {
                what = "what-if";
            } else {
                what = "cut-off";
            }
        } else if (!emptySquare) {
            what = "one-way";
        } else {
            what = "two-ways";
        }
        String at = CellText.describeCell(n, t);

        // Works out the words the hint uses for this line's end and for the
        // line itself: a numbered path's, the loose line's, or the square's.
        int anchor = xf.anchor[t];
        int[] degree = xf.degree;
        Pair names;
        // A non-negative anchor marks a numbered path and is shown plus one. With degree 0 both
        // names read as the bare number; otherwise they read as that path's end and line. Without
        // an anchor, degree 1 means a loose line and anything else means the square itself.
        if (anchor >= 0) {
            if (degree[t] == 0) {
                anchor++;
                String end = CommonOutlines.concatInt("the ", anchor);
                String line = CommonOutlines.concatInt("the ", anchor);
                names = new Pair(end, line);
            } else {
                anchor++;
                String end = CommonOutlines.surround(anchor, "path ", "'s end");
                String line = CommonOutlines.surround(anchor, "path ", "'s line");
                names = new Pair(end, line);
            }
        } else if (degree[t] == 1) {
            names = new Pair("a loose line's end", "the loose line");
        } else {
            names = new Pair("the square", "the square");
        }

        // Every square the deduction's pairs touch.
        ArrayList cells = new ArrayList<>();
        for (Pair b : (Iterable<Pair>) pairs) {
            MutableCollectionUtils.addAll(cells, ListUtils2.listOf(new Integer[]{(Integer) b.first, (Integer) b.second}));
        }
        // A set, so a square shared by several pairs counts once.
        Set used = CollectionUtils.toSet(cells);

        // The square at the other side of each pair.
        ArrayList others = new ArrayList<>(ListUtils2.collectionSizeOrDefault(pairs, 10));
        for (Pair b : (Iterable<Pair>) pairs) {
            int from = ((Number) b.first).intValue();
            int to = ((Number) b.second).intValue();
            // Keeps the endpoint that is not t: with t = 12, both (12, 13) and (13, 12) give 13. A
            // pair that does not touch t keeps its first square.
            if (from == t) {
                from = to;
            }
            others.add(Integer.valueOf(from));
        }
        String offer = CollectionUtils.joinToString(others, " and ", null, null, new CellLabeler(n, t, (byte) 1), 30);

        String attack;
        if (!emptySquare) {
            attack = "Look at " + names.first + " at " + at + ".";
        } else {
            attack = TextOutlines.concatThree("Look at the empty square at ", at, ".");
        }

        // Each way the line could have gone, with what went wrong there, if anything.
        ArrayList tried = new ArrayList<>(ListUtils2.collectionSizeOrDefault(alternatives, 10));
        Iterator iterator = alternatives.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = i + 1;
            if (i < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            Integer alternative = ((Number) next).intValue();
            // Failures line up with alternatives by position. getOrNull yields null when failures
            // is shorter, and later code treats null as no failure.
            Object failure = CollectionUtils.getOrNull(i, d.failures);
            tried.add(new Pair(alternative, failure));
            i = nextIndex;
        }

        Object line = names.second;
        String defence;
        if (what.equals("cut-off")) {
            // Of the ways it could have gone, name the first one that fails.
            Object dying = null;
            int size = tried.size();
            int k = 0;
            while (k < size) {
                Object candidate = tried.get(k);
                k++;
                if (((Pair) candidate).second != null) {
                    dying = candidate;
                    break;
                }
            }
            Pair found = (Pair) dying;
            // When no alternative has a failure, the first alternative is used with the fallback
            // wording. This needs at least one alternative, since blow is read unconditionally.
            Pair blow = found == null ? (Pair) CollectionUtils.first(tried) : found;
            Contradiction contradiction = (Contradiction) blow.second;
            String why;
            if (contradiction != null) {
                why = describeContradiction(xf, contradiction);
            } else {
                why = "nothing could be finished";
            }
            String how = directionName(n, t, ((Number) blow.first).intValue());
            if (!emptySquare) {
                // Lists every alternative after the first in tried, joined by "or", and appears
                // only when there are at least two.
                String nor = tried.size() > 1
                        ? TextOutlines.concatThree("Nor can it go ",
                        CollectionUtils.joinToString(CollectionUtils.drop(tried, 1), " or ", null, null,
                                new CellLabeler(n, t, (byte) 2), 30), ". ") : "";
                StringBuilder builder = new StringBuilder("If ");
                builder.append(line);
                builder.append(" at ");
                builder.append(at);
                builder.append(" went ");
                TextOutlines.appendFour(builder, how, ", ", why, ". ");
                defence = CommonOutlines.appendFourAndBuild(builder, nor, "So it goes ", offer, ".");
            } else {
                // An empty square has no line yet, so this wording speaks of joining the
                // neighbouring square rather than of a line going somewhere.
                defence = CommonOutlines.appendFourAndBuild(
                        CommonOutlines.builderOfFive("If the square at ", at, " joined the one ", how, ", "), why,
                        ". That leaves ", offer, ", so its path runs through both.");
            }
        } else if (what.equals("two-ways")) {
            defence = CommonOutlines.concatFive("Every square is on a path. The one at ", at,
                    " can only be joined from ", offer, ", so its path runs through both.");
        } else if (what.equals("one-way")) {
            // The line's name opens the sentence, so it is capitalised first.
            defence = CommonOutlines.builderOfFive(CellText.capitalize((String) line), " at ", at,
                    " can step to only one square: ", offer).append(". Draw it there.").toString();
        } else {
            Contradiction contradiction = d.contradiction;
            String how;
            if (contradiction != null) {
                how = describeContradiction(xf, contradiction);
            } else {
                how = "something would break";
            }
            // The direction is taken from t toward the square the solver assumed.
            String dir = directionName(n, t, assumed);
            // Whether the assumption broke straight away or only after propagation.
            String after;
            if (forced.isEmpty()) {
                after = "at once";
            } else {
                after = "a few forced moves later";
            }
            if (!emptySquare) {
                StringBuilder builder = new StringBuilder("Suppose ");
                builder.append(line);
                builder.append(" at ");
                builder.append(at);
                builder.append(" went ");
                TextOutlines.appendFour(builder, dir, ": ", after, ", ");
                defence = CommonOutlines.appendFourAndBuild(builder, how, ". So it goes ", offer, ".");
            } else {
                StringBuilder builder = CommonOutlines.builderOfFive("Suppose the square at ", at, " joined the one ", dir, ": ");
                TextOutlines.appendFour(builder, after, ", ", how, ". So it joins ");
                defence = TextOutlines.appendTwoAndBuild(builder, offer, ".");
            }
        }

        // The squares the deduction leaned on, together with every square its pairs touch.
        MapBackedSet focus = new MapBackedSet();
        // The focus is t plus every alternative. Forced moves join only for what-if hints, and
        // assumed joins only when it is non-negative.
        focus.add(t);
        focus.addAll(alternatives);
        if (what.equals("what-if")) {
            focus.addAll(forced);
        }
        if (assumed >= 0) {
            focus.add(assumed);
        }
        // Adds every square the pairs touch, so the covered set contains the whole focus.
        Set covered = LinkedSetUtil.plus(MapBackedSet.build(focus), used);
        return new Hint(what, d.pairs, null, SharedUtils.singletonSet(t), covered, attack, defence, 4);
    }

    /** The way from one square to its neighbour, in words a player can follow. */
    public static String directionName(int cols, int cell, int to) {
        PathSolver solver = PathSolver.INSTANCE;
        // Direction codes 0, 1 and 2 are up, right and down; any other code reads as left.
        int direction = PathSolver.directionBetween(cols, cell, to);
        switch (direction) {
            case 0:
                return "up";
            case 1:
                return "right";
            case 2:
                return "down";
            default:
                return "left";
        }
    }
}
