/*
 * Builds a single pour hint for a tube-sorting board and wraps it in an Explanation. findHint
 * first classifies the board with PourRules.outcomeOf. Boards that cannot be sorted, or whose
 * outcome is undecided, go to buildHint. buildHint looks back through the recorded pours, or
 * searches up to three undo steps, for a board that can be sorted again. Sortable boards are tried
 * against four strategies in a fixed order: complete a tube, gather matching top colours, use an
 * empty tube to free a buried colour, then follow a searched or known plan. Each of the first
 * three accepts a pour only if the scoreState triple drops and the board stays sortable. The
 * remaining helpers turn tube indices, colours and amounts into text, and every method is static.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class HintFinder2 {
    public static final int FLAGS;
    /** The same class constant under the name ActionHandler reads it by. */
    public static final int NO_INDEX = 0;

    static {
        FLAGS = 0;
        // Lists the four hint kinds, in the order findHint tries them.
        ListUtils2.listOf(new String[]{"finish", "gather", "spare", "plan"});
    }

    /**
     * Builds the hint for a board that PourRules reports as not sortable or undecided; context
     * picks the wording and becomes the hint kind. It first walks the recorded pours from newest
     * to oldest and blames the pour made from the latest sortable board; failing that, it searches
     * backwards from the current board by undoing pours. Returns null when neither finds a
     * sortable board.
     */
    public static PourHint buildHint(PuzzleSubstate25 state, String context) {
        Pair texts;
        // Any context other than stuck or unsure, such as mistake from findHint, gets the
        // cannot-be-sorted wording.
        if (context.equals("stuck")) {
            texts = new Pair("No pours left.", "No pour is possible, and the board is not sorted.");
        } else if (context.equals("unsure")) {
            texts = new Pair("There's no quick way through from here.", "There's no quick way through from here. Try undoing a few pours.");
        } else {
            texts = new Pair("This board can no longer be sorted.", "No order of pours sorts this board now.");
        }

        Number number;
        String pourTime;
        String text;
        String title = (String) texts.first;
        String text2 = (String) texts.second;
        int capacity = state.capacity;
        List tubes = state.tubes;
        List pours = state.pours;
        // stateAt(index) is read as the board the pour at that index was made from, since the
        // colour poured is later taken from its source tube there.
        int index = pours.size() - 1;

        // Latest earlier state from which the board could still be sorted.
        search:
        {
            // With no recorded pours, index is -1, the loop is skipped and number ends null, so
            // the undo search runs instead.
            if (index >= 0) {
                while (true) {
                    int i2 = index - 1;
                    // With three pours, the boards at 2, 1 and 0 are tested in that order; the
                    // first sortable one wins, so the latest good board is chosen.
                    if (PourRules.outcomeOf(capacity, state.stateAt(index).tubes) instanceof SolvablePath) {
                        number = index;
                        break search;
                    }
                    if (i2 < 0) {
                        break;
                    }
                    index = i2;
                }
            }
            number = null;
        }
        if (number != null) {
            int intValue = number.intValue();
            Pour pour = (Pour) pours.get(intValue);
            // Counts the pours made after the culprit; e.g. five pours with the culprit at index 2
            // gives 5 - 1 - 2 = 2, so the text asks to take back that pour and the 2 after it.
            int size = (pours.size() - 1) - intValue;
            if (size == 0) {
                pourTime = "Take that pour back.";
            } else if (size != 1) {
                pourTime = TextJoin.wrapCount(size, "Take it back, and the ", " pours after it.");
            } else {
                pourTime = "Take it back, and the pour after it.";
            }
            PuzzleSubstate25 atIndex = state.stateAt(intValue);
            List atTubes = atIndex.tubes;
            int from = pour.from;
            int to = pour.to;
            // The top unit of the source tube, on the board before the pour, is the colour that
            // moved.
            int topColor = ((Number) ListExtensions.last((List) atTubes.get(from))).intValue();
            Integer[] numArr = new Integer[2];
            String describeColor = describeColor(pour.amount, topColor);
            String tubeName = tubeName(from);
            String tubeName2 = tubeName(to);
            StringBuilder sb = new StringBuilder();
            sb.append(text2);
            sb.append(" It went wrong when ");
            sb.append(describeColor);
            sb.append(" went from ");
            sb.append(tubeName);
            String sX = TextJoin.appendFour(sb, " onto ", tubeName2, ". ", pourTime);
            Set set = GridFactory.singletonSet(to);
            Set set2 = GridFactory.singletonSet(from);
            numArr[0] = Integer.valueOf(from);
            numArr[1] = Integer.valueOf(to);
            Set set3 = ArrayExtensions.setOf(numArr);
            List list = atIndex.tubes;
            // The board shown is the sortable one from before the mistaken pour, and the culprit's
            // index is passed along with it.
            return new PourHint(context, title, sX, set, set2, set3, list, 0, 0, intValue, 384);
        }
        EmptyList empty = EmptyList.INSTANCE;

        // Search backwards from the current board, up to three pours deep, for a sortable board.
        List frontier = ListUtils2.listOfOne(new Pair(tubes, empty));
        List[] listArr = new List[1];
        listArr[0] = tubes;
        // visited starts with the current board so no path returns to it. It is shared across
        // levels, so a board reached at a shallower level is never expanded again.
        ArrayList visited = ListUtils2.mutableListOf(listArr);

        int depth = 0;
        Pair best;
        while (true) {
            // Levels 0, 1 and 2 are expanded, so paths hold at most three undos; if none reaches a
            // sortable board, best stays null and the method returns null.
            if (depth >= 3) {
                best = null;
                break;
            }
            ArrayList nextFrontier = new ArrayList();
            // best is reset per level, so only boards found at the same depth compete and a
            // shorter path always beats a longer one.
            best = null;
            for (Pair entry : (List<Pair>) frontier) {
                List board = (List) entry.first;
                List undone = (List) entry.second;
                ArrayList undos = new ArrayList();
                int length = board.size();
                for (int fromIndex = 0; fromIndex < length; fromIndex++) {
                    // fromIndex is the tube the forward pour filled; units taken back must come
                    // from its top run, which caps the undo amount.
                    int run = PourRules.topRunLength((List) board.get(fromIndex));
                    int length2 = board.size();
                    for (int toIndex = 0; toIndex < length2; toIndex++) {
                        if (toIndex != fromIndex && 1 <= run) {
                            // Amounts grow from 1 until the tube receiving the units back would
                            // overflow.
                            for (int amount = 1; ((List) board.get(toIndex)).size() + amount <= capacity; amount++) {
                                // Moves amount units from fromIndex to toIndex, giving a candidate
                                // earlier board.
                                ArrayList previous = PourRules.simulatePour(fromIndex, toIndex, amount, board);
                                // The candidate counts only if the forward pour from toIndex to
                                // fromIndex is allowed there and yields exactly the current board.
                                // A candidate the rules would pour differently, such as one moving
                                // more units, is dropped.
                                if (PourRules.canPour(capacity, toIndex, fromIndex, previous)
                                        && PourRules.pourBetween(capacity, toIndex, fromIndex, previous).equals(board)) {
                                    // Stored as (earlier board, forward source, forward
                                    // destination).
                                    undos.add(new Triple(previous, toIndex, fromIndex));
                                }
                                // Stops at the run length; the loop condition alone stops only at
                                // capacity.
                                if (amount == run) {
                                    break;
                                }
                            }
                        }
                    }
                }

                int undoCount = undos.size();
                int u = 0;
                while (u < undoCount) {
                    Object o = undos.get(u);
                    u++;
                    Triple undo = (Triple) o;
                    Object previous = undo.first;
                    // visited is a list, so each lookup compares boards by equals one by one.
                    if (!visited.contains(previous)) {
                        visited.add(previous);
                        // Paths append, so their first entry is the undo of the most recent pour.
                        ArrayList newPath = ListExtensions.plusElement(undone, undo);
                        nextFrontier.add(new Pair(previous, newPath));
                        List previousBoard = (List) previous;
                        // Among sortable candidates, keeps the one with the lowest scoreState
                        // triple; on ties the earlier one stays, because isLessByKeys is strict.
                        if (PourRules.outcomeOf(capacity, previousBoard) instanceof SolvablePath
                                && (best == null || isLessByKeys(scoreState(capacity, previousBoard), scoreState(capacity, (List) best.first)))) {
                            best = new Pair(previous, newPath);
                        }
                    }
                }
            }
            // Stops at the first level that yields any sortable board.
            if (best != null) {
                break;
            }
            depth++;
            frontier = nextFrontier;
        }
        if (best == null) {
            return null;
        }

        List bestBoard = (List) best.first;
        List first = (List) best.second;
        // Only the first undo is named in the text; any further undos are given as a count.
        Triple triple5 = (Triple) ListExtensions.first(first);
        int intValue2 = ((Number) triple5.second).intValue();
        int intValue3 = ((Number) triple5.third).intValue();
        // Units moved by the most recent pour: the destination's size now minus its size before,
        // e.g. 3 now and 1 before gives 2.
        int size3 = ((List) tubes.get(intValue3)).size()
                - ((List) ((List) ((Triple) ListExtensions.first(first)).first).get(intValue3)).size();
        int topColor2 = ((Number) ListExtensions.last((List) tubes.get(intValue3))).intValue();
        if (first.size() > 1) {
            // A path of three undos adds " and 2 more" by way of wrapCount.
            text = TextJoin.wrapCount(first.size() - 1, " and ", " more");
        } else {
            text = "";
        }
        String describeColor2 = describeColor(size3, topColor2);
        String tubeName3 = tubeName(intValue3);
        String tubeName4 = tubeName(intValue2);
        String sR2 = text2 + " " + TextJoin.appendThree(TextJoin.startBuilder("Put ", describeColor2, " on ", tubeName3, " back in "),
                tubeName4, text, ", and it can be sorted again.");
        Set set4 = GridFactory.singletonSet(intValue3);
        Set set5 = GridFactory.singletonSet(intValue2);
        Set set6 = ArrayExtensions.setOf(new Integer[]{intValue2, intValue3});
        // The board shown is the sortable board reached after every undo on the path, not only the
        // first.
        return new PourHint(context, title, sR2, set4, set5, set6, bestBoard, 0, 0, 0, 896);
    }

    /**
     * Compares two score triples key by key, in the selectors' order, and stops at the first key
     * that differs; compareNullable gives the sign. Returns true only when triple sorts strictly
     * before triple2, so equal triples give false.
     */
    public static boolean isLessByKeys(Triple triple, Triple triple2) {
        KeySelector[] selectors = new KeySelector[]{new KeySelector((byte) 5), new KeySelector((byte) 6),
                new KeySelector((byte) 7)};

        int a3 = 0;
        for (int i = 0; i < 3; i++) {
            KeySelector selector = selectors[i];
            a3 = FlowUtils2.compareNullable((Comparable) selector.select(triple), (Comparable) selector.select(triple2));
            if (a3 != 0) {
                break;
            }
        }
        return a3 < 0;
    }

    public static final boolean isValidPour(int capacity, Triple triple, ArrayList arrayList) {
        // Accepts a resulting board only when its score is strictly lower than triple, the score
        // before the pour, and PourRules still finds it sortable; because of the short-circuit,
        // the solvability check runs only for boards that improve.
        return isLessByKeys(scoreState(capacity, arrayList), triple) && PourRules.outcomeOf(capacity, arrayList) instanceof SolvablePath;
    }

    /** findHint under the name the tube hint step (StepFunction2) calls. */
    public static Explanation find(PuzzleSubstate25 state) {
        return findHint(state);
    }

    /**
     * Returns null for a sorted board, for a solving path that is empty, or when buildHint finds
     * nothing. Otherwise the one hint from the first strategy that produces one is wrapped in an
     * Explanation.
     */
    public static Explanation findHint(PuzzleSubstate25 state) {
        int capacity = state.capacity;
        List tubes = state.tubes;
        PourHint hint;
        found:
        {
            if (state.isSolved()) {
                hint = null;
                break found;
            }
            Outcome outcome = PourRules.outcomeOf(capacity, tubes);
            if (!(outcome instanceof SolvablePath)) {
                // Unsolvable boards are split by whether any pour is left: none gives stuck, and
                // some gives mistake.
                if (ListUtils2.areEqual(outcome, Unsolvable.INSTANCE)) {
                    hint = buildHint(state, state.noPourPossible() ? "stuck" : "mistake");
                } else {
                    // The outcome is expected to be one of the three kinds; anything else goes to
                    // Failures.unreachable and returns null.
                    if (!ListUtils2.areEqual(outcome, Undecided.INSTANCE)) {
                        Failures.unreachable();
                        return null;
                    }
                    hint = buildHint(state, "unsure");
                }
                break found;
            }
            List path = ((SolvablePath) outcome).path;
            // An empty solving path means no pour is needed, so no hint is given.
            if (path.isEmpty()) {
                hint = null;
                break found;
            }
            // Score of the current board; each of the first three strategies requires a pour to
            // lower it.
            Triple score = scoreState(capacity, tubes);
            ArrayList allPours = PourRules.allPours(capacity, tubes);
            int pourCount = allPours.size();

            // A pour that completes a tube.
            for (int i = 0; i < pourCount; i++) {
                Pair pair = (Pair) allPours.get(i);
                int v0 = ((Number) pair.first).intValue();
                Number to = (Number) pair.second;
                ArrayList pourBetween = PourRules.pourBetween(capacity, v0, to.intValue(), tubes);
                // Takes the first pour, in allPours order, that leaves its destination full and
                // passes isValidPour.
                if (PourRules.isFull(capacity, (List) pourBetween.get(to.intValue())) && isValidPour(capacity, score, pourBetween)) {
                    int v1 = to.intValue();
                    // The poured colour is the source's top unit before the pour.
                    int topColor = ((Number) ListExtensions.last((List) tubes.get(v0))).intValue();
                    Integer[] integers = new Integer[2];
                    String fromName = tubeName(v0);
                    String toName = tubeName(v1);
                    String amountText = describeColor(pourAmount(tubes, capacity, pair), topColor);
                    String toName2 = tubeName(v1);
                    String colour = colourName(topColor);
                    StringBuilder builder = TextJoin.startBuilder("Pour ", fromName, " onto ", toName, ": ");
                    TextConcat.appendAll(builder, amountText, " fill it, and ", toName2, " is all ");
                    String message = TextConcat.appendAndFinish(builder, colour, ".");
                    Set set = GridFactory.singletonSet(v0);
                    Set set1 = GridFactory.singletonSet(v1);
                    integers[0] = v0;
                    integers[1] = v1;
                    Set set2 = ArrayExtensions.setOf(integers);
                    hint = new PourHint("finish", "One tube is a pour away from finished.", message, set, set1, set2, pourBetween,
                            v0, v1, 0, 512);
                    break found;
                }
            }

            // Pours onto a non-empty tube, those that leave somewhere for the uncovered colour first.
            ArrayList destinations = new ArrayList();
            // Keeps only pours whose destination is non-empty now; pours into empty tubes are left
            // to the spare strategy.
            for (int i = 0; i < pourCount; i++) {
                Object o = allPours.get(i);
                if (!((Collection) tubes.get(((Number) ((Pair) o).second).intValue())).isEmpty()) {
                    destinations.add(o);
                }
            }
            ArrayList emptyTargetPours = new ArrayList();
            int destinationCount = destinations.size();
            for (int i = 0; i < destinationCount; i++) {
                Object o = destinations.get(i);
                Pair pair = (Pair) o;
                // Checks, on the board after the pour, whether the source's new top unit has
                // somewhere to go.
                if (findEmptyTarget(PourRules.pourBetween(capacity, ((Number) pair.first).intValue(), ((Number) pair.second).intValue(), tubes),
                        ((Number) pair.first).intValue(), capacity) != null) {
                    emptyTargetPours.add(o);
                }
            }
            // Pours with such a place come first and the rest follow, each group in allPours
            // order; subtracting the set of the first group leaves the others.
            ArrayList ordered = ListExtensions.plusAll(emptyTargetPours,
                    ListExtensions.minus(destinations, (Iterable) ListExtensions.toSet(emptyTargetPours)));
            int orderedCount = ordered.size();
            for (int i = 0; i < orderedCount; i++) {
                Pair pair = (Pair) ordered.get(i);
                int from = ((Number) pair.first).intValue();
                Number to = (Number) pair.second;
                ArrayList after = PourRules.pourBetween(capacity, from, to.intValue(), tubes);
                // The first pour in that order that passes isValidPour wins.
                if (!isValidPour(capacity, score, after)) {
                    continue;
                }
                int toIndex = to.intValue();
                int topColor = ((Number) ListExtensions.last((List) tubes.get(from))).intValue();
                int amount = pourAmount(tubes, capacity, pair);
                List remaining = (List) after.get(from);
                String v12;
                // An emptied source takes precedence. Otherwise the text names where the uncovered
                // colour can go or, with no such place, says the colour stays together.
                if (remaining.isEmpty()) {
                    v12 = TextConcat.concatThree("That empties ", tubeName(from), ".");
                } else {
                    Integer destination = findEmptyTarget(after, from, capacity);
                    if (destination == null) {
                        v12 = TextConcat.concatThree("That keeps the ", colourName(topColor), " together.");
                    } else {
                        String s1;
                        String s2;
                        String s3;
                        // findEmptyTarget prefers a tube with the same top colour, so the
                        // empty-tube wording appears only when no such tube exists.
                        if (((List) after.get(destination)).isEmpty()) {
                            s1 = colourName(((Number) ListExtensions.last(remaining)).intValue());
                            s2 = tubeName(destination);
                            s3 = ", which can go in the empty ";
                        } else {
                            s1 = colourName(((Number) ListExtensions.last(remaining)).intValue());
                            s2 = tubeName(destination);
                            s3 = ", which can go on ";
                        }
                        v12 = TextJoin.concatFive("That uncovers ", s1, s3, s2, ".");
                    }
                }
                String amountText = describeColor(amount, topColor);
                String fromName = tubeName(from);
                String toName = tubeName(toIndex);
                String message = TextJoin.appendThree(TextJoin.startBuilder("Pour ", amountText, " from ", fromName, " onto "), toName, ". ", v12);
                Set set3 = GridFactory.singletonSet(from);
                Set set4 = GridFactory.singletonSet(toIndex);
                Set set5 = ArrayExtensions.setOf(new Integer[]{from, toIndex});
                hint = new PourHint("gather", "Two tubes have the same colour on top.", message, set3, set4, set5, after,
                        from, toIndex, 0, 512);
                break found;
            }

            // A pour into an empty tube that uncovers a buried colour.
            for (int i = 0; i < pourCount; i++) {
                Pair pair4 = (Pair) allPours.get(i);
                int fromIndex = ((Number) pair4.first).intValue();
                Number to = (Number) pair4.second;
                int v4 = to.intValue();
                // Needs an empty destination and a source whose top run is shorter than the tube,
                // so another colour lies under the run; a single-colour source would free nothing.
                if (((Collection) tubes.get(v4)).isEmpty()
                        && PourRules.topRunLength((List) tubes.get(fromIndex)) != ((List) tubes.get(fromIndex)).size()) {
                    ArrayList after = PourRules.pourBetween(capacity, fromIndex, v4, tubes);
                    if (isValidPour(capacity, score, after)) {
                        int v3 = ((Number) pair4.first).intValue();
                        int v5 = to.intValue();
                        int topColor = ((Number) ListExtensions.last((List) tubes.get(v3))).intValue();
                        // The source's new top unit after the pour is the freed colour named in
                        // the text.
                        int v1 = ((Number) ListExtensions.last((List) after.get(v3))).intValue();
                        Integer[] integers = new Integer[2];
                        String amountText = describeColor(pourAmount(tubes, capacity, pair4), topColor);
                        String fromName = tubeName(v3);
                        String toName = tubeName(v5);
                        String freed = colourName(v1);
                        String message = TextJoin.appendFour(TextJoin.startBuilder("Pour ", amountText, " from ", fromName,
                                " into the empty "), toName, ". That frees the ", freed, " under it.");
                        Set set = GridFactory.singletonSet(v3);
                        Set set1 = GridFactory.singletonSet(v5);
                        integers[0] = v3;
                        integers[1] = v5;
                        Set set2 = ArrayExtensions.setOf(integers);
                        hint = new PourHint("spare", "An empty tube can free a buried colour.", message, set, set1, set2, after,
                                v3, v5, 0, 512);
                        break found;
                    }
                }
            }

            // Otherwise follow a searched plan, or the known solving path.
            PourSearch search = new PourSearch(capacity);
            // Runs the search with the current score given to the ValidationRule. If it returns no
            // SolvablePath, the path from the first outcome check, known to be non-empty, is used
            // instead.
            Outcome outcomeX = PourRules.searchWith(tubes, Integer.MAX_VALUE, PourRules.BOARD_KEY,
                    new HighlightMapper(capacity, (byte) 2), new ValidationRule(capacity, score, search, (byte) 6));
            SolvablePath v13 = outcomeX instanceof SolvablePath ? (SolvablePath) outcomeX : null;
            List list2 = v13 != null ? v13.path : null;
            if (list2 == null) {
                list2 = path;
            }
            Pair firstPour = (Pair) ListExtensions.first(list2);
            // Second pour of the plan, or null when the plan has a single pour.
            Pair nextPour = (Pair) ListExtensions.firstOrNull(ListExtensions.drop(list2, 1));
            int from = ((Number) firstPour.first).intValue();
            int toIndex = ((Number) firstPour.second).intValue();
            int topColor = ((Number) ListExtensions.last((List) tubes.get(from))).intValue();
            ArrayList after = PourRules.pourBetween(capacity, from, toIndex, tubes);
            String s;
            if (nextPour == null) {
                s = "and the board is sorted.";
            } else {
                s = TextJoin.concatFive("It clears the way for pouring ", tubeName(((Number) nextPour.first).intValue()),
                        " onto ", tubeName(((Number) nextPour.second).intValue()), ".");
            }
            String amountText = describeColor(pourAmount(tubes, capacity, firstPour), topColor);
            String fromName = tubeName(from);
            String toName = tubeName(toIndex);
            String message = TextJoin.appendThree(TextJoin.startBuilder("Pour ", amountText, " from ", fromName, " onto "), toName, ". ", s);
            Set set = GridFactory.singletonSet(from);
            // Tubes of the next pour that this pour does not already involve; e.g. pouring 1 onto
            // 3 and then 3 onto 4 leaves {4}.
            Set set9 = nextPour != null
                    ? SetOps.minus(ArrayExtensions.setOf(new Integer[]{(Integer) nextPour.first, (Integer) nextPour.second}),
                    (Iterable) ArrayExtensions.setOf(new Integer[]{Integer.valueOf(from), Integer.valueOf(toIndex)}))
                    : EmptySet.INSTANCE;
            Set set2 = ArrayExtensions.setOf(new Integer[]{from, toIndex});
            hint = new PourHint("plan", "Think a pour or two ahead.", message, set, set9, set2, after,
                    from, toIndex, 0, 512);
        }
        if (hint == null) {
            return null;
        }
        String kind = hint.kind;
        // A negative fromTube is read as a hint with no pour.
        boolean noPour = hint.fromTube < 0;
        List board = hint.board;
        ValueDispatcher key = new ValueDispatcher((byte) 16);
        // The hint board, sorted with the comparator built from the dispatcher key, goes to the
        // replay handler.
        List sorted = ListExtensions.sortedWith(board, new SwitchComparator(key, (byte) 2));

        // Only mistake and stuck hints set this flag; unsure and the four strategy kinds leave it
        // false.
        boolean v72 = kind.equals("mistake") || kind.equals("stuck");
        StepFunction2 step = new StepFunction2(noPour, state, hint);
        ActionHandler replay = new ActionHandler(noPour, sorted, (byte) 5);
        return new Explanation(hint, v72, false, step, replay, 12);
    }

    /**
     * Finds where the top colour of tube source could go on the given board. Returns null for an
     * empty source. Otherwise it returns the lowest-index other tube that is non-empty, below
     * capacity and has the same top colour, else the lowest-index other empty tube, else null.
     * E.g. with the source's top red, tube 2 full of red, tube 4 half red and tube 5 empty, it
     * returns 4.
     */
    public static Integer findEmptyTarget(ArrayList tubes, int source, int capacity) {
        List sourceTube = (List) tubes.get(source);
        if (sourceTube.isEmpty()) {
            return null;
        }
        // First a non-full tube with the same top colour.
        Iterator it = ListUtils2.indices(tubes).iterator();
        Object next2;
        int index2;
        // Skips indices until one meets every condition; running out of indices sets next2 to
        // null.
        do {
            if (!((IndexIterator) it).hasNext) {
                next2 = null;
                break;
            }
            next2 = ((IndexIterator) it).next();
            index2 = ((Number) next2).intValue();
        } while (index2 == source || ((Collection) tubes.get(index2)).isEmpty()
                || ((List) tubes.get(index2)).size() >= capacity
                || ((Number) ListExtensions.last((List) tubes.get(index2))).intValue() != ((Number) ListExtensions.last(sourceTube)).intValue());
        Integer destination = (Integer) next2;
        if (destination == null) {
            // Then any other empty tube.
            Object emptyTube = null;
            Iterator it2 = ListUtils2.indices(tubes).iterator();
            while (((IndexIterator) it2).hasNext) {
                Object next3 = ((IndexIterator) it2).next();
                int index3 = ((Number) next3).intValue();
                if (index3 != source && ((List) tubes.get(index3)).isEmpty()) {
                    emptyTube = next3;
                    break;
                }
            }
            return (Integer) emptyTube;
        }
        return destination;
    }

    /**
     * One unit reads "the" plus the colour name; any other amount goes through countPhrase with
     * the amount.
     */
    public static String describeColor(int amount, int color) {
        if (amount == 1) {
            return "the " + colourName(color);
        }
        return TextJoin.countPhrase(amount, "the ", " ", colourName(color));
    }

    /**
     * Amount the pour moves, computed on the board before it.
     */
    public static int pourAmount(List tubes, int capacity, Pair pour) {
        return PourRules.movableAmount(capacity, ((Number) pour.first).intValue(), ((Number) pour.second).intValue(), tubes);
    }

    public static String colourName(int color) {
        // Colour codes index SandLevel.COLOR_NAMES directly, so a code must lie within that list.
        return (String) SandLevel.COLOR_NAMES.get(color);
    }

    // Colour changes, non-empty tubes and negated count of full single-colour tubes; lower is better.
    public static Triple scoreState(int capacity, List tubes) {
        int changes = 0;
        int nonEmpty = 0;
        int complete = 0;
        tubeLoop:
        for (List tube : (List<List>) tubes) {
            if (!tube.isEmpty()) {
                nonEmpty++;
                int size2 = tube.size();
                for (int v6 = 1; v6 < size2; v6++) {
                    if (((Number) tube.get(v6)).intValue() != ((Number) tube.get(v6 - 1)).intValue()) {
                        changes++;
                    }
                }
                // A tube counts as complete only if it is at capacity and every unit matches its
                // bottom unit; a mixed full tube moves on to the next tube without counting.
                if (tube.size() == capacity) {
                    if (!tube.isEmpty()) {
                        Iterator it1 = tube.iterator();
                        while (it1.hasNext()) {
                            if (((Number) it1.next()).intValue() != ((Number) tube.get(0)).intValue()) {
                                continue tubeLoop;
                            }
                        }
                    }
                    complete++;
                }
            }
        }
        return new Triple(changes, nonEmpty, -complete);
    }

    public static String tubeName(int tubeIdx) {
        // Display numbers start at 1, so index 0 is named with 1.
        return TextJoin.withNumber("tube ", tubeIdx + 1);
    }
}
