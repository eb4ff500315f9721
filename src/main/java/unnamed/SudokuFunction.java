/*
 * A single Lambda1 holds six unrelated callbacks, chosen by kind. Each reads its captured objects
 * from state, arg and arg1 and its input from p1. Kind 0 reports a failure, closes owner and hands
 * each item still queued to hintSolver; kind 1 swaps out a list of actions; kind 2 tests whether a
 * numbered candidate covers nine distinct rows, columns and boxes. Kind 3 grades a proposed tents
 * grid, kind 4 throttles one value, kind 5 checks whether a new tower state meets a clue, and any
 * other kind applies circle and cross marks to a grid.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SudokuFunction implements Lambda1 {
    /**
     * Selects the branch in invoke. Values 0 to 5 each have their own case, and any other value
     * runs the default grid-marking case.
     */
    public final byte kind;
    public final Object state;
    public final Object arg;
    public final Object arg1;

    /**
     * The argument order differs from the field order: a, b and c become state, arg and arg1, and
     * the byte d is the kind.
     */
    public SudokuFunction(Object a, Object b, Object c, byte d){
        this.kind = d;
        this.state = a;
        this.arg = b;
        this.arg1 = c;
    }


    @Override
    public final Object invoke(Object p1) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                Cancellable handler = (Cancellable) this.state;
                qj owner = (qj) this.arg;
                Function2 hintSolver = (Function2) this.arg1;
                Throwable it = (Throwable) p1;
                // The order is fixed: the handler sees the throwable first, then owner is closed
                // with it, and only then are the remaining items drained.
                handler.invoke(it);
                qj channelHolder = owner;
                channelHolder.close(it);
                // Polls until the unwrapped result is null, passing each item with the same
                // throwable to hintSolver; an empty queue returns at once.
                while (true) {
                    Object subResult = Value.unwrap(channelHolder.poll());
                    if (subResult == null) {
                        return unit;
                    }

                    hintSolver.invoke(subResult, it);
                }
            }
            case 1: {
                ObjectBox actions = (ObjectBox) this.state;
                MutableState actionsHolder = (MutableState) this.arg;
                MutableState copyHolder = (MutableState) this.arg1;
                List actionsCopy = (List) actions.element;
                // The box is emptied before either callback runs. The first callback therefore
                // receives the new empty list and the second receives the list that was held. Each
                // holder's lambda is read at call time.
                actions.element = Lists.EMPTY;
                ((Lambda1) actionsHolder.getValue()).invoke(actions.element);
                ((Lambda1) copyHolder.getValue()).invoke(actionsCopy);
                return unit;
            }
            case 2: {
                List list = (List) this.state;
                Lambda1 equalsTest = (Lambda1) this.arg;
                PuzzleState4 board = (PuzzleState4) this.arg1;
                Integer number = (Integer) p1;
                int intValue = number;
                boolean boolean1;
                // Numbers below list.size() are judged by equalsTest; higher numbers index board
                // entries, so a number equal to list.size() gives startIndex 1.
                if (intValue < list.size()) {
                    boolean1 = (Boolean) equalsTest.invoke(number);
                } else {
                    List entries = board.entries;
                    int startIndex = intValue - list.size() + 1;
                    int[] indices = Cells.positions(startIndex, entries);
                    boolean1 = false;
                    // the nine cells must cover every row, every column and every box once
                    if (indices.length == 9) {
                        ArrayList rows = new ArrayList<>(indices.length);
                        for (int cell : indices) {
                            // On a board nine cells wide, cell / 9 is the row. Duplicates collapse
                            // in the set, so a set size of 9 from nine cells means no row repeats.
                            rows.add(Integer.valueOf(cell / 9));
                        }
                        if (CollectionUtils.toSet(rows).size() == 9) {
                            ArrayList columns = new ArrayList<>(indices.length);
                            for (int cell : indices) {
                                columns.add(Integer.valueOf(cell % 9));
                            }
                            if (CollectionUtils.toSet(columns).size() == 9) {
                                ArrayList boxes = new ArrayList<>(indices.length);
                                for (int cell : indices) {
                                    // The box is 3 * (cell / 27) + column / 3. For example, cell
                                    // 40 is row 4, column 4 and box 3 + 1 = 4.
                                    int boxRow = cell / 27 * 3;
                                    boxes.add(Integer.valueOf(cell % 9 / 3 + boxRow));
                                }
                                if (CollectionUtils.toSet(boxes).size() == 9) {
                                    boolean1 = true;
                                }
                            }
                        }
                    }
                }
                return boolean1;
            }
            case 3: {
                TentsState goal = (TentsState) this.state;
                Set moves = (Set) this.arg;
                TentsState grid22 = (TentsState) this.arg1;
                Progress result = Progress.REJECT;
                if (p1 instanceof TentsState) {
                    List futureGrids1 = ((TentsState) p1).cells;
                    // DONE when the proposed grid matches the goal, and PROGRESS when it equals
                    // the current grid or one move from it. Anything else, including a non-TentsState,
                    // is REJECT.
                    if (ListUtils2.areEqual(futureGrids1, goal.cells)) {
                        result = Progress.DONE;
                    } else {
                        Iterable iterable = (Iterable) moves;
                        // Collects the cells of the grid that results from placing a tent at each
                        // listed move. The list is presized by ListUtils2.sizeOrDefault, with 10
                        // as the fallback.
                        ArrayList futureGrids2 = new ArrayList<>(ListUtils2.sizeOrDefault(iterable, 10));
                        for (Number element : (Iterable<Number>) iterable) {
                            futureGrids2.add(TentsMoves.placeTent(grid22, element.intValue()).cells);
                        }

                        // The current grid itself is appended, so submitting the unchanged grid
                        // counts as PROGRESS.
                        if (CollectionUtils.plus(futureGrids2, ListUtils2.singletonList(grid22.cells)).contains(futureGrids1)) {
                            result = Progress.PROGRESS;
                        }
                    }
                }
                return result;
            }
            case 4: {
                Lambda1 onValue = (Lambda1) this.state;
                Lambda0 clock = (Lambda0) this.arg;
                LongBox lastTime = (LongBox) this.arg1;
                Integer value = (Integer) p1;
                int intValue = value;
                // Values other than DEFAULT_FEEDBACK pass straight through; only that value is
                // limited by clock.
                if (intValue != HapticConstants.DEFAULT_FEEDBACK) {
                    onValue.invoke(value);
                } else {
                    long now = ((Number) clock.invoke()).longValue();
                    // pass this value on at most once every 200
                    if (now - lastTime.element >= 200L) {
                        // lastTime moves only when a value passes. With lastTime 1000, a call at
                        // 1150 is dropped, and a call at 1200 passes and sets lastTime to 1200.
                        lastTime.element = now;
                        onValue.invoke(value);
                    }
                }

                return unit;
            }
            case 5: {
                ItemDescriptor descriptor = (ItemDescriptor) this.state;
                TowerState previous = (TowerState) this.arg;
                int limit = previous.limit;
                List previousHistory = previous.history;
                ArrayList guesses = (ArrayList) this.arg1;
                TowerState next = (TowerState) p1;
                List nextHistory = next.history;
                List nextCurrent = next.current;
                Object nextCodeA = descriptor.clue;
                // The labelled block ends in return true, so every break out of found means the
                // clue is unmet and the result is false.
                found: {
                    if (nextCodeA instanceof PositionClue) {
                        PositionClue positionClue = (PositionClue) nextCodeA;
                        int expected = positionClue.value;
                        int position = positionClue.position;
                        // PositionClue is met when the current value at position already equals
                        // expected, or when a history entry added since previous has expected
                        // there.
                        if (((Number) nextCurrent.get(position)).intValue() != expected) {
                            // drop removes the entries previous already had, leaving only the new
                            // ones.
                            List newEntries = CollectionUtils.drop(nextHistory, previousHistory.size());
                            if (newEntries.isEmpty()) {
                                break found;
                            }
                            Iterator iterator = newEntries.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break found;
                                }
                            } while (((Number) ((List) iterator.next()).get(position)).intValue() != expected);
                        }
                    } else if (nextCodeA instanceof PatternClue) {
                        // PatternClue is met when next has valid positions and its current list
                        // matches, given previous history, guesses and limit. Otherwise it is met
                        // when any new history entry matches.
                        if (next.hasValidPositions()) {
                            if (GuessScoring.matchesPattern(nextCurrent, previousHistory, guesses, limit)) {
                                return true;
                            }
                        }

                        List newEntries = CollectionUtils.drop(nextHistory, previousHistory.size());
                        if (newEntries.isEmpty()) {
                            break found;
                        }
                        Iterator iterator = newEntries.iterator();
                        List subset;
                        do {
                            if (!iterator.hasNext()) {
                                break found;
                            }
                            subset = (List) iterator.next();
                        } while (!GuessScoring.matchesPattern(subset, previousHistory, guesses, limit));
                    } else if (nextCodeA instanceof PositionsClue) {
                        // PositionsClue is met when any listed position differs between the
                        // previous and next current lists. Otherwise it is met when history has
                        // grown.
                        List positions = ((PositionsClue) nextCodeA).positions;
                        if (!positions.isEmpty()) {
                            Iterator iterator = positions.iterator();
                            while (iterator.hasNext()) {
                                int position = ((Number) iterator.next()).intValue();
                                if (((Number) nextCurrent.get(position)).intValue()
                                        != ((Number) previous.current.get(position)).intValue()) {
                                    return true;
                                }
                            }
                        }
                        if (CollectionUtils.drop(nextHistory, previousHistory.size()).isEmpty()) {
                            break found;
                        }
                    } else {
                        // NoClue is met exactly when history has grown; any other clue type
                        // reaches Errors.noWhenBranch.
                        if (!nextCodeA.equals(NoClue.INSTANCE)) {
                            Errors.noWhenBranch();
                            return null;
                        }
                        if (CollectionUtils.drop(nextHistory, previousHistory.size()).isEmpty()) {
                            break found;
                        }
                    }
                    return true;
                }
                return false;
            }
            default: {
                ArrayList circles = (ArrayList) this.state;
                WhosWhoState layout = (WhosWhoState) this.arg;
                ArrayList crosses = (ArrayList) this.arg1;
                Grid3 grid = (Grid3) p1;
                // The solved grid decides which marks are still needed. Marks accumulate on
                // elseThis, while grid stays the input for the step comparison below.
                SolvedGrid gridState = BoardSolver.solve(grid);
                int size = circles.size();
                Grid3 elseThis = grid;
                int i = 0;
                while (i < size) {
                    Object element = circles.get(i);
                    i++;
                    ValuePair pair = (ValuePair) element;
                    int x = ((Number) pair.first).intValue();
                    int y = ((Number) pair.second).intValue();
                    // A circle is placed only where the solution does not already hold 1. Crosses
                    // then fill the rest of the block both for (x, y) and for the transposed pair
                    // (y, x).
                    if (gridState.valueAt(x, y) != 1) {
                        elseThis = elseThis.mark(x, y, 'o');
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair(Integer.valueOf(x), Integer.valueOf(y));
                        pairs[1] = new ValuePair(Integer.valueOf(y), Integer.valueOf(x));
                        for (ValuePair mirrored : (List<ValuePair>) ListUtils2.listOf(pairs)) {
                            int row = ((Number) mirrored.first).intValue();
                            int column = ((Number) mirrored.second).intValue();
                            List items = layout.names;
                            // cross out the rest of the block that holds column
                            int blockStart = items.size() * (column / items.size());
                            // Example with 4 names and column 6: the block runs from 4 up to 8
                            // exclusive, so k = 4, 5 and 7 get 'x' wherever canMark allows.
                            int blockEnd = items.size() + items.size() * (column / items.size());
                            for (int k = blockStart; k < blockEnd; k++) {
                                if (k != column && elseThis.canMark(row, k)) {
                                    elseThis = elseThis.mark(row, k, 'x');
                                }
                            }
                        }
                    }
                }

                int size1 = crosses.size();
                int i1 = 0;
                while (i1 < size1) {
                    Object element = crosses.get(i1);
                    i1++;
                    ValuePair pair = (ValuePair) element;
                    int x = ((Number) pair.first).intValue();
                    int y = ((Number) pair.second).intValue();
                    // A cross is added only where the solution does not already hold -1.
                    if (gridState.valueAt(x, y) != -1) {
                        elseThis = elseThis.mark(x, y, 'x');
                    }
                }

                int steps = elseThis.steps;
                int previousSteps = grid.steps;
                // If marking raised steps, Grid3.copy receives the input's step count plus one in
                // place of the raised value.
                if (steps > previousSteps) {
                    previousSteps++;
                    elseThis = Grid3.copy(elseThis, null, null, previousSteps, 3);
                }

                return elseThis;
            }
        }
    }
}
