/*
 * Combines a thermometer-puzzle solver and difficulty rater with typeface loading, UTF-8 and
 * tracing helpers in one abstract loader. Cell states sit in an int array indexed row * size +
 * column, and lines are numbered rows first, then columns, so cell k lies on line k / size and on
 * line k % size + size. computeLineCounts turns a solution string into per-line clues, and solve
 * copies a board and applies the first deduction that findDeduction returns until none is left or
 * hasContradiction fires. rateDifficulty runs solve at levels 3 and 4, then alternates
 * findBestHypothesis, which calls testAssumption on unknown cells, with re-solving. The only
 * shared mutable state is the pair of static fields that cache the reflected trace lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Cell states used by the puzzle solver: 0 unknown, 1 filled, 2 empty.
public abstract class TypefaceLoaderBase implements TypefaceLoader {
    /**
     * Value of Trace.TRACE_TAG_APP, read once by reflection in isTraceTagEnabled and passed to
     * isTagEnabled on every later call.
     */
    public static long sTraceTagValue;
    /**
     * Reflected Trace.isTagEnabled(long), null until the first call to isTraceTagEnabled below API
     * 29 looks it up.
     */
    public static Method sIsTagEnabledMethod;

    public TypefaceLoaderBase() {}

    // Number of filled cells in each row, then in each column, taken from the solution string.
    public static ArrayList computeLineCounts(ThermometersState puzzle) {
        int size = puzzle.size;
        // Two clues per index: a board of size 5 yields 10 entries.
        int lineCount = size << 1;
        ArrayList counts = new ArrayList<>(lineCount);
        int filled;
        for (int line = 0; line < lineCount; line = CountUtils.appendAndStep(filled, line, 1, counts)) {
            ArrayList lineCells = IndexUtils.lineCells(size, size, line);
            if (lineCells.isEmpty()) {
                filled = 0;
            } else {
                int count = lineCells.size();
                filled = 0;
                int k = 0;
                while (k < count) {
                    Object o = lineCells.get(k);
                    k++;
                    int cell = ((Number) o).intValue();
                    // Only a '1' in the fill string counts as filled; the ++filled < 0 test
                    // catches int wraparound of the count.
                    if (puzzle.fill.charAt(cell) == '1' && ++filled < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        return counts;
    }

    // The same counts for a board state, whose fill is the solution string.
    public static ArrayList indexesOfOnes(ThermometersState state) {
        int size = state.size;
        ArrayList counts = new ArrayList<>(size << 1);
        // Same result as computeLineCounts, built with a plain loop in which every line appends
        // exactly one count.
        for (int line = 0; line < size << 1; line++) {
            int filled = 0;
            for (Object cell : IndexUtils.lineCells(size, size, line)) {
                if (state.fill.charAt(((Number) cell).intValue()) == '1') {
                    filled++;
                }
            }
            counts.add(filled);
        }
        return counts;
    }

    // Unknown cells below the last filled one must be filled, those from the first empty one on must be empty.
    public static Deduction deduceFromThermometer(Components board, int[] cells, int thermometerIndex) {
        // A thermometer is a list of cell indices ordered from position 0 upward; filling a
        // position requires every earlier position to be filled.
        List thermometer = (List) ((List) board.thermometers).get(thermometerIndex);
        // Starts past the end and walks backward, so the first filled cell met is the last filled
        // one; after previous(), nextIndex() is that cell's position.
        ListIterator iterator = thermometer.listIterator(thermometer.size());
        int firstEmpty;
        int lastFilled;
        while (true) {
            boolean hasPrevious = iterator.hasPrevious();
            firstEmpty = -1;
            if (!hasPrevious) {
                lastFilled = -1;
                break;
            }
            if (cells[((Number) iterator.previous()).intValue()] == 1) {
                lastFilled = iterator.nextIndex();
                break;
            }
        }
        // Exclusive end of the prefix that must be filled; it is 0 when no cell is filled, so the
        // head range is empty.
        int filledEnd = lastFilled + 1;
        int tailIndex = 0;
        int position = 0;
        // Forward scan for the first cell already marked empty.
        for (Number number : (List<Number>) thermometer) {
            if (cells[number.intValue()] == 2) {
                firstEmpty = position;
                break;
            }
            position++;
        }
        // With no empty cell the tail range becomes size..size, which is empty.
        if (firstEmpty < 0) {
            firstEmpty = thermometer.size();
        }
        // When filledEnd exceeds firstEmpty the thermometer is already contradictory and no
        // deduction is made. Example with states [0,1,0,2,0]: lastFilled 1 gives filledEnd 2,
        // firstEmpty is 3, so position 0 goes to toFill and position 4 to toEmpty.
        if (filledEnd <= firstEmpty) {
            IndexProgression head = RangeUtils.until(0, filledEnd);
            ArrayList headCells = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(head, 10));
            Iterator headIterator = head.iterator();
            while (((IndexProgressionIterator) headIterator).hasNextValue) {
                Strings.addNumber((Number) thermometer.get(((IndexProgressionIterator) headIterator).nextInt()), headCells);
            }
            ArrayList toFill = new ArrayList<>();
            int headCount = headCells.size();
            int headIndex = 0;
            while (headIndex < headCount) {
                Object o = headCells.get(headIndex);
                headIndex++;
                // Only unknown cells are listed, so a deduction names only cells it actually
                // changes.
                if (cells[((Number) o).intValue()] == 0) {
                    toFill.add(o);
                }
            }
            IndexProgression tail = RangeUtils.until(firstEmpty, thermometer.size());
            ArrayList tailCells = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tail, 10));
            Iterator tailIterator = tail.iterator();
            while (((IndexProgressionIterator) tailIterator).hasNextValue) {
                Strings.addNumber((Number) thermometer.get(((IndexProgressionIterator) tailIterator).nextInt()), tailCells);
            }
            ArrayList toEmpty = new ArrayList<>();
            int tailCount = tailCells.size();
            while (tailIndex < tailCount) {
                Object o = tailCells.get(tailIndex);
                tailIndex++;
                if (cells[((Number) o).intValue()] == 0) {
                    toEmpty.add(o);
                }
            }
            // Level 0 and line -1 mark a pure thermometer deduction; with nothing to change, null
            // lets findDeduction try the next thermometer.
            if (!toFill.isEmpty() || !toEmpty.isEmpty()) {
                return new Deduction(0, -1, thermometerIndex, toFill, toEmpty);
            }
        }
        return null;
    }

    public static BoundedText createBoundedText(String s, int i) {
        return new BoundedText(new Bounds(0, 0, 0, 0), s);
    }

    // Assumes a value for one cell and follows line deductions until a line is contradicted.
    public static Hypothesis testAssumption(Components board, ArrayList counts, int[] cells, int cell, int value, int maxSteps) {
        int size = board.size;
        // Works on a copy so the caller's cells stay unchanged whatever the outcome.
        int[] assumed = Arrays.copyOf(cells, cells.length);
        assumed[cell] = value;
        int lineCount = size << 1;
        boolean[] dirty = new boolean[lineCount];
        // Thermometer consequences of the assumed value are applied first; if that alone
        // conflicts, control reaches checkFailed at the end.
        if (propagateThermometers(board, assumed)) {
            int length = assumed.length;
            for (int k = 0; k < length; k++) {
                if (assumed[k] != cells[k]) {
                    dirty[k / size] = true;
                    dirty[k % size + size] = true;
                }
            }
            ArrayList steps = new ArrayList<>();
            while (true) {
                // Each round first checks every line; the first contradicted one proves the
                // assumed value wrong and ends the search with the steps so far.
                for (int line = 0; line < lineCount; line++) {
                    if (isLineContradicted(line, board, counts, assumed)) {
                        return new Hypothesis(cell, value, line, steps);
                    }
                }
                // A hypothesis may record up to maxSteps steps; reaching that count without a
                // contradiction gives up. With maxSteps 1, one step is taken and then the lines
                // are checked once more.
                if (steps.size() == maxSteps) {
                    return null;
                }
                // Looks for the first dirty line on which some line deduction makes progress; only
                // one line's progress becomes a step per round.
                int line = 0;
                DeductionStep step;
                search: while (true) {
                    if (line >= lineCount) {
                        step = null;
                        break;
                    }
                    if (dirty[line]) {
                        int[] before = Arrays.copyOf(assumed, assumed.length);
                        int[] working = Arrays.copyOf(assumed, assumed.length);
                        int progressed = 0;
                        // Repeats on the same line: takes the first deduction from the lowest
                        // level that yields one, applies it, propagates thermometers, and carries
                        // on until nothing more follows or the line becomes contradicted.
                        while (true) {
                            // Levels are tried in increasing order starting at 1, so cheaper rules
                            // win over thermometer-based ones.
                            Iterator iterator = new IndexRange(1, 4, 1).iterator();
                            Deduction deduction;
                            do {
                                if (!((IndexProgressionIterator) iterator).hasNextValue) {
                                    deduction = null;
                                    break;
                                }
                                deduction = (Deduction) IterableUtils.firstOrNull(lineDeductions(board, working, counts, line, ((IndexProgressionIterator) iterator).nextInt()));
                            } while (deduction == null);
                            if (deduction != null) {
                                applyDeduction(working, deduction);
                                // A thermometer conflict here ends the whole hypothesis with
                                // checkFailed and null rather than counting as a contradiction.
                                if (!propagateThermometers(board, working)) {
                                    Failures.checkFailed("Check failed.");
                                    return null;
                                }
                                boolean contradicted = isLineContradicted(line, board, counts, working);
                                progressed = 1;
                                if (!contradicted) {
                                    // Progress without contradiction: the level search restarts on
                                    // the updated working copy.
                                    continue;
                                }
                            }
                            // At least one deduction landed, so the working copy is copied back
                            // into assumed and the changes since before become one step.
                            if (progressed != 0) {
                                ArrayUtils.copyIntoDefault(0, 0, 14, working, assumed);
                                // Cells that became 1 and cells that became 2 relative to the
                                // state before this line was worked on.
                                step = new DeductionStep(line, changedCells(before, assumed, 1), changedCells(before, assumed, 2));
                                int changedLength = assumed.length;
                                // Rows and columns touched by this step become dirty, so later
                                // rounds may find follow-up deductions across the board.
                                for (int k = 0; k < changedLength; k++) {
                                    if (assumed[k] != before[k]) {
                                        dirty[k / size] = true;
                                        dirty[k % size + size] = true;
                                    }
                                }
                                break search;
                            }
                            // Nothing followed on this line, so the search moves to the next dirty
                            // line.
                            break;
                        }
                    }
                    line++;
                }
                // No dirty line yields anything more, so the assumption leads to no contradiction
                // and gives no hypothesis.
                if (step == null) {
                    return null;
                }
                steps.add(step);
            }
        }
        Failures.checkFailed("Check failed.");
        return null;
    }

    public static void applyDeduction(int[] cells, Deduction deduction) {
        // Filled cells are written before empty ones, so a cell listed in both ends as empty (2).
        Iterator iterator = deduction.filledCells.iterator();
        while (iterator.hasNext()) {
            cells[((Number) iterator.next()).intValue()] = 1;
        }
        Iterator emptyIterator = deduction.emptyCells.iterator();
        while (emptyIterator.hasNext()) {
            cells[((Number) emptyIterator.next()).intValue()] = 2;
        }
    }

    public static final void beginTraceSection(String sectionName) {
        // Android's Trace.beginSection rejects names longer than 127 characters, so longer names
        // are cut to that length.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    public static boolean hasContradiction(Components board, ArrayList counts, int[] cells) {
        List thermometers = (List) board.thermometers;
        // Thermometer check first: a filled cell beyond the first empty position breaks the order
        // rule.
        if (thermometers == null || !thermometers.isEmpty()) {
            for (List thermometer : (List<List>) thermometers) {
                ListIterator iterator = thermometer.listIterator(thermometer.size());
                int firstEmpty;
                int lastFilled;
                while (true) {
                    boolean hasPrevious = iterator.hasPrevious();
                    firstEmpty = -1;
                    if (!hasPrevious) {
                        lastFilled = -1;
                        break;
                    }
                    if (cells[((Number) iterator.previous()).intValue()] == 1) {
                        lastFilled = iterator.nextIndex();
                        break;
                    }
                }
                int position = 0;
                for (Number number : (List<Number>) thermometer) {
                    if (cells[number.intValue()] == 2) {
                        firstEmpty = position;
                        break;
                    }
                    position++;
                }
                if (firstEmpty < 0) {
                    firstEmpty = thermometer.size();
                }
                // Example with states [2,1]: firstEmpty 0 and lastFilled 1, so the board is
                // contradictory. Equality cannot occur because one cell cannot be both filled and
                // empty.
                if (lastFilled > firstEmpty) {
                    return true;
                }
            }
        }
        // Then every line is checked against its clue; the first contradicted line returns true.
        IndexProgression lines = RangeUtils.until(0, board.size << 1);
        if (!(lines instanceof Collection) || !((Collection) lines).isEmpty()) {
            Iterator iterator = lines.iterator();
            do {
                if (!((IndexProgressionIterator) iterator).hasNextValue) {
                    return false;
                }
            } while (!isLineContradicted(((IndexProgressionIterator) iterator).nextInt(), board, counts, cells));
            return true;
        }
        return false;
    }

    public static final int ceilToInt(float f) {
        // Rounds up: 2.1f gives 3, and -2.5f gives -2.
        return Math.round((float) Math.ceil(f));
    }

    public static ArrayList changedCells(int[] before, int[] after, int value) {
        IndexProgression indices = ArrayUtils.indices(after);
        ArrayList list = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (((IndexProgressionIterator) iterator).hasNextValue) {
            Object o = ((IndexProgressionIterator) iterator).next();
            int index = ((Number) o).intValue();
            // Collects indices that hold value in after but held something else in before; callers
            // pass 1 for newly filled and 2 for newly emptied cells.
            if (after[index] == value && before[index] != value) {
                list.add(o);
            }
        }
        return list;
    }

    // Fills every thermometer up to its last filled cell and empties it from its first empty cell on.
    public static boolean propagateThermometers(Components board, int[] cells) {
        List thermometers = (List) board.thermometers;
        int count = thermometers.size();
        for (int t = 0; t < count; t++) {
            List thermometer = (List) thermometers.get(t);
            ListIterator iterator = thermometer.listIterator(thermometer.size());
            int firstEmpty;
            int lastFilled;
            while (true) {
                boolean hasPrevious = iterator.hasPrevious();
                firstEmpty = -1;
                if (!hasPrevious) {
                    lastFilled = -1;
                    break;
                }
                if (cells[((Number) iterator.previous()).intValue()] == 1) {
                    lastFilled = iterator.nextIndex();
                    break;
                }
            }
            int filledEnd = lastFilled + 1;
            int position = 0;
            for (Number number : (List<Number>) thermometer) {
                if (cells[number.intValue()] == 2) {
                    firstEmpty = position;
                    break;
                }
                position++;
            }
            if (firstEmpty < 0) {
                firstEmpty = thermometer.size();
            }
            // On conflict it returns false at once, but thermometers handled earlier in the loop
            // have already been written into cells, so the array may be partly updated.
            if (filledEnd > firstEmpty) {
                return false;
            }
            // Positions 0..lastFilled all become filled, including cells already filled.
            for (int k = 0; k < filledEnd; k++) {
                cells[((Number) thermometer.get(k)).intValue()] = 1;
            }
            int length = thermometer.size();
            // Every position from the first empty one to the end becomes empty.
            for (; firstEmpty < length; firstEmpty++) {
                cells[((Number) thermometer.get(firstEmpty)).intValue()] = 2;
            }
        }
        return true;
    }

    // Counts solutions by choosing how many cells of each group are filled; stops after the second one.
    public static final void enumerateSolutions(List groups, IntHolder counter, ObjectHolder found, int[] choices, int[] lineTotals, int size, ArrayList targets, int lineCount,
            int[][] remaining, int index) {
        // Recursive case: groups[index] is a list of cells whose filled cells form a prefix, and
        // choices[index] records how many of them are taken.
        if (index != groups.size()) {
            List group = (List) groups.get(index);
            int undo = 0;
            int taken = 0;
            int row;
            int column;
            // Tries 0 taken cells, then 1, 2 and so on, adding each new cell to its row and column
            // totals; the loop stops once that cell's row or column total exceeds its target, the
            // group is used up, or a second solution has been counted. Example: a group of 3 can
            // yield choices 0 through 3.
            do {
                // Each pass overwrites the slot, so choices always holds the prefix sizes of the
                // current branch.
                choices[index] = taken;
                int next = index + 1;
                IndexProgression lines = RangeUtils.until(0, lineCount);
                feasible: {
                    if (!(lines instanceof Collection) || !((Collection) lines).isEmpty()) {
                        Iterator iterator = lines.iterator();
                        while (((IndexProgressionIterator) iterator).hasNextValue) {
                            int line = ((IndexProgressionIterator) iterator).nextInt();
                            // Prunes the branch when a line already exceeds its target, or when
                            // remaining[next][line], the most the later groups can still add to
                            // that line, cannot reach the target.
                            if (lineTotals[line] > ((Number) targets.get(line)).intValue()
                                    || lineTotals[line] + remaining[next][line] < ((Number) targets.get(line)).intValue()) {
                                break feasible;
                            }
                        }
                    }
                    enumerateSolutions(groups, counter, found, choices, lineTotals, size, targets, lineCount, remaining, next);
                }
                // counter.value above 1 means the puzzle is known to have more than one solution,
                // so the search stops.
                if (counter.value > 1 || taken == group.size()) {
                    break;
                }
                int cell = ((Number) group.get(taken)).intValue();
                row = cell / size;
                lineTotals[row]++;
                column = cell % size + size;
                lineTotals[column]++;
                taken++;
            } while (lineTotals[row] <= ((Number) targets.get(row)).intValue() && lineTotals[column] <= ((Number) targets.get(column)).intValue());
            // Undoes every cell added in this call, including one whose addition pushed a line
            // over its target, so lineTotals is restored for the caller.
            for (; undo < taken; undo++) {
                int cell = ((Number) group.get(undo)).intValue();
                lineTotals[cell / size]--;
                lineTotals[cell % size + size]--;
            }
            return;
        }
        // Every group has a choice: one more solution; only the first one's choices are copied
        // out.
        if (++counter.value == 1) {
            found.value = Arrays.copyOf(choices, choices.length);
        }
    }

    // 0 and 1 when solvable with the given deduction levels, 2 when assumptions are needed, else null.
    public static Integer rateDifficulty(ThermometersState puzzle) {
        Integer zero = 0;
        int size = puzzle.size;
        Components board = new Components(size, puzzle.tubes);
        ArrayList counts = computeLineCounts(puzzle);
        // All cells start unknown (0).
        int[] cells = new int[size * size];
        // Solvable with levels up to 3 rates 0; only with level 4 rates 1.
        if (isComplete(solve(3, board, counts, cells))) {
            return zero;
        }
        if (isComplete(solve(4, board, counts, cells))) {
            return 1;
        }
        // The level-4 result is computed again as the starting point for guessing.
        int[] state = solve(4, board, counts, cells);
        ObjectPair result;
        if (state != null) {
            int guesses = 0;
            // The for loop only checks whether an unknown cell remains; if none does, the state is
            // kept as the result.
            search: while (true) {
                for (int cell : state) {
                    if (cell != 0) {
                        continue;
                    }
                    // The hypothesis gives a cell and a value that leads to a contradiction.
                    Hypothesis hypothesis = findBestHypothesis(board, counts, state);
                    if (hypothesis != null) {
                        int[] next = Arrays.copyOf(state, state.length);
                        // The cell takes the opposite value: if value 1 contradicts, the cell
                        // becomes 2, and vice versa.
                        next[hypothesis.cell] = hypothesis.value == 1 ? 2 : 1;
                        state = solve(4, board, counts, next);
                        // Re-solving after the forced value can itself fail, which ends the search
                        // with no board.
                        if (state == null) {
                            result = new ObjectPair(null, Integer.valueOf(guesses));
                            break search;
                        }
                        guesses++;
                        continue search;
                    }
                    // No hypothesis found, so the search stops with the board still unknown
                    // somewhere and the rating is null.
                    break;
                }
                result = new ObjectPair(state, Integer.valueOf(guesses));
                break;
            }
        } else {
            result = new ObjectPair(null, zero);
        }
        // Rated 2 only when guessing completes the board; any other outcome gives null.
        if (isComplete((int[]) result.first)) {
            return 2;
        }
        return null;
    }

    public static final boolean isComplete(int[] cells) {
        // A null board counts as incomplete; otherwise complete means no cell is unknown.
        if (cells != null) {
            for (int cell : cells) {
                if (cell == 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static int writeUtf8(String s, byte[] out, int offset, int available) {
        // The whole string is encoded up front, so the space check compares the full byte count
        // with available.
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        // Only the reported space is checked; out itself must also have room from offset, or
        // arraycopy throws.
        if (bytes.length > available) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(bytes, 0, out, offset, bytes.length);
        return offset + bytes.length;
    }

    // Prefers weight 400, then non-italic.
    public static FontVariant findBestMatch(FontVariant[] variants) {
        FontVariant best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontVariant variant : variants) {
            // Weight distance counts double and italic adds 1, so italic only breaks ties. Weight
            // 400 italic scores 1; weights 300 and 500 upright both score 200, and the strict
            // comparison keeps the earlier one. An empty array gives null.
            int score = (Math.abs(variant.weight - 400) << 1) + (variant.italic ? 1 : 0);
            if (best == null || bestScore > score) {
                best = variant;
                bestScore = score;
            }
        }
        return best;
    }

    // Tries both values on every unknown cell and keeps the contradiction reached in the fewest steps.
    public static Hypothesis findBestHypothesis(Components board, ArrayList counts, int[] cells) {
        int size = board.size;
        int cellCount = size * size;
        Hypothesis best = null;
        for (int cell = 0; cell < cellCount; cell++) {
            if (cells[cell] == 0) {
                int[] values = {1, 2};
                int k = 0;
                while (k < 2) {
                    int value = values[k];
                    // The step limit starts at 3 and later drops to one less than the best
                    // hypothesis so far, so each replacement must be strictly shorter. A best of 2
                    // steps allows later candidates at most 1.
                    int maxSteps = best != null ? best.steps.size() - 1 : 3;
                    Hypothesis candidate = testAssumption(board, counts, cells, cell, value, maxSteps);
                    if (candidate != null) {
                        // A contradiction with no steps cannot be beaten, so the search ends at
                        // once.
                        if (candidate.steps.isEmpty()) {
                            return candidate;
                        }
                        best = candidate;
                    }
                    k++;
                }
            }
        }
        return best;
    }

    public static final boolean isTraceTagEnabled() {
        // From API 29 the public check is used; older versions need the hidden isTagEnabled(long)
        // reached by reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            // Reflection runs once; the field value and method are cached in the static fields for
            // later calls.
            Method method = sIsTagEnabledMethod;
            if (method == null) {
                sTraceTagValue = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class<?> cls = Long.TYPE;
                method = Trace.class.getMethod("isTagEnabled", cls);
                sIsTagEnabledMethod = method;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Object invoke = method.invoke(null, Long.valueOf(sTraceTagValue));
            return ((Boolean) invoke).booleanValue();
        } catch (Exception e) {
            // Exceptions thrown inside isTagEnabled are unwrapped: runtime ones are rethrown as
            // they are, others are wrapped in a RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Lookup failures such as a missing field or method are logged and treated as tracing
            // disabled.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    // A line is contradicted when it has too many filled cells or too few unknown cells left.
    public static boolean isLineContradicted(int line, Components board, ArrayList counts, int[] cells) {
        // Negative remaining means more cells are filled than the clue allows.
        int remaining = remainingFilled(line, board, counts, cells);
        if (remaining >= 0) {
            int size = board.size;
            ArrayList lineCells = IndexUtils.lineCells(size, size, line);
            int unknown;
            if (lineCells.isEmpty()) {
                unknown = 0;
            } else {
                int count = lineCells.size();
                unknown = 0;
                int k = 0;
                while (k < count) {
                    Object o = lineCells.get(k);
                    k++;
                    if (cells[((Number) o).intValue()] == 0 && ++unknown < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Example: clue 3 with 1 filled leaves 2 to place; with only 1 unknown cell the line
            // is contradicted.
            if (remaining <= unknown) {
                return false;
            }
        }
        return true;
    }

    // Deductions for one line at the given level: 1 empties, 2 fills, 3 and 4 use the thermometers crossing it.
    public static List lineDeductions(Components board, int[] cells, ArrayList counts, int line, int level) {
        // positions maps a cell index to its position along its thermometer and is used as an
        // index into that thermometer.
        int[] positions = (int[]) board.positions;
        List thermometers = (List) board.thermometers;
        int size = board.size;
        ArrayList lineCells = IndexUtils.lineCells(size, size, line);
        ArrayList unknown = new ArrayList<>();
        int count = lineCells.size();
        int k = 0;
        while (k < count) {
            Object o = lineCells.get(k);
            k++;
            if (cells[((Number) o).intValue()] == 0) {
                unknown.add(o);
            }
        }
        // A line with no unknown cells, or one already contradicted, yields no deductions.
        boolean empty = unknown.isEmpty();
        NoItemsList none = NoItemsList.INSTANCE;
        if (!empty) {
            int remaining = remainingFilled(line, board, counts, cells);
            if (remaining >= 0 && remaining <= unknown.size()) {
                // Level 1 empties every unknown cell once the clue is reached (remaining 0); level
                // 2 fills every unknown cell when exactly that many are still needed.
                if (level != 1) {
                    if (level != 2) {
                        // Levels 3 and 4 apply only when neither simple case holds; each
                        // thermometer's unknown cells in this line form a group, kept in
                        // thermometer order.
                        if (remaining != 0 && remaining != unknown.size()) {
                            ArrayList groups = new ArrayList<>();
                            int thermometerCount = thermometers.size();
                            for (int t = 0; t < thermometerCount; t++) {
                                Iterable thermometer = (Iterable) thermometers.get(t);
                                ArrayList inLine = new ArrayList<>();
                                for (Object o : thermometer) {
                                    if (unknown.contains(((Number) o).intValue())) {
                                        inLine.add(o);
                                    }
                                }
                                if (!inLine.isEmpty()) {
                                    Integer thermometerIndex = t;
                                    groups.add(new ObjectPair(thermometerIndex, inLine));
                                }
                            }
                            ArrayList deductions = new ArrayList<>();
                            Iterator iterator = groups.iterator();
                            while (iterator.hasNext()) {
                                ObjectPair group = (ObjectPair) iterator.next();
                                int thermometerIndex = ((Number) group.first).intValue();
                                List part = (List) group.second;
                                List thermometer = (List) thermometers.get(thermometerIndex);
                                // Filling the group cell at index remaining would also require
                                // every earlier group cell, remaining + 1 cells in all, one more
                                // than the line allows. So that cell and everything after it on
                                // the thermometer must be empty. Example: remaining 2 and a group
                                // of 4 empties from the third group cell on.
                                if (level == 3 && part.size() > remaining) {
                                    IndexProgression tail = RangeUtils.until(positions[((Number) part.get(remaining)).intValue()], thermometer.size());
                                    ArrayList tailCells = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tail, 10));
                                    Iterator tailIterator = tail.iterator();
                                    while (((IndexProgressionIterator) tailIterator).hasNextValue) {
                                        Strings.addNumber((Number) thermometer.get(((IndexProgressionIterator) tailIterator).nextInt()), tailCells);
                                    }
                                    ArrayList toEmpty = new ArrayList<>();
                                    int tailCount = tailCells.size();
                                    int tailIndex = 0;
                                    while (tailIndex < tailCount) {
                                        Object o = tailCells.get(tailIndex);
                                        tailIndex++;
                                        if (cells[((Number) o).intValue()] == 0) {
                                            toEmpty.add(o);
                                        }
                                    }
                                    deductions.add(new Deduction(3, line, thermometerIndex, none, toEmpty));
                                }
                                if (level == 4) {
                                    // The other groups can supply at most unknown.size() -
                                    // part.size() filled cells, so this group must supply at least
                                    // forced. Example: remaining 3, 5 unknown, a group of 4 gives
                                    // forced 2, so the group's first 2 cells and the thermometer
                                    // head before them must be filled.
                                    int forced = remaining - (unknown.size() - part.size());
                                    if (forced >= 1) {
                                        forced--;
                                        // After the decrement, forced indexes the last group cell
                                        // that must be filled.
                                        int end = positions[((Number) part.get(forced)).intValue()];
                                        IndexProgression head = new IndexRange(0, end, 1);
                                        ArrayList headCells = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(head, 10));
                                        Iterator headIterator = head.iterator();
                                        while (((IndexProgressionIterator) headIterator).hasNextValue) {
                                            Strings.addNumber((Number) thermometer.get(((IndexProgressionIterator) headIterator).nextInt()), headCells);
                                        }
                                        ArrayList toFill = new ArrayList<>();
                                        int headCount = headCells.size();
                                        int headIndex = 0;
                                        while (headIndex < headCount) {
                                            Object o = headCells.get(headIndex);
                                            headIndex++;
                                            if (cells[((Number) o).intValue()] == 0) {
                                                toFill.add(o);
                                            }
                                        }
                                        deductions.add(new Deduction(4, line, thermometerIndex, toFill, none));
                                    }
                                }
                            }
                            return deductions;
                        }
                    } else if (remaining == unknown.size()) {
                        // Level-2 and level-1 deductions carry thermometer index -1, as they do
                        // not depend on any thermometer.
                        return CollectionUtils.listOf(new Deduction(2, line, -1, unknown, none));
                    }
                } else if (remaining == 0) {
                    return CollectionUtils.listOf(new Deduction(1, line, -1, none, unknown));
                }
            }
        }
        return none;
    }

    // '#' is filled, 'x' is empty, anything else unknown.
    public static int[] parseCells(String s) {
        int length = s.length();
        int[] cells = new int[length];
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            // Example: "#x." parses to [1, 2, 0].
            cells[i] = charAt != '#' ? charAt != 'x' ? 0 : 2 : 1;
        }
        return cells;
    }

    // Line clue minus the cells already filled in that line.
    public static int remainingFilled(int line, Components board, ArrayList counts, int[] cells) {
        int target = ((Number) counts.get(line)).intValue();
        int size = board.size;
        ArrayList lineCells = IndexUtils.lineCells(size, size, line);
        boolean empty = lineCells.isEmpty();
        int filled = 0;
        if (!empty) {
            int count = lineCells.size();
            int k = 0;
            while (k < count) {
                Object o = lineCells.get(k);
                k++;
                if (cells[((Number) o).intValue()] == 1 && ++filled < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Example: a clue of 3 with 1 filled cell gives 2; a negative result means the line is
        // already overfilled.
        return target - filled;
    }

    public static Deduction findDeduction(int maxLevel, Components board, ArrayList counts, int[] cells) {
        int thermometerCount = ((List) board.thermometers).size();
        // Thermometer deductions (level 0) are tried first, then line rules level by level, each
        // over all lines, before any higher level.
        for (int t = 0; t < thermometerCount; t++) {
            Deduction deduction = deduceFromThermometer(board, cells, t);
            if (deduction != null) {
                return deduction;
            }
        }
        // The first deduction found at the lowest level is returned; null means nothing more
        // follows at up to maxLevel.
        for (Number number : (List<Number>) IterableUtils.toList(new IndexRange(1, maxLevel, 1))) {
            int level = number.intValue();
            int lineCount = board.size << 1;
            for (int line = 0; line < lineCount; line++) {
                Deduction deduction = (Deduction) IterableUtils.firstOrNull(lineDeductions(board, cells, counts, line, level));
                if (deduction != null) {
                    return deduction;
                }
            }
        }
        return null;
    }

    // Applies deductions until none is left; null when the board becomes contradictory.
    public static int[] solve(int maxLevel, Components board, ArrayList counts, int[] cells) {
        int[] state = Arrays.copyOf(cells, cells.length);
        // The contradiction check comes before each step, so a deduction that breaks the board
        // shows up as null on the next pass.
        while (!hasContradiction(board, counts, state)) {
            Deduction deduction = findDeduction(maxLevel, board, counts, state);
            if (deduction == null) {
                return state;
            }
            applyDeduction(state, deduction);
        }
        return null;
    }

    public Typeface createFromFontInfoWithFallback(Context context, List list) {
        // This version always throws IllegalStateException with a message naming API 29+.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path) {
        // The resource font is copied to a temporary file because Typeface.createFromFile needs a
        // path; no temporary file gives null.
        File file = FontFileUtils.getTempFile(context);
        Typeface typeface = null;
        if (file == null) {
            return null;
        }
        try {
            if (FontFileUtils.copyToFile(file, resources, id)) {
                typeface = Typeface.createFromFile(file.getPath());
            }
        } catch (RuntimeException e) {
            // A font that cannot be loaded yields no typeface.
        } finally {
            // The temporary file is deleted whether loading succeeded, failed or threw.
            file.delete();
        }
        return typeface;
    }

    public int utf8Length(String str) {
        int len = str.length();
        int i = 0;
        while (i < len && str.charAt(i) < 0x80) i++;
        // Counts one byte per char to start with; the loops below add the extra bytes.
        int bytesCount = len;
        while (i < len) {
            char charAt = str.charAt(i);
            if (charAt < 0x800) {
                // (0x7f - c) >>> 31 is 1 exactly when c exceeds 0x7f, so chars from 0x80 to 0x7ff
                // add one extra byte. Example: 'é' (0xE9) counts as 2 bytes.
                bytesCount += (0x7f - charAt) >>> 31;
                i++;
                continue;
            }
            try {
                // From the first char at or above 0x800, the rest of the string is measured by
                // encodedLengthGeneral starting at i, and the loop ends.
                bytesCount += Utf8Utils.encodedLengthGeneral(str, i);
            } catch (Utf8EncodingException e) {
                // If that measurement throws, the length falls back to the byte count that
                // String.getBytes produces.
                return str.getBytes(StandardCharsets.UTF_8).length;
            }
            break;
        }
        // A total smaller than the char count means the int wrapped, so the message adds 2^32 to
        // show the intended length.
        if (bytesCount < len) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (bytesCount + (1L << 32)));
        }
        return bytesCount;
    }

    public abstract Typeface createFromFamilyEntry(Context context, FontFamilyEntry entry, Resources resources);

    public abstract Typeface createFromFontVariants(Context context, FontVariant[] variants);

    public abstract String decodeUtf8(byte[] bytes, int offset, int length) throws InvalidDataException;

    public abstract int encodeToBytes(String s, byte[] out, int offset, int length);

    public TypefaceLoaderBase(int i) {}
    /**
     * The general UTF-8 encoder (Utf8Coder's other variants and its fallback): input's UTF-8 bytes written into out
     * from off, within len bytes; returns the offset after them, and throws when they don't fit.
     */
    public static int encodeUtf8Into(String input, byte[] out, int off, int len) {
        byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > len) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(bytes, 0, out, off, bytes.length);
        return off + bytes.length;
    }
}
