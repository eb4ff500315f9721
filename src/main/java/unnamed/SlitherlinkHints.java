/*
 * Finds the next hint for a loop-drawing puzzle from its size, a clue string with '.' for blank
 * cells, and a state string, then words it. findHint first gathers direct deductions at clue cells
 * and at dots, and gives up if any of them reports isAtLeastTen. Otherwise it explains the
 * lowest-coded deduction, and failing that looks for an edge that would close a small loop.
 * Failing that, it runs what-if probes. Highlights share one index space: cells first (0 to
 * size²−1), then edges at size²+edge, then dots at size²+edgeCount+dot. Each GridTopology is built
 * once per dots-per-side and kept in the shared GridTopology.cache array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class SlitherlinkHints {
    /**
     * Corner names indexed 0 to 3 clockwise from the top left, the same order explainCandidate
     * uses for its corner dots and corner masks.
     */
    public static final List arr;
    /** arr under the name the loop board reads. */
    public static final List corners;
    /** The hint kinds, in the order the hints are tried. */
    public static final List entries;

    static {
        entries = Collections2.listOf(new String[]{"count", "one-way", "dead-end", "corner", "small-loop", "what-if"});
        arr = Collections2.listOf(new String[]{"top-left", "top-right", "bottom-right", "bottom-left"});
        corners = arr;
    }

    public static PuzzleHint findHint(int size, String clues, String state) {
        clues.getClass();
        state.getClass();
        // Example: a 5×5 puzzle has 6 dots per side, which is the slot read in the cache.
        int dotsPerSide = size + 1;
        // Grids are cached by the number of dots per side.
        GridTopology[] cache = GridTopology.cache;
        GridTopology grid = cache[dotsPerSide];
        if (grid == null) {
            grid = new GridTopology(dotsPerSide);
            cache[dotsPerSide] = grid;
        }
        int[] edges = LineSolver.readEdges(grid, state);
        CandidateList candidates = collectCandidates(size, grid, clues, edges);
        check: {
            // Any deduction for which isAtLeastTen holds stops the search, and no hint is
            // returned. An empty list skips this check.
            if (candidates == null || !candidates.isEmpty()) {
                ListIterator iterator = candidates.listIterator(0);
                ListCursor cursor;
                do {
                    cursor = (ListCursor) iterator;
                    if (!cursor.hasNext()) {
                        break check;
                    }
                } while (!((Header) cursor.next()).isAtLeastTen());
                return null;
            }
        }
        // Pick the candidate with the lowest code.
        ListCursor cursor = (ListCursor) candidates.listIterator(0);
        // Because the comparison is strict, ties keep the earlier candidate, and clue-cell
        // deductions come before dot deductions. Example: codes [3, 0, 0] pick the first 0.
        Object best;
        if (!cursor.hasNext()) {
            best = null;
        } else {
            best = cursor.next();
            if (cursor.hasNext()) {
                byte bestCode = ((Header) best).code;
                do {
                    Object next = cursor.next();
                    byte nextCode = ((Header) next).code;
                    if (bestCode > nextCode) {
                        best = next;
                        bestCode = nextCode;
                    }
                } while (cursor.hasNext());
            }
        }
        Header header = (Header) best;
        if (header != null) {
            return explainCandidate(grid, size, clues, edges, header);
        }
        // The small-loop check runs only when no direct deduction was found.
        WordPuzzle wordPuzzle = new WordPuzzle(clues, size);
        Header loop = LineSolver.findSmallLoop(wordPuzzle, edges, true);
        if (loop == null) {
            // The probe is tried with 12, then with 4 if that finds nothing; if both return null
            // there is no hint.
            Deduction2 deduction = LineSolver.probe(wordPuzzle, edges, 12);
            if (deduction == null) {
                deduction = LineSolver.probe(wordPuzzle, edges, 4);
                if (deduction == null) {
                    return null;
                }
            }
            int edge = deduction.edge;
            Header contradiction = (Header) deduction.header;
            boolean lineOnEdge = deduction.glowFlag == 1;
            int at = contradiction.length;
            byte code = contradiction.code;
            // The wording follows the contradiction's code: 10 means three lines at a dot, 11 a
            // dead end, 16 a clue count, and 17 a count with corners. Every other code is taken as
            // an early loop.
            String reason = code != 10
                    ? code != 11
                    ? code != 16
                    ? code != 17 ? "a line would close a loop that is not the whole answer"
                    : "the " + clues.charAt(at) + " at " + EnglishText.describeCell(size, at) + " could not have its count with its corners"
                    : "the " + clues.charAt(at) + " at " + EnglishText.describeCell(size, at) + " could not have its count"
                    : "a line would run into a dead end at ".concat(describeCorner(size, at))
                    : describeCorner(size, at).concat(" would need three lines");
            int steps = deduction.steps;
            // Steps are only mentioned when the contradiction took more than one step.
            String stepsText = steps <= 1 ? "" : Strings.wrapNumber(steps, " (", " steps on)");
            String start = lineOnEdge ? "With a line on the glowing edge" : "With no line on the glowing edge";
            // For codes 10 and 11 the cause is a dot, for 16 and 17 the clue cell, and for any
            // other code tf0.e.
            Set cause = code != 10 && code != 11
                    ? code != 16 && code != 17 ? tf0.e : SharedUtils.own(Integer.valueOf(at))
                    : SharedUtils.own(Integer.valueOf(edgeIndex(size, at)));
            of0 empty = of0.e;
            List lines;
            List crosses;
            // The supposition failed, so the opposite holds: if a line was supposed the edge is
            // crossed, and if no line was supposed it is drawn.
            if (lineOnEdge) {
                crosses = Collections2.singletonList(edge);
                lines = empty;
            } else {
                lines = Collections2.singletonList(edge);
                crosses = empty;
            }
            Integer[] marked = new Integer[3];
            // Example: in a 5×5 puzzle, edge 7 is highlighted at 25 + 7 = 32.
            int edgeCell = size * size + edge;
            marked[0] = edgeCell;
            // The edge's two end dots are marked through their dot indices.
            marked[1] = edgeIndex(size, grid.edgeStart[edge]);
            marked[2] = edgeIndex(size, grid.edgeEnd[edge]);
            Set highlighted = ArrayUtils.own(marked);
            LinkedHashSet focus = LinkedSetUtil.plusElement(cause, edgeCell);
            String title = TextBuilder.joinThree("Suppose ", lineOnEdge ? "a line ran" : "no line ran", " along the glowing edge.");
            String verdict = lineOnEdge ? "there is none: cross it" : "there is one: draw it";
            String explanation = TextBuilder.appendTwo(Strings.builderOf(start, stepsText, ", ", reason, ". So "), verdict, ".");
            return new PuzzleHint("what-if", lines, crosses, null, highlighted, focus, title, explanation, 8);
        }
        // A loop for which isAtLeastTen holds gives no hint.
        if (!loop.isAtLeastTen()) {
            return explainSmallLoop(grid, size, edges, loop.lengths[0]);
        }
        return null;
    }

    /**
     * Collects the highlight indices of what getNeighbor returns for a dot in each of the four
     * directions. Those values are offset like edges (size² + value), and negative results are
     * skipped, so border dots give fewer than four.
     */
    public static Set neighbourIndices(GridTopology grid, int size, int dot) {
        sz0 directions = Ranges.range(0, 4);
        ArrayList list = new ArrayList<>();
        Iterator iterator = directions.iterator();
        while (((IntStepIterator) iterator).hasMore) {
            int neighbour = grid.getNeighbor(dot, ((IntStepIterator) iterator).nextInt());
            Integer found = neighbour >= 0 ? Integer.valueOf(neighbour) : null;
            Integer index = found != null ? Integer.valueOf((size * size) + found.intValue()) : null;
            if (index != null) {
                list.add(index);
            }
        }
        return CollectionUtils.toSet(list);
    }

    /**
     * Gives the highlight index of a dot, which comes after all cells and all edges. Example: in a
     * 2×2 puzzle, dot 0 maps to 4 + edgeCount.
     */
    public static int edgeIndex(int size, int dot) {
        int cells = size * size;
        int dotsPerSide = size + 1;
        GridTopology[] cache = GridTopology.cache;
        GridTopology grid = cache[dotsPerSide];
        if (grid == null) {
            grid = new GridTopology(dotsPerSide);
            cache[dotsPerSide] = grid;
        }
        return cells + grid.edgeCount + dot;
    }

    /**
     * Names a dot by the cell it touches, clamping to the last row and column so border dots still
     * find a cell. Example: size 3, dot 15 gives row 3 and column 3, which clamp to cell 8, so it
     * is the bottom-right dot of that cell. Dot 5 (row 1, column 1) is the top-left dot of cell 4.
     */
    public static String describeCorner(int size, int dot) {
        int dotsPerSide = size + 1;
        int row = dot / dotsPerSide;
        int column = dot % dotsPerSide;
        int last = size - 1;
        int cellRow = Math.min(row, last);
        int cellColumn = Math.min(column, last);
        return Strings.joinFour("the ", TextBuilder.joinThree(row > cellRow ? "bottom" : "top", "-", column > cellColumn ? "right" : "left"), " dot of ",
                EnglishText.describeCell(size, cellRow * size + cellColumn));
    }

    /**
     * Clue cells are checked first and dots second, which decides ties in findHint. Cells marked
     * '.' have no clue and are skipped; null deductions are dropped.
     */
    public static CandidateList collectCandidates(int size, GridTopology grid, String clues, int[] edges) {
        CandidateList candidates = Collections2.newListBuilder();
        int cells = size * size;
        for (int cell = 0; cell < cells; cell++) {
            if (clues.charAt(cell) != '.') {
                Header header = FlowUtils2.deduceAtClue(size, cell, grid, clues, edges);
                if (header != null) {
                    candidates.add(header);
                }
            }
        }
        int count = grid.cellCount;
        for (int index = 0; index < count; index++) {
            Header header = LineSolver.deduceAtDot(grid, edges, index, false, false);
            if (header != null) {
                candidates.add(header);
            }
        }
        return Collections2.buildList(candidates);
    }

    /**
     * Turns one direct deduction into a hint: code 0 is a clue count, 3 a one-way dot and 5 a
     * dead-end dot. Any other code is explained through the clue cell's corners. Drawn edges come
     * from offsets, crossed edges from lengths, and header.length is the cell or dot the deduction
     * is about.
     */
    public static PuzzleHint explainCandidate(GridTopology grid, int size, String clues, int[] edges, Header header) {
        int[] lines = header.offsets;
        int[] drawn = header.offsets;
        int at = header.length;
        int[] crosses = header.lengths;
        int[] settledEdges = ArrayUtils.concat(lines, crosses);
        ArrayList settledList = new ArrayList<>(settledEdges.length);
        for (int edge : settledEdges) {
            settledList.add(Integer.valueOf((size * size) + edge));
        }
        Set settled = CollectionUtils.toSet(settledList);
        byte code = header.code;
        String oneLine = "one line";
        if (code == 0) {
            // The clue digit comes from the character code, so '3' gives 3.
            int clue = clues.charAt(at) - '0';
            String explanation;
            // There are three wordings: a 0 crosses every side; a deduction with no crossings
            // means the remaining open sides must all be lines; otherwise the clue is already full
            // and its other sides are crossed.
            if (clue == 0) {
                explanation = "A 0 has no line round it: cross all four of its sides.";
            } else if (crosses.length == 0) {
                String count = countWord(clue);
                String sides;
                String verdict;
                if (clue == 1) {
                    sides = "side";
                    verdict = "it is a line";
                } else {
                    sides = "sides";
                    verdict = "all of them are lines";
                }
                explanation = Strings.appendFour(TextBuilder.builderWithNumber("The ", clue, " has only ", count, " "), sides, " left that could take a line, so ", verdict, ".");
            } else {
                explanation = TextBuilder.joinWithNumber("The ", clue, " already has ", clue != 1 ? TextBuilder.joinTwo(countWord(clue), " lines") : oneLine,
                        " round it, so its other sides are empty: cross them.");
            }
            String title = Strings.wrapNumber(clue, "Look at the glowing ", ".");
            LinkedHashSet focus = LinkedSetUtil.union(SharedUtils.own(Integer.valueOf(at)), settled);
            return buildHint(header, "count", title, explanation, focus, focus);
        }
        if (code == 3) {
            // One-way and dead-end hints are centred on a dot; the focus adds the dot's
            // neighbouring edges so the player sees every way out.
            return buildHint(header, "one-way", "Follow the line into the glowing dot.", "The line into the glowing dot has only one way on, so it continues there.", LinkedSetUtil.union(SharedUtils.own(Integer.valueOf(edgeIndex(size, at))), settled), LinkedSetUtil.union(SharedUtils.own(Integer.valueOf(edgeIndex(size, at))), neighbourIndices(grid, size, at)));
        }
        if (code == 5) {
            return buildHint(header, "dead-end", "The glowing dot has only one way out.", "A loop through the glowing dot would need two ways, and it has only one left. So no line goes there: cross it.", LinkedSetUtil.union(SharedUtils.own(Integer.valueOf(edgeIndex(size, at))), settled), LinkedSetUtil.union(SharedUtils.own(Integer.valueOf(edgeIndex(size, at))), neighbourIndices(grid, size, at)));
        }
        // Sides of the clue cell: top, right, bottom, left; corner dots from the top-left clockwise.
        int[] sideEdges = new int[4];
        int[] cornerDots = new int[4];
        int clue = clues.charAt(at) - '0';
        int row = at / size;
        int column = at % size;
        int dotsPerSide = size + 1;
        int rowStart = row * dotsPerSide;
        int topLeft = rowStart + column;
        cornerDots[0] = topLeft;
        cornerDots[1] = topLeft + 1;
        int nextRow = row + 1;
        int bottomLeft = nextRow * dotsPerSide + column;
        cornerDots[2] = bottomLeft + 1;
        cornerDots[3] = bottomLeft;
        // Horizontal edges are numbered row × size + column. Vertical edges come after all size ×
        // dotsPerSide horizontal ones, at row × dotsPerSide + column. Example: size 2, cell 3
        // gives corner dots [4, 5, 8, 7] and sides top 3, right 11, bottom 5, left 10.
        sideEdges[0] = (row * size) + column;
        int leftEdge = rowStart + (size * dotsPerSide) + column;
        sideEdges[1] = leftEdge + 1;
        sideEdges[2] = (nextRow * size) + column;
        sideEdges[3] = leftEdge;
        Set settledEdgeSet = LinkedSetUtil.union(ArrayUtils.toSet(drawn), ArrayUtils.toSet(crosses));
        // Find a corner whose deduction alone settles one of the glowing edges.
        Iterator iterator = Ranges.range(0, 4).iterator();
        Object found;
        search:
        while (true) {
            if (!((IntStepIterator) iterator).hasMore) {
                found = null;
                break;
            }
            found = ((IntStepIterator) iterator).next();
            Header cornerHeader = FlowUtils2.deduceWithCorner(grid, size, edges, at, clue, 1 << ((Number) found).intValue());
            if (cornerHeader != null && !cornerHeader.isAtLeastTen()) {
                ArrayList cornerEdges = CollectionUtils.plus(ArrayUtils.toList(cornerHeader.offsets), ArrayUtils.toList(cornerHeader.lengths));
                if (!cornerEdges.isEmpty()) {
                    int count = cornerEdges.size();
                    int index = 0;
                    while (index < count) {
                        Object edge = cornerEdges.get(index);
                        index++;
                        if (settledEdgeSet.contains(((Number) edge).intValue())) {
                            break search;
                        }
                    }
                }
            }
        }
        Integer corner = (Integer) found;
        String needs = TextBuilder.joinWithNumber("The ", clue, " needs ", clue != 1 ? TextBuilder.joinTwo(countWord(clue), " lines") : oneLine, " round it");
        String verb = "settles";
        List cornerNames = arr;
        String explanation;
        if (corner == null) {
            if (crosses.length == 0) {
                verb = "draws";
            } else if (drawn.length == 0) {
                verb = "crosses out";
            }
            explanation = Strings.builderOf(needs, ", and each dot at its corners takes no line or two. Every way to do both ", verb,
                    " the glowing ", settledEdgeSet.size() == 1 ? "edge" : "edges").append(".").toString();
        } else {
            int cornerDot = cornerDots[corner.intValue()];
            Integer[] sides = new Integer[2];
            sides[0] = sideEdges[corner.intValue()];
            // A corner's two sides are the side at its index and the one before it. Example:
            // corner 0 (top-left) takes top (0) and left (3); corner 1 (top-right) takes right (1)
            // and top (0).
            sides[1] = sideEdges[(corner.intValue() + 3) % 4];
            Set cornerSides = ArrayUtils.own(sides);
            sz0 directions = Ranges.range(0, 4);
            ArrayList neighbours = new ArrayList<>(Collections2.sizeOrDefault(directions, 10));
            Iterator directionIterator = directions.iterator();
            while (((IntStepIterator) directionIterator).hasMore) {
                neighbours.add(Integer.valueOf(grid.getNeighbor(cornerDot, ((IntStepIterator) directionIterator).nextInt())));
            }
            ArrayList otherEdges = new ArrayList<>();
            int neighbourCount = neighbours.size();
            int index = 0;
            while (index < neighbourCount) {
                Object neighbour = neighbours.get(index);
                index++;
                int edge = ((Number) neighbour).intValue();
                // Negative neighbours (off the grid) and the clue's own two sides are left out,
                // leaving the corner dot's other edges.
                if (edge >= 0 && !cornerSides.contains(edge)) {
                    otherEdges.add(neighbour);
                }
            }
            int lineCount;
            if (otherEdges.isEmpty()) {
                lineCount = 0;
            } else {
                int otherCount = otherEdges.size();
                lineCount = 0;
                int position = 0;
                while (position < otherCount) {
                    Object edge = otherEdges.get(position);
                    position++;
                    // State 1 counts as a line here and state 0, further down, as a cross; any
                    // other value counts as neither.
                    if (edges[((Number) edge).intValue()] == 1 && ++lineCount < 0) {
                        Collections2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int crossCount;
            if (otherEdges.isEmpty()) {
                crossCount = 0;
            } else {
                int otherCount = otherEdges.size();
                crossCount = 0;
                int position = 0;
                while (position < otherCount) {
                    Object edge = otherEdges.get(position);
                    position++;
                    if (edges[((Number) edge).intValue()] == 0 && ++crossCount < 0) {
                        Collections2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            String cornerName = (String) cornerNames.get(corner);
            String lead = "its ";
            String rest;
            // With nothing settled outside, the two sides go together. With exactly one line and
            // no crosses, the line must continue along a side. With one line and some crosses,
            // only one more line leaves. Every other mix, including crosses with no line, gets the
            // general rule.
            if (lineCount == 0 && crossCount == 0) {
                rest = " dot has no way out but its two sides there, so both or neither are lines";
            } else if (lineCount == 1) {
                if (crossCount == 0) {
                    lead = "the line into its ";
                    rest = " dot must go on along one of its two sides there";
                } else {
                    lead = "a line comes into its ";
                    rest = " dot, so only one more line leaves it";
                }
            } else {
                rest = " dot takes no line or two";
            }
            String clause = TextBuilder.joinThree(lead, cornerName, rest);
            // "draws" when nothing is crossed, "crosses out" when nothing is drawn, and "settles"
            // when both happen.
            String cornerVerb = crosses.length == 0 ? "draws" : drawn.length == 0 ? "crosses out" : "settles";
            String noun = settledEdgeSet.size() == 1 ? "edge" : "edges";
            explanation = Strings.appendThree(Strings.builderOf(needs, ", and ", clause, ". Every way to do both ", cornerVerb), " the glowing ", noun, ".");
        }
        // The corner dot is added only when a single corner explains the deduction.
        LinkedHashSet highlighted = LinkedSetUtil.union(LinkedSetUtil.union(SharedUtils.own(Integer.valueOf(at)), settled),
                corner != null ? SharedUtils.own(Integer.valueOf(edgeIndex(size, cornerDots[corner.intValue()]))) : tf0.e);
        List lineList = ArrayUtils.toList(drawn);
        List crossList = ArrayUtils.toList(crosses);
        ArrayList sideCells = new ArrayList<>(4);
        for (int side = 0; side < 4; side++) {
            sideCells.add(Integer.valueOf((size * size) + sideEdges[side]));
        }
        // The focus also takes all four sides of the clue cell, settled or not.
        LinkedHashSet focus = LinkedSetUtil.union(highlighted, sideCells);
        String title = corner != null
                ? "Look at the glowing " + clue + " and its " + cornerNames.get(corner.intValue()) + " corner."
                : Strings.wrapNumber(clue, "Look at the glowing ", " and its corners.");
        return new PuzzleHint("corner", lineList, crossList, null, highlighted, focus, title, explanation, 8);
    }

    public static final PuzzleHint buildHint(Header header, String kind, String title, String explanation, LinkedHashSet highlighted, LinkedHashSet focus) {
        // Drawn edges come from the header's offsets and crossed edges from its lengths, as in
        // explainCandidate.
        return new PuzzleHint(kind, ArrayUtils.toList(header.offsets), ArrayUtils.toList(header.lengths), null, highlighted, focus, title, explanation, 8);
    }

    /**
     * Explains crossing an edge whose two end dots already belong to one line, so drawing it would
     * close a loop. Components are labelled over the current lines, and the piece holding the
     * edge's start dot is highlighted.
     */
    public static PuzzleHint explainSmallLoop(GridTopology grid, int size, int[] edges, int edge) {
        int[] starts = grid.edgeStart;
        int startDot = starts[edge];
        int endDot = grid.edgeEnd[edge];
        Components components = LineSolver.labelComponents(grid, edges);
        int[] labels = (int[]) components.labels;
        sz0 allEdges = Ranges.range(0, grid.edgeCount);
        ArrayList loopEdges = new ArrayList<>();
        Iterator iterator = allEdges.iterator();
        // Lines already in the same piece as the glowing edge's start.
        while (((IntStepIterator) iterator).hasMore) {
            Object next = ((IntStepIterator) iterator).next();
            int other = ((Number) next).intValue();
            // A drawn edge belongs to the piece when its start dot shares the start dot's
            // component label.
            if (edges[other] == 1 && labels[starts[other]] == labels[startDot]) {
                loopEdges.add(next);
            }
        }
        // If that piece holds fewer than all the lines, closing it would leave other lines out.
        // Otherwise the loop would contain every line, and the objection is an unmet clue.
        // Example: a piece of size 6 out of 8 leaves out lines.
        boolean leavesOutLines = ((int[]) components.sizes)[labels[startDot]] != components.total;
        List crossList = Collections2.singletonList(edge);
        Integer[] marked = new Integer[3];
        marked[0] = edgeIndex(size, startDot);
        marked[1] = edgeIndex(size, endDot);
        int cells = size * size;
        marked[2] = cells + edge;
        Set highlighted = ArrayUtils.own(marked);
        ArrayList loopCells = new ArrayList<>(Collections2.sizeOrDefault(loopEdges, 10));
        int count = loopEdges.size();
        int index = 0;
        while (index < count) {
            Object loopEdge = loopEdges.get(index);
            index++;
            loopCells.add(Integer.valueOf(((Number) loopEdge).intValue() + cells));
        }
        LinkedHashSet focus = LinkedSetUtil.union(CollectionUtils.toSet(loopCells), ArrayUtils.own(new Integer[]{edgeIndex(size, startDot), edgeIndex(size, endDot)}));
        String explanation = TextBuilder.joinThree("A line on the glowing edge would close a loop that ",
                leavesOutLines ? "leaves out other lines" : "leaves a number without its count",
                ". There is only one loop, so cross it.");
        // Only a cross is given; the lines list is null.
        return new PuzzleHint("small-loop", null, crossList, null, highlighted, focus, "Two ends of one line meet at the glowing edge.", explanation, 10);
    }

    public static String countWord(int count) {
        List<String> words = Collections2.listOf(new String[]{"no", "one", "two", "three", "four"});
        // Counts 0 to 4 become words, and anything else falls back to digits; example: 3 gives
        // "three", 7 gives "7".
        return (count < 0 || count >= words.size()) ? String.valueOf(count) : words.get(count);
    }
}
