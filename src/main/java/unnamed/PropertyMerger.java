/*
 * Packs many unrelated two-argument operations into one class: the kind byte, fixed at
 * construction, selects the branch that merge runs, and f forwards to merge. The branches merge
 * semantics property values (concatenate lists, keep the first, fall back to the second, or throw)
 * and order semantics nodes. Others call a composable part, produce formatted hints for several
 * puzzle states filtered by a kind name, format a duration, fold thread context elements, or copy
 * a switch puzzle state. Arguments are cast without checks, so each caller must pass the types its
 * branch expects.
 */
package unnamed;

import android.os.Trace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PropertyMerger implements Function2, BinaryFunction {
    /**
     * Values 0 to 28 select their own branch; any other value, including a negative byte, reaches
     * the default branch.
     */
    public final byte kind;

    public PropertyMerger(byte b) {
        this.kind = b;
    }

    /** Both function forms lead to merge (DelayedStep takes it as a BinaryFunction). */
    @Override
    public final Object f(Object p1, Object p2) {
        return merge(p1, p2);
    }

    @Override // unnamed.Function2
    public final Object merge(Object obj, Object obj2) {
        // Starting from obj means case 26 returns the accumulator unchanged for an element that is
        // not a ThreadContextElement.
        Object result = obj;
        // Case 25 keeps this default 3 for "tip-cannot", because that label leaves lineMode
        // untouched.
        int lineMode = 3;
        // Starting from the empty list means cases 21 and 25 return an empty result whenever no
        // search runs: a mistake is found, the puzzle is complete, or the kind name is unknown.
        Collection hints = EmptyList.INSTANCE;
        // Case 25 runs at most one of the loops that use this counter on a call, so each such loop
        // starts from 0.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Integer integer = null;
        // This stays null on every path, so case 27 returns null when no match is found.
        Object matched = null;
        ArrayList collected;
        switch (this.kind) {
            // A null first list returns the second list as it is. Otherwise a new list holds the
            // first list followed by the second, so [a] and [b, c] give [a, b, c] and neither
            // input is changed. The second list must be non-null whenever the first is.
            case 0: {
                List list = (List) obj;
                List list2 = (List) obj2;
                if (list != null) {
                    ArrayList arrayList = new ArrayList(list);
                    arrayList.addAll(list2);
                    list2 = arrayList;
                }
                return list2;
            }
            // Keeps obj and ignores obj2, even when obj is null. Cases 4, 5, 6, 8, 10, 11, 12 and
            // 13 behave the same way.
            case 1: {
                Float f = (Float) obj;
                return f;
            }
            // Cases 2, 3 and 9 throw whatever the arguments are, so their properties must never
            // reach a merge.
            case 2:
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 3:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 4: {
                SemanticsRole role = (SemanticsRole) obj;
                return role;
            }
            case 5: {
                String str = (String) obj;
                return str;
            }
            case 6: {
                Unit first = (Unit) obj;
                return first;
            }
            case 7: {
                List list4 = (List) obj;
                List list5 = (List) obj2;
                if (list4 != null) {
                    ArrayList arrayList2 = new ArrayList(list4);
                    arrayList2.addAll(list5);
                    list5 = arrayList2;
                }
                return list5;
            }
            case 8: {
                ScrollAxisRange range = (ScrollAxisRange) obj;
                return range;
            }
            case 9:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 10: {
                CollectionInfo collectionInfo = (CollectionInfo) obj;
                return collectionInfo;
            }
            case 11: {
                AccessibilityAction action = (AccessibilityAction) obj;
                return action;
            }
            case 12: {
                ContentDataType dataType = (ContentDataType) obj;
                return dataType;
            }
            case 13: {
                Boolean bool = (Boolean) obj;
                return bool;
            }
            // Only the pair null and null passes. A non-null value on either side goes to
            // failUnmergeable, and null is returned if that call returns.
            case 14:
                if (obj != null || obj2 != null) {
                    MergeErrors.failUnmergeable();
                }
                return null;
            case 15:
                // First non-null wins: obj when present, else obj2.
                return obj == null ? obj2 : result;
            case 16: {
                // orders two semantics nodes by their float index property, missing values count as 0
                SemanticsNode node = (SemanticsNode) obj;
                SemanticsNode node2 = (SemanticsNode) obj2;
                Object zero = 0.0F;
                SemanticsConfig config = node.config;
                SemanticsKey key = SemanticsProperties.ORDER_INDEX;
                Object value = config.values.get(key);
                float floatValue = ((Number) (value == null ? zero : value)).floatValue();
                Object value2 = node2.config.values.get(key);
                // Float.compare gives the sign: index 1.0 against 3.0 is negative, so the first
                // node sorts before the second.
                return Float.compare(floatValue, ((Number) (value2 != null ? value2 : zero)).floatValue());
            }
            // Cases 17 to 20 each call one composable part with the composer and updated changed
            // flags derived from 1, ignore obj2 and return Unit.
            case 17: {
                Composer composer = (Composer) obj;
                ComposableParts.content(composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ComposableParts.header(composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ComposableParts.footer(composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ComposableParts.icon(composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            // Reach hints: the state is rebuilt as a ReachGrid, and the kind name picks which
            // solver routine fills the list. An unknown name adds nothing.
            case 21: {
                ItemState state = (ItemState) obj;
                String kindName = (String) obj2;
                ReachPuzzleState puzzle = (ReachPuzzleState) state;
                List solverHints = ReachSolver.HINTS;
                int size = puzzle.size;
                int count = puzzle.count;
                List cells = puzzle.cells;
                List marks = puzzle.marks;
                ReachGrid grid = new ReachGrid(size, count, cells, marks);
                // Hints are collected only when findMistake reports nothing; a board with a
                // mistake yields an empty list.
                if (ReachSolver.findMistake(grid) == null) {
                    collected = new ArrayList();
                    hints = collected;
                    switch (kindName) {
                        case "common-cells":
                            ReachSolver.addCommonCells(grid, collected);
                            break;
                        case "only-reaches":
                            ReachSolver.addOnlyReaches(grid, collected);
                            break;
                        case "only-fits":
                            ReachSolver.addOnlyFits(grid, collected);
                            break;
                        case "what-if":
                            ReachSolver.addWhatIf(grid, collected);
                            break;
                        default:
                            break;
                    }
                }
                // The size of the source collection, or 10 if it has none, only presizes the
                // output; each hint is formatted in order.
                ArrayList formatted = new ArrayList(Collections2.collectionSizeOrDefault(hints, 10));
                for (ReachHint hint : (Collection<ReachHint>) hints) {
                    HintFormatter formatter = HintFormatter.INSTANCE;
                    formatted.add(HintFormatter.format(hint));
                }
                return formatted;
            }
            // Formats the long as a duration using the given context.
            case 22: {
                long longValue = (Long) obj;
                FormatContext context = (FormatContext) obj2;
                HintFormatter formatter = HintFormatter.INSTANCE;
                return HintFormatter.formatDuration(longValue, context);
            }
            // Tally hints: a line scan runs first, an assumption search runs as a fallback, and
            // only hints whose kind equals kindName are kept and formatted.
            case 23: {
                ItemState state = (ItemState) obj;
                String kindName = (String) obj2;
                TallyState puzzle = (TallyState) state;
                List solverHints = GridSolver.HINTS;
                int size = puzzle.size;
                int[] clues = GridRules.clueArray(puzzle);
                ArrayList constraints = GridRules.constraintList(puzzle);
                String marks = puzzle.marks;
                int length = marks.length();
                int[] cellStates = new int[length];
                for (int i = 0; i < length; i++) {
                    char charAt = marks.charAt(i);
                    // Mark characters decode as 'o' → 1, 'x' → 2 and anything else → 0 (empty), so
                    // "ox." becomes [1, 2, 0].
                    cellStates[i] = charAt != 'o' ? charAt != 'x' ? 0 : 2 : 1;
                }
                // One index per line, 2 × size in all, computed with a left shift: size 5 scans 0
                // to 9.
                IntSpan lines = Ranges.until(0, size << 1);
                ArrayList found = new ArrayList();
                Iterator iterator = lines.iterator();
                while (((IntSpanIterator) iterator).hasNextValue) {
                    Hint3 hint = GridSolver.lineHint(size, clues, constraints, cellStates, ((IntSpanIterator) iterator).nextInt());
                    if (hint != null) {
                        found.add(hint);
                    }
                }
                if (found.isEmpty()) {
                    // no line gives a hint, so try assuming each value in every empty cell
                    IntSpan cellRange = Ranges.until(0, size * size);
                    ArrayList emptyCells = new ArrayList();
                    Iterator cellIterator = cellRange.iterator();
                    while (((IntSpanIterator) cellIterator).hasNextValue) {
                        Object cell = ((IntSpanIterator) cellIterator).next();
                        // Only cells still at state 0 are candidates for assumptions.
                        if (cellStates[((Number) cell).intValue()] == 0) {
                            emptyCells.add(cell);
                        }
                    }
                    found = new ArrayList();
                    int emptyCount = emptyCells.size();
                    int i = 0;
                    while (i < emptyCount) {
                        Object cell = emptyCells.get(i);
                        i++;
                        int cellIndex = ((Number) cell).intValue();
                        // Each empty cell is tried with both states 1 and 2. Every assumption that
                        // tryCell accepts and moveHint turns into a hint is kept, so one cell can
                        // add two hints.
                        Iterable values = Collections2.listOfArray(new Integer[]{1, 2});
                        ArrayList moves = new ArrayList();
                        for (Number number : (Iterable<Number>) values) {
                            Branch assumption = GridRules.tryCell(size, clues, constraints, cellStates, cellIndex, number.intValue(), 3);
                            Hint3 hint;
                            if (assumption != null) {
                                hint = GridSolver.moveHint(size, clues, constraints, assumption);
                            } else {
                                hint = null;
                            }
                            if (hint != null) {
                                moves.add(hint);
                            }
                        }
                        MutableCollections.addAll(found, moves);
                    }
                }
                // The kind filter applies after the whole search. The assumption search runs only
                // when there is no line hint of any kind, so a kind that only assumptions produce
                // returns nothing while any line hint remains.
                ArrayList matching = new ArrayList();
                int foundCount = found.size();
                int i = 0;
                while (i < foundCount) {
                    Object item = found.get(i);
                    i++;
                    if (((Hint3) item).kind.equals(kindName)) {
                        matching.add(item);
                    }
                }
                ArrayList formatted = new ArrayList(Collections2.collectionSizeOrDefault(matching, 10));
                int matchingCount = matching.size();
                int j = 0;
                while (j < matchingCount) {
                    Object item = matching.get(j);
                    j++;
                    Hint3 hint = (Hint3) item;
                    GridHintFormatter formatter = GridHintFormatter.INSTANCE;
                    formatted.add(GridHintFormatter.format(puzzle, hint));
                }
                return formatted;
            }
            // Tents hints: the state becomes a PathBoard whose steps are filtered by kindName and
            // converted one by one.
            case 24: {
                ItemState state = (ItemState) obj;
                String kindName = (String) obj2;
                TentsState puzzle = (TentsState) state;
                List solverHints = PathBoard.HINTS;
                int size = puzzle.size;
                List fixed = puzzle.fixed;
                List rowClues = puzzle.rowClues;
                List columnClues = puzzle.columnClues;
                ArrayList values = puzzle.cellValues();
                int cellCount = size * size;
                int[] cells = new int[cellCount];
                for (int i = 0; i < cellCount; i++) {
                    // A cell keeps its value only when it is not fixed and the value is 1 or 2.
                    // Fixed cells and other values become 0: an unfixed 2 stays 2, and a fixed 1
                    // becomes 0.
                    cells[i] = !((Boolean) fixed.get(i)).booleanValue() && (((Number) values.get(i)).intValue() == 1
                            || ((Number) values.get(i)).intValue() == 2) ? ((Number) values.get(i)).intValue() : 0;
                }
                PathBoard board = new PathBoard(fixed, cells, size, rowClues, columnClues, null);
                kotlin.jvm.functions.Function0 step = board;
                // kindName feeds both filters: one wraps the board step, and one is applied to the
                // FilteringSequence that toList drains completely before any hint is converted.
                KindFilter filter = new KindFilter(kindName, (byte) 13);
                ConstraintWrapper chained = new ConstraintWrapper(step, filter, (byte) 3);
                KindFilter filter2 = new KindFilter(kindName, (byte) 14);
                Iterable hintList = Sequences.toList(new FilteringSequence(chained, true, filter2));
                List pathHints = PathBoard.HINTS;
                ArrayList formatted = new ArrayList(Collections2.collectionSizeOrDefault(hintList, 10));
                for (ChallengeConfig hint : (Iterable<ChallengeConfig>) hintList) {
                    formatted.add(TentsHints.toPuzzleHint(hint));
                }
                return formatted;
            }
            // Thermometer hints: nothing is searched when isComplete holds. Otherwise a candidate
            // move is gathered per tube, and the kind name decides how to go on.
            case 25: {
                ItemState state = (ItemState) obj;
                String kindName = (String) obj2;
                ThermometersState puzzle = (ThermometersState) state;
                int hintLevel = LightSolver.HINT_LEVEL;
                int size = puzzle.size;
                List cells = puzzle.tubes;
                ArrayList constraints = LightRules.constraints(puzzle);
                String marks = puzzle.marks;
                LightGrid grid = new LightGrid(size, cells);
                int[] cellStates = LightRules.parseMarks(marks);
                // The labelled block lets the "from-the-bulb" and unknown-kind paths jump straight
                // to formatting.
                search: {
                    if (!LightRules.isComplete(grid, constraints, cellStates)) {
                        IntSpan indices = Collections2.indices(cells);
                        ArrayList moves = new ArrayList();
                        Iterator iterator = indices.iterator();
                        while (((IntSpanIterator) iterator).hasNextValue) {
                            LightMove move = LightRules.lineCandidate(grid, cellStates, ((IntSpanIterator) iterator).nextInt());
                            if (move != null) {
                                moves.add(move);
                            }
                        }
                        // The kind names map to line modes: line-done 1, line-room 2, tip-cannot 3
                        // (the default), bulb-must 4 and what-if -1. "from-the-bulb" returns the
                        // candidate moves, and an unknown name returns nothing.
                        switch (kindName) {
                            case "line-done":
                                lineMode = 1;
                                break;
                            case "line-room":
                                lineMode = 2;
                                break;
                            case "tip-cannot":
                                break;
                            case "bulb-must":
                                lineMode = 4;
                                break;
                            case "what-if":
                                lineMode = -1;
                                break;
                            case "from-the-bulb": {
                                collected = new ArrayList(Collections2.collectionSizeOrDefault(moves, 10));
                                hints = collected;
                                int moveCount = moves.size();
                                while (index < moveCount) {
                                    Object move = moves.get(index);
                                    index++;
                                    collected.add(LightSolver.toHint(grid, constraints, cellStates, (LightMove) move));
                                }
                                break search;
                            }
                            default:
                                break search;
                        }
                        // Line and what-if searches run only when there are no candidate moves;
                        // otherwise those kinds produce an empty list.
                        if (moves.isEmpty()) {
                            // A non-negative mode scans all 2 × size lines with that mode. Mode -1
                            // instead tries assumptions, and only when findContradiction with 4
                            // returns null.
                            if (lineMode >= 0) {
                                IntSpan lines = Ranges.until(0, size << 1);
                                ArrayList lineMoves = new ArrayList();
                                Iterator lineIterator = lines.iterator();
                                while (((IntSpanIterator) lineIterator).hasNextValue) {
                                    MutableCollections.addAll(lineMoves, LightRules.lineMoves(grid, cellStates, constraints, ((IntSpanIterator) lineIterator).nextInt(), lineMode));
                                }
                                collected = new ArrayList(Collections2.collectionSizeOrDefault(lineMoves, 10));
                                hints = collected;
                                int lineMoveCount = lineMoves.size();
                                while (index < lineMoveCount) {
                                    Object move = lineMoves.get(index);
                                    index++;
                                    collected.add(LightSolver.toHint(grid, constraints, cellStates, (LightMove) move));
                                }
                            } else if (LightRules.findContradiction(4, grid, constraints, cellStates) == null) {
                                // try assuming each value in every empty cell
                                IntSpan cellRange = Ranges.until(0, size * size);
                                ArrayList emptyCells = new ArrayList();
                                Iterator cellIterator = cellRange.iterator();
                                while (((IntSpanIterator) cellIterator).hasNextValue) {
                                    Object cell = ((IntSpanIterator) cellIterator).next();
                                    if (cellStates[((Number) cell).intValue()] == 0) {
                                        emptyCells.add(cell);
                                    }
                                }
                                // A fresh list replaces the shared empty list, so the hints found
                                // for each cell can be appended.
                                hints = new ArrayList();
                                int emptyCount = emptyCells.size();
                                while (index < emptyCount) {
                                    Object cell = emptyCells.get(index);
                                    index++;
                                    int cellIndex = ((Number) cell).intValue();
                                    Iterable values = Collections2.listOfArray(new Integer[]{1, 2});
                                    ArrayList found = new ArrayList();
                                    for (Number number : (Iterable<Number>) values) {
                                        Assumption assumption = LightRules.tryCell(grid, constraints, cellStates, cellIndex, number.intValue(), 3);
                                        LightHint hint;
                                        if (assumption != null) {
                                            hint = LightSolver.assumptionHint(grid, constraints, cellStates, assumption);
                                        } else {
                                            hint = null;
                                        }
                                        if (hint != null) {
                                            found.add(hint);
                                        }
                                    }
                                    MutableCollections.addAll(hints, found);
                                }
                            }
                        }
                    }
                }
                ArrayList formatted = new ArrayList(Collections2.collectionSizeOrDefault(hints, 10));
                for (LightHint hint : (Collection<LightHint>) hints) {
                    LightHintFormatter formatter = LightHintFormatter.INSTANCE;
                    formatted.add(LightHintFormatter.format(puzzle, hint));
                }
                return formatted;
            }
            // Counts thread context elements in a fold. A non-Integer accumulator counts as 1, a
            // count of 0 turns into the element itself, and any other count goes up by one.
            // Starting from 0, the accumulator runs: element, then 2, then 3.
            case 26: {
                Element element = (Element) obj2;
                if (element instanceof ThreadContextElement) {
                    if (obj instanceof Integer) {
                        integer = (Integer) obj;
                        matched = integer;
                    }
                    int count;
                    if (matched != null) {
                        count = integer;
                    } else {
                        count = 1;
                    }
                    if (count == 0) {
                        result = element;
                    } else {
                        result = count + 1;
                    }
                }
                return result;
            }
            case 27: {
                Element element = (Element) obj2;
                // Keeps an element already found; otherwise yields the element if it is a
                // ThreadContextElement, otherwise null.
                if (obj != null) {
                    return obj;
                }
                return element instanceof ThreadContextElement ? (ThreadContextElement) element : matched;
            }
            // Records each ThreadContextElement in threadState, after opening a trace section, and
            // returns the same state for the next step of the fold.
            case 28: {
                ThreadState threadState = (ThreadState) obj;
                Element element = (Element) obj2;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement contextElement = (ThreadContextElement) element;
                    ContextSet context = threadState.context;
                    Trace.beginSection(null);
                    Object[] values = threadState.values;
                    int position = threadState.index;
                    // values and elements share the slot at index, which moves forward by one per
                    // element, so both arrays need room for every element folded in.
                    values[position] = unit;
                    ThreadContextElement[] elements = threadState.elements;
                    threadState.index = position + 1;
                    elements[position] = contextElement;
                }
                return threadState;
            }
            // Any other kind lands here. Each number in obj2 becomes a flag that is true when
            // non-zero, so [0, 2, 1] gives [false, true, true], and copy receives both the flags
            // and the original numbers.
            default: {
                ItemState state = (ItemState) obj;
                List values = (List) obj2;
                SwitchPuzzleState puzzle = (SwitchPuzzleState) state;
                ArrayList flags = new ArrayList(Collections2.collectionSizeOrDefault(values, 10));
                Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    flags.add(Boolean.valueOf(((Number) iterator.next()).intValue() != 0));
                }
                return SwitchPuzzleState.copy(puzzle, flags, values, null, 0, 115);
            }
        }
    }

    public PropertyMerger(int i, byte b) {
        this.kind = b;
    }
}
