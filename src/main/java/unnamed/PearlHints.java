/*
 * Builds one hint for a pearl loop puzzle, or null, from the board size, a pearl pattern ('b', 'w'
 * or '.' per cell) and a string of edge states. findHint parses the edges through lineState and
 * gathers per-cell deductions and conflicts with collectCandidates. It gives up on any conflict
 * and otherwise explains the lowest-coded deduction via explainRule and makeHint. Without a local
 * deduction it asks LineSolver for a loop result, then falls back to a supposed-edge ("what-if")
 * hint or a small-loop hint from loopHint. GridTopology.CACHE is filled lazily per size, and
 * highlight sets mix cell indices with edge indices shifted by size*size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class PearlHints {
    /**
     * Indexed by direction number (0 up, 1 right, 2 down, 3 left), so (d + 2) % 4 names the
     * opposite way.
     */
    public static final List directions;
    /** The ids of the pearls hints. */
    public static final List ALL;

    static {
        ALL = ListUtils2.listOf(new String[]{"black-pearl", "white-pearl", "white-turn", "one-way", "pearl-ways", "dead-end", "small-loop", "what-if"});
        directions = ListUtils2.listOf(new String[]{"up", "right", "down", "left"});
    }

    /**
     * True only when the edge from cell in that direction exists (index not negative) and its
     * state is 1, a drawn line. A state of 2 is treated as crossed elsewhere.
     */
    public static final boolean hasLineAt(GridTopology grid, int cell, int[] state, int direction) {
        return grid.getNeighbor(cell, direction) >= 0 && state[grid.getNeighbor(cell, direction)] == 1;
    }

    public static Descriptor findHint(int size, String pattern, String line) {
        pattern.getClass();
        line.getClass();
        GridTopology[] cache = GridTopology.CACHE;
        // One topology per size is built on first use and reused. A size beyond the cache length
        // throws ArrayIndexOutOfBoundsException.
        GridTopology gridTopology = cache[size];
        if (gridTopology == null) {
            gridTopology = new GridTopology(size);
            cache[size] = gridTopology;
        }
        int[] lineState = lineState(line, size);
        BuiltList candidates = collectCandidates(gridTopology, pattern, lineState);
        // A broken rule on the board means there is nothing to hint.
        if (!candidates.isEmpty()) {
            // A single conflict anywhere is enough to return null, even when other candidates
            // could be explained.
            ListIterator iterator = candidates.listIterator(0);
            while (iterator.hasNext()) {
                if (((Header) iterator.next()).isConflict()) {
                    return null;
                }
            }
        }
        // Explain the candidate with the lowest code.
        ListIterator iterator = candidates.listIterator(0);
        Header best = null;
        if (iterator.hasNext()) {
            best = (Header) iterator.next();
            if (iterator.hasNext()) {
                // The strict comparison keeps the earliest candidate among equal codes. For codes
                // 3, 1, 1 the first 1 wins.
                byte bestCode = best.code;
                do {
                    Header next = (Header) iterator.next();
                    byte nextCode = next.code;
                    if (bestCode > nextCode) {
                        best = next;
                        bestCode = nextCode;
                    }
                } while (iterator.hasNext());
            }
        }
        if (best != null) {
            return explainRule(gridTopology, pattern, lineState, best);
        }
        // Reached only when no cell yielded a local deduction.
        Header loop = LineSolver.solve(new PearlLayout(gridTopology, pattern), lineState, true);
        if (loop == null) {
            // Look for an edge whose supposed state leads to a broken rule.
            Deduction2 trial = PreferenceCodec.deduce(24, gridTopology, pattern, lineState);
            if (trial == null) {
                // The search with 24 runs first and the one with 8 is tried only when it finds
                // nothing. If both fail, there is no hint.
                trial = PreferenceCodec.deduce(8, gridTopology, pattern, lineState);
                if (trial == null) {
                    return null;
                }
            }
            int cellCount = gridTopology.size;
            int edge = trial.edge;
            // Flag 1 means the trial supposed a line on the edge. Any other value means it
            // supposed no line.
            boolean withLine = trial.flag == 1;
            int startCell = gridTopology.edgeStart[edge];
            int endCell = gridTopology.edgeEnd[edge];
            Header detail = (Header) trial.detail;
            // The detail's length field is the cell where the supposed state breaks a rule, used
            // in the message and in the shown set.
            int cell = detail.length;
            String outcome;
            // Codes 10 to 14 name the broken rule. Any other code is described as a loop that
            // leaves something out.
            switch (detail.code) {
                case 10:
                    outcome = TextBuilderKt.print(cellCount, cell).concat(" would need three lines");
                    break;
                case 11:
                    outcome = "the line would run into a dead end at ".concat(TextBuilderKt.print(cellCount, cell));
                    break;
                case 12:
                    outcome = TextBuilder.concatText("the pearl at ", TextBuilderKt.print(cellCount, cell), " would be left without two ways in");
                    break;
                case 13:
                    outcome = TextBuilder.concatText("the black pearl at ", TextBuilderKt.print(cellCount, cell), " could not keep its rule");
                    break;
                case 14:
                    outcome = TextBuilder.concatText("the white pearl at ", TextBuilderKt.print(cellCount, cell), " could not keep its rule");
                    break;
                default:
                    outcome = "the line would close a loop that leaves something out";
                    break;
            }
            int steps = trial.steps;
            // One step or none adds nothing. Otherwise the count is wrapped between " (" and "
            // steps on)".
            String stepNote = steps <= 1 ? "" : Strings.formatCount(steps, " (", " steps on)");
            String lead = withLine ? "With a line on the glowing edge" : "With no line on the glowing edge";
            EmptyItemList empty = EmptyItemList.INSTANCE;
            List crossed;
            List drawn;
            // The supposition leads to a broken rule, so the real state is its opposite. A
            // supposed line means the edge is crossed, and a supposed gap means it is drawn.
            if (withLine) {
                crossed = ListUtils2.singleton(edge);
                drawn = empty;
            } else {
                drawn = ListUtils2.singleton(edge);
                crossed = empty;
            }
            // Focus holds the edge's two cells plus the edge's highlight index,
            // cellCount*cellCount + edge. Shown swaps that highlight for the cell where the rule
            // breaks.
            Set focus = ArrayUtils.setOf(new Integer[]{startCell, endCell, cellCount * cellCount + edge});
            Set shown = ArrayUtils.setOf(new Integer[]{startCell, endCell, cell});
            String question = TextBuilder.concatText("Suppose ", withLine ? "a line" : "no line", " ran between the two glowing squares.");
            String answer = withLine ? "there is none: cross it" : "there is one: draw it";
            String explanation = TextBuilder.concatSentence(Strings.buildLead(lead, stepNote, ", ", outcome, ". So "), answer, ".");
            return new Descriptor("what-if", drawn, crossed, null, focus, shown, question, explanation, 8);
        }
        // A conflicting loop result gives no hint.
        if (!loop.isConflict()) {
            return loopHint(gridTopology, lineState, loop);
        }
        return null;
    }

    /**
     * Each cell can add up to two headers: a pearl deduction ('b' via deduceFromClue, 'w' via
     * deduceStraight) and a conflict check. The check gets true for any cell whose pattern
     * character is not '.'. The list is frozen before being returned.
     */
    public static BuiltList collectCandidates(GridTopology gridTopology, String pattern, int[] currentState) {
        BuiltList arrayList = ListUtils2.newList();
        int cellCount = gridTopology.cellCount;
        for (int i = 0; i < cellCount; ++i) {
            Header rule;
            switch (pattern.charAt(i)) {
                case 'b':
                    rule = PreferenceCodec.deduceFromClue(i, gridTopology, pattern, currentState);
                    break;
                case 'w':
                    rule = PreferenceCodec.deduceStraight(i, gridTopology, currentState);
                    break;
                default:
                    rule = null;
            }
            if (rule != null) {
                arrayList.add(rule);
            }
            Header conflict = LineSolver.conflictAt(gridTopology, currentState, i, pattern.charAt(i) != '.', false);
            if (conflict != null) {
                arrayList.add(conflict);
            }
        }
        return ListUtils2.freeze(arrayList);
    }

    /**
     * Turns a deduction header into a Descriptor. Header.length is the pearl's cell, offsets are
     * edges to draw, and lengths are edges to cross. Codes: 0 black pearl, 1 white pearl straight,
     * 2 white pearl turn, 3 one-way, 4 pearl-ways, any other dead-end.
     */
    public static Descriptor explainRule(GridTopology grid, String pattern, int[] state, Header header) {
        int horizontalCount = grid.horizontalCount;
        int size = grid.size;
        int[] edgeEnd = grid.edgeEnd;
        int[] edgeStart = grid.edgeStart;
        int cell = header.length;
        int[] offsets = header.offsets;
        int[] lengths = header.lengths;
        IndexRange directionRange = Ranges.rangeOf(0, 4);
        // The cell's edges in the four directions, skipping negative indices at the board border.
        // Only codes 3, 4 and the default use them.
        ArrayList neighborEdges = new ArrayList<>();
        IndexRangeIterator directionIterator = (IndexRangeIterator) directionRange.iterator();
        while (directionIterator.hasMore) {
            int edge = grid.getNeighbor(cell, directionIterator.nextInt());
            if (edge >= 0) {
                neighborEdges.add(edge);
            }
        }
        // Edge highlights are offset past the cell indices.
        int[] ruleEdges = ArrayUtils.concatInts(offsets, lengths);
        ArrayList shiftedEdges = new ArrayList<>(ruleEdges.length);
        for (int i = 0; i < ruleEdges.length; i++) {
            shiftedEdges.add(Integer.valueOf(size * size + ruleEdges[i]));
        }
        Set edgeMarks = CollectionUtils.asSet(shiftedEdges);

        switch (header.code) {
            case 0: {
                // Only directions 0 and 1 are visited; each pairs with its opposite (+2), so each
                // axis is checked once.
                IndexRangeIterator halfIterator = (IndexRangeIterator) Ranges.rangeOf(0, 2).iterator();
                ArrayList reasons = new ArrayList<>();
                while (halfIterator.hasMore) {
                    int direction = halfIterator.nextInt();
                    int opposite = direction + 2;
                    String reason = null;
                    boolean explain = true;
                    // The side to explain is the one with a line, else the one the pearl can still
                    // extend into. If both sides can extend, the axis is skipped.
                    if (!hasLineAt(grid, cell, state, direction)) {
                        if (hasLineAt(grid, cell, state, opposite)) {
                            direction = opposite;
                        } else if (PreferenceCodec.canExtend(cell, opposite, grid, pattern, state)) {
                            if (PreferenceCodec.canExtend(cell, direction, grid, pattern, state)) {
                                explain = false;
                            } else {
                                direction = opposite;
                            }
                        }
                    }
                    if (explain) {
                        int back = (direction + 2) % 4;
                        int firstEdge = grid.getNeighbor(cell, direction);
                        int secondEdge = grid.getNeighbor(grid.getEdge(cell, direction), direction);
                        int backEdge = grid.getNeighbor(cell, back);
                        // A reason is given only if one of the two edges ahead or the edge behind
                        // is still undecided (state 0).
                        if (state[firstEdge] == 0 || state[secondEdge] == 0 || backEdge >= 0 && state[backEdge] == 0) {
                            boolean hasLine = hasLineAt(grid, cell, state, direction);
                            List names = directions;
                            if (hasLine) {
                                Object going = names.get(direction);
                                Object other = names.get(back);
                                reason = "Its line runs " + going + ", so it carries on and can't go " + other + ".";
                            } else {
                                Object other = names.get(back);
                                int blockedEdge = grid.getNeighbor(cell, back);
                                String cause;
                                // The blocked side's cause is checked in order: board edge,
                                // crossed edge, black pearl next door, no edge beyond it, that
                                // edge crossed, or else a line across the next square.
                                if (blockedEdge < 0) {
                                    cause = "the edge of the board";
                                } else if (state[blockedEdge] == 2) {
                                    cause = "crossed";
                                } else {
                                    int nextCell = grid.getEdge(cell, back);
                                    if (pattern.charAt(nextCell) == 'b') {
                                        cause = "another black pearl there";
                                    } else {
                                        int farEdge = grid.getNeighbor(nextCell, back);
                                        cause = farEdge < 0 ? "no room to run on"
                                                : state[farEdge] == 2 ? "it couldn't run on" : "the next square's line runs across";
                                    }
                                }
                                Object going = names.get(direction);
                                reason = "It can't go " + other + " (" + cause + "), so it runs " + going + ".";
                            }
                        }
                    }
                    if (reason != null) {
                        reasons.add(reason);
                    }
                }
                LinkedHashSet marks;
                // The same set serves as both the required and shown highlights: the pearl plus
                // every rule edge.
                return makeHint(header, "black-pearl", "Look at the glowing black pearl.",
                        "A black pearl turns and runs straight on two squares each way. "
                                .concat(CollectionUtils.joinToString(reasons, " ", null, null, null, 62)),
                        marks = LinkedSetUtil.union(SharedUtils.singletonSet(cell), (Iterable) edgeMarks), marks);
            }
            case 1: {
                // The way the line runs (PreferenceCodec.deduceStraight's axis): 0 up and down when a line edge
                // is a vertical one (past the horizontal ones) or a crossed edge a horizontal one, else 1 across.
                int axis = 1;
                for (int i = 0; i < offsets.length; i++) {
                    if (offsets[i] >= horizontalCount) {
                        axis = 0;
                        break;
                    }
                }
                if (axis == 1) {
                    for (int i = 0; i < lengths.length; i++) {
                        if (lengths[i] < horizontalCount) {
                            axis = 0;
                            break;
                        }
                    }
                }
                String blocked = "across";
                String runs = "up and down";
                if (axis != 0) {
                    runs = "across";
                    blocked = "up and down";
                }
                IndexRangeIterator halfIterator = (IndexRangeIterator) Ranges.rangeOf(0, 2).iterator();
                while (halfIterator.hasMore) {
                    // (half << 1) + axis visits 0 and 2 for axis 0 and 1 and 3 for axis 1, the two
                    // edges along the run. An existing line there is reason enough.
                    if (state[grid.getNeighbor(cell, (halfIterator.nextInt() << 1) + axis)] == 1) {
                        String reason = "The line through it already runs ".concat(runs);
                        String body = Strings.buildSentence("A white pearl goes straight through. ", reason, ", so it goes straight ", runs, ".");
                        LinkedHashSet marks = LinkedSetUtil.union(SharedUtils.singletonSet(cell), (Iterable) edgeMarks);
                        return makeHint(header, "white-pearl", "Look at the glowing white pearl.", body, marks, marks);
                    }
                }
                String cause = "crossed";
                boolean found = false;
                // The perpendicular sides: axis 0 gives 1 and 3, axis 1 gives 0 and 2. A missing
                // or crossed edge on either side explains the block, and "crossed" is the default
                // cause.
                int[] sideDirections = {1 - axis, 3 - axis};
                for (int i = 0; i < 2; i++) {
                    int edge = grid.getNeighbor(cell, sideDirections[i]);
                    if (edge < 0) {
                        cause = "the edge of the board";
                        found = true;
                        break;
                    }
                    if (state[edge] == 2) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // Axis 0 gives 2 and 0, axis 1 gives 1 and 3, the edges along the run. The
                    // fallback cause stays unless one of them holds a line.
                    int[] alongDirections = {(2 - axis) % 4, (4 - axis) % 4};
                    cause = "straight on both sides would leave it no turn";
                    for (int i = 0; i < 2; i++) {
                        int edge = grid.getNeighbor(cell, alongDirections[i]);
                        if (edge >= 0 && state[edge] == 1) {
                            cause = "a line already crosses that way";
                            break;
                        }
                    }
                }
                String reason = Strings.buildSentence("It can't go ", blocked, " (", cause, ")");
                String body = Strings.buildSentence("A white pearl goes straight through. ", reason, ", so it goes straight ", runs, ".");
                LinkedHashSet marks = LinkedSetUtil.union(SharedUtils.singletonSet(cell), (Iterable) edgeMarks);
                return makeHint(header, "white-pearl", "Look at the glowing white pearl.", body, marks, marks);
            }
            case 2: {
                // The first crossed edge. The turn cell is the pearl's cell if the edge touches
                // it, else the neighbour that does.
                int edge = lengths[0];
                int turnCell = cell;
                if (edgeStart[edge] != cell && edgeEnd[edge] != cell) {
                    for (int direction = 0; direction < 4; direction++) {
                        int next = grid.getEdge(cell, direction);
                        if (next >= 0 && (edgeStart[edge] == next || edgeEnd[edge] == next)) {
                            turnCell = next;
                            break;
                        }
                    }
                }
                IndexRangeIterator turnIterator = (IndexRangeIterator) Ranges.rangeOf(0, 4).iterator();
                while (turnIterator.hasMore) {
                    int direction = turnIterator.nextInt();
                    int other = grid.getEdge(cell, direction);
                    // Looks for the other side where the line already runs straight through two
                    // edges in a row; the turn must then happen at turnCell.
                    if (other >= 0 && other != turnCell && state[grid.getNeighbor(cell, direction)] == 1
                            && grid.getNeighbor(other, direction) >= 0 && state[grid.getNeighbor(other, direction)] == 1) {
                        Integer[] shownCells = new Integer[3];
                        int straightCell = grid.getEdge(cell, direction);
                        Set pair = ArrayUtils.setOf(new Integer[]{cell, turnCell});
                        Iterable marks = (Iterable) edgeMarks;
                        LinkedHashSet required = LinkedSetUtil.union(pair, marks);
                        shownCells[0] = cell;
                        shownCells[1] = straightCell;
                        shownCells[2] = turnCell;
                        return makeHint(header, "white-turn", "The glowing white pearl must turn on one side.",
                                "The loop turns just before or just after a white pearl. It runs straight on through the square on one side, so it must turn at the square on the other: cross the glowing edge straight on from there.",
                                required, LinkedSetUtil.union(ArrayUtils.setOf(shownCells), marks));
                    }
                }
                // Reached only when no side shows two straight line edges.
                Errors.fail("Collection contains no element matching the predicate.");
                return null;
            }
            case 3: {
                LinkedHashSet required = LinkedSetUtil.union(SharedUtils.singletonSet(cell), (Iterable) edgeMarks);
                Set cellSet = SharedUtils.singletonSet(cell);
                // Each neighbour edge is passed through TextBuilder.addOffsetIndex into
                // neighborMarks, which joins the shown set next to the cell.
                ArrayList neighborMarks = new ArrayList<>(ListUtils2.sizeOrDefault(neighborEdges, 10));
                int count = neighborEdges.size();
                for (int i = 0; i < count; i++) {
                    TextBuilder.addOffsetIndex(size, size, ((Number) neighborEdges.get(i)).intValue(), neighborMarks);
                }
                return makeHint(header, "one-way", "Follow the line into the glowing square.",
                        "The line into the marked square has only one way on, so it continues there.",
                        required, LinkedSetUtil.union(cellSet, neighborMarks));
            }
            case 4: {
                LinkedHashSet required = LinkedSetUtil.union(SharedUtils.singletonSet(cell), (Iterable) edgeMarks);
                Set cellSet = SharedUtils.singletonSet(cell);
                ArrayList neighborMarks = new ArrayList<>(ListUtils2.sizeOrDefault(neighborEdges, 10));
                int count = neighborEdges.size();
                for (int i = 0; i < count; i++) {
                    TextBuilder.addOffsetIndex(size, size, ((Number) neighborEdges.get(i)).intValue(), neighborMarks);
                }
                return makeHint(header, "pearl-ways", "The glowing pearl has only two ways in.",
                        "The loop passes every pearl, and the marked pearl has only two ways in left, so both are lines.",
                        required, LinkedSetUtil.union(cellSet, neighborMarks));
            }
            default: {
                LinkedHashSet required = LinkedSetUtil.union(SharedUtils.singletonSet(cell), (Iterable) edgeMarks);
                Set cellSet = SharedUtils.singletonSet(cell);
                ArrayList neighborMarks = new ArrayList<>(ListUtils2.sizeOrDefault(neighborEdges, 10));
                int count = neighborEdges.size();
                for (int i = 0; i < count; i++) {
                    TextBuilder.addOffsetIndex(size, size, ((Number) neighborEdges.get(i)).intValue(), neighborMarks);
                }
                return makeHint(header, "dead-end", "The glowing square has only one way in.",
                        "A loop passing the marked square would need two ways in, and it has only one left. So no line goes there: cross it.",
                        required, LinkedSetUtil.union(cellSet, neighborMarks));
            }
        }
    }

    /**
     * Header offsets become the edges to draw and lengths the edges to cross, in that Descriptor
     * order.
     */
    public static final Descriptor makeHint(Header header, String id, String title, String body, LinkedHashSet required, LinkedHashSet shown) {
        return new Descriptor(id, ArrayUtils.asList(header.offsets), ArrayUtils.asList(header.lengths), null, required, shown, title, body, 8);
    }

    public static Descriptor loopHint(GridTopology grid, int[] after, Header header) {
        int cellCount = grid.size;
        int[] lengths = header.lengths;
        int i = 0;
        // The edge to cross, whose start and end cells both become highlights.
        int edge = lengths[0];
        int[] edgeStart = grid.edgeStart;
        int startCell = edgeStart[edge];
        int endCell = grid.edgeEnd[edge];
        // Component labels are looked up per cell. A line edge joins the shown set when its start
        // cell has the same label as the crossed edge's start cell.
        Components comp = LineSolver.components(grid, after);
        IndexRange big = Ranges.rangeOf(0, grid.edgeCount);
        ArrayList sameLoop = new ArrayList<>();
        IndexRangeIterator little = (IndexRangeIterator) big.iterator();
        while (little.hasMore) {
            Object value = little.next();
            int lineEdge = ((Number) value).intValue();
            if (after[lineEdge] == 1) {
                int[] labels = (int[]) comp.labels;
                if (labels[edgeStart[lineEdge]] == labels[startCell]) {
                    sameLoop.add(value);
                }
            }
        }
        List flat = ListUtils2.singleton(edge);
        Integer[] focus = new Integer[3];
        focus[0] = startCell;
        focus[1] = endCell;
        // Edge highlights sit after all size*size cell indices, so edge 5 on a 6 by 6 board
        // becomes 41.
        int offset = cellCount * cellCount;
        focus[2] = edge + offset;
        Set required = ArrayUtils.setOf(focus);
        ArrayList loopMarks = new ArrayList<>(ListUtils2.sizeOrDefault(sameLoop, 10));
        int size = sameLoop.size();
        while (i < size) {
            Object value = sameLoop.get(i);
            i++;
            loopMarks.add(Integer.valueOf(((Number) value).intValue() + offset));
        }
        LinkedHashSet shown = LinkedSetUtil.union(CollectionUtils.asSet(loopMarks), (Iterable) ArrayUtils.setOf(new Integer[]{startCell, endCell}));
        // No edges are drawn, only the single edge is crossed. The trailing 10 differs from the 8
        // used by the other hints.
        return new Descriptor("small-loop", null, flat, null, required, shown,
                "Two ends of one line sit side by side at the glowing squares.",
                "A line on the glowing edge would close a loop that leaves out a pearl or another line. There is only one loop, so cross it.",
                10);
    }

    /**
     * The string parsed here is the edge-state text, despite the parameter name. It shares the
     * size-indexed topology cache with findHint.
     */
    public static int[] lineState(String pattern, int size) {
        pattern.getClass();
        GridTopology[] cache = GridTopology.CACHE;
        GridTopology gridTopology = cache[size];
        if (gridTopology == null) {
            gridTopology = new GridTopology(size);
            cache[size] = gridTopology;
        }
        return LineSolver.parseLines(gridTopology, pattern);
    }
}
