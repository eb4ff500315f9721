/*
 * Static helpers for several puzzle games, the view tree, Compose UI and JSON errors, with a few
 * instance defaults. For the Latin-square style puzzle, fillBoard builds a full board,
 * buildGridEdges lists the neighbouring cell pairs, and solveRecursive counts solutions up to two.
 * findConflicts, findDuplicatePairs and isValidSolution check a board, and solvePuzzle fills the
 * gaps hint by hint. For nonograms, parseBoolMatrix, toRunLengths and toRowRuns/toColumnRuns turn
 * a solution string into clues, and solveLine deduces forced cells in one line. choiceGroup draws
 * its two option rows through selectionList. The JSON error builders all share abbreviateAround to
 * cut long input down around the failing position.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.joebywan.daybook.R;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Abstract, with static helpers and three instance methods (valueFor, clear, accepts) that give
 * fixed default answers a subclass can override.
 */
public abstract class MiscUtils {
    public static Holder holder;

    /**
     * Returns the view itself if it is a ViewGroup; otherwise it climbs getParent() until it
     * reaches the first ancestor that is a ViewGroup.
     */
    public static final ViewGroup findParentViewGroup(View view) {
        View current = view;
        while (!(current instanceof ViewGroup)) {
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) {
                // A parent that is not a View, including a null parent, means the chain left the
                // view tree before any ViewGroup was found, so the walk cannot go on.
                Assertions.failWith("Couldn't find a valid parent for ", current, ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?");
                return null;
            }
            current = (View) parent;
        }
        return (ViewGroup) current;
    }

    /**
     * Cells in initial hold 0 for unknown, 1 for filled and 2 for empty; clues are the block
     * lengths in order. Returns null when no placement fits. Otherwise it returns, for each
     * unknown cell, 1 if every placement fills it, 2 if every placement leaves it empty, and 0 if
     * it is still open. Known cells always come back as 0, so callers must merge the result with
     * initial.
     */
    public static int[] solveLine(List clues, int[] initial) {
        clues.getClass();
        int length = initial.length;
        int size = clues.size();
        // Build feasibility matrix: feasible[pos][ci] = true if cells[pos:] can fit clues[ci:]
        boolean[][] feasible = new boolean[length + 1][];
        for (int i = 0; i <= length; i ++)
            feasible[i] = new boolean[size + 1];
        // Base case: past the last cell, only the state in which every clue has been used counts
        // as a success.
        feasible[length][size] = true;
        // Fills the table from right to left, so feasible[pos + 1] and feasible[end + 1] are
        // already final when row pos reads them.
        for (int pos = length - 1; -1 < pos; pos --)
            if (size >= 0)
                for (int ci = 0; ci <= size; ci ++) {
                    boolean can = false;
                    // Skip this cell (must not be filled)
                    if (initial[pos] != 1) can |= feasible[pos + 1][ci];
                    // Place block ci starting at pos
                    if (! can & ci < size) {
                        // Only tried when skipping the cell failed, because one way to finish is
                        // enough for the feasibility table.
                        int blockLen = ((Number) clues.get(ci)).intValue();
                        // end is the first cell after the block. When it lies inside the line it
                        // must not be filled and is used up as a separator, so the next clue
                        // resumes at end + 1, capped at length.
                        int end = pos + blockLen;
                        if (end <= length) {
                            // No cell in the block may be marked empty
                            boolean allFit = true;
                            for (int k = pos; k < end; k ++)
                                if (initial[k] == 2) { allFit = false; break; }
                            // Cell after block must not be filled
                            if (allFit && (end == length || initial[end] != 1))
                                can = feasible[Math.min(end + 1, length)][ci + 1];
                        }
                    }
                    feasible[pos][ci] = can;
                }
        // Infeasible lines stop here, before any deduction. For example, clues [2, 2] need at
        // least 5 cells (2 + 1 + 2), so they fail on a line of length 4.
        if (! feasible[0][0])
            return null;
        // For each unknown cell, determine if it can be filled or can be empty
        boolean[] canFill = new boolean[length];
        boolean[] canEmpty = new boolean[length];
        // Forward pass: mark reachable (pos, ci) pairs
        boolean[][] reachable = new boolean[length + 1][];
        for (int i = 0; i <= length; i ++)
            reachable[i] = new boolean[size + 1];
        // The forward pass keeps only states that the start can reach and that can still finish.
        // As a result, canFill and canEmpty record only cells that belong to some complete
        // placement.
        reachable[0][0] = true;
        for (int pos = 0; pos < length; pos ++)
            if (size >= 0)
                for (int ci = 0; ci <= size; ci ++) {
                    if (! reachable[pos][ci] || ! feasible[pos][ci]) continue;
                    // Skip cell
                    if (initial[pos] != 1 && feasible[pos + 1][ci]) {
                        // The skip is counted only when the rest still fits from pos + 1 with the
                        // same clue index; a dead end would otherwise mark the cell as emptiable
                        // by mistake.
                        canEmpty[pos] = true;
                        reachable[pos + 1][ci] = true;
                    }
                    // Place block
                    if (ci < size) {
                        int blockLen = ((Number) clues.get(ci)).intValue();
                        int end = pos + blockLen;
                        if (end <= length) {
                            boolean allFit = true;
                            for (int k = pos; k < end; k ++)
                                if (initial[k] == 2) {
                                    allFit = false;
                                    break;
                                }
                            if (allFit && (end == length || initial[end] != 1)) {
                                int nextPos = Math.min(end + 1, length);
                                // A block placement marks its cells as fillable and its separator
                                // as emptiable only when the remaining clues still fit after it.
                                if (feasible[nextPos][ci + 1]) {
                                    // Mark all cells in block as fillable
                                    for (int k = pos; k < end; k ++)
                                        canFill[k] = true;
                                    // If the block doesn't reach the end, the cell after it can be empty
                                    if (pos + ((Number) clues.get(ci)).intValue() < length)
                                        canEmpty[pos + ((Number) clues.get(ci)).intValue()] = true;
                                    reachable[nextPos][ci + 1] = true;
                                }
                            }
                        }
                    }
                }
        // Build result
        int[] result = new int[length];
        // Trace with length 3, clues [2] and all cells unknown. The block can start at 0 or 1, so
        // cells 0 and 2 can each be filled or empty, while cell 1 can only be filled. The result
        // is [0, 1, 0].
        for (int i = 0; i < length; i ++) {
            if (initial[i] != 0) continue;
            result[i] = canFill[i] && ! canEmpty[i] ? 1 : canEmpty[i] && ! canFill[i] ? 2 : 0;
        }
        return result;
    }

    /**
     * Copies the clues into a working board, then repeatedly applies the hint from EdgeHint.find
     * to the first open (0) cell it names. It returns false as soon as no hint is found, and
     * otherwise checks the completed board. Only the edges whose flag in included is set take
     * part.
     */
    public static final boolean solvePuzzle(int size, ArrayList clues, ArrayList edges, boolean[] included) {
        int filledCount = SudokuHints.NONE;
        ArrayList filteredEdges = filterByMask(edges, included);
        // The board is a copy, so the caller's clue list is never changed by the hints written
        // below.
        ArrayList board = new ArrayList(clues);

        boolean needsFill = true;
        while (needsFill)
            if (board.isEmpty()) needsFill = false;
            else {
                // onlyClues stays true only when no cell holds 0. The loop ends once the board is
                // full; an empty board ends it at once.
                boolean onlyClues = true;
                Iterator iter = board.iterator();
                while (iter.hasNext())
                    if (((Number) iter.next()).intValue() == 0) {
                        onlyClues = false;
                        break;
                    }
                if (onlyClues) needsFill = false;
                else {
                    EdgeHint libHint = EdgeHint.find(size, board, filteredEdges);
                    if (libHint == null)
                        return false;
                    // Each hint fills one cell, and the next round sees that value, so the hints
                    // build on one another.
                    board.set(libHint.position, libHint.value);
                }
            }
        // Filling every cell is not enough: the board must still pass the range, duplicate and
        // edge checks.
        return isValidSolution(size, board, filteredEdges);
    }

    /**
     * Keeps the edges whose position in edges has a true flag in included. included must be at
     * least as long as edges. Each element is cast to Edge, so a non-Edge element fails with
     * ClassCastException even when its flag is false.
     */
    public static final ArrayList filterByMask(ArrayList edges, boolean[] included) {
        ArrayList result = new ArrayList();
        int idx = 0;
        for (Object edge : edges) {
            int i = idx ++;
            // The counter would turn negative only after int overflow; ListUtils reports that
            // case.
            if (0 > i) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Edge e = (Edge) edge;
            if (! included[i])
                continue;
            result.add(edge);
        }
        return result;
    }

    /**
     * Searches from the view up through its ancestors for the nearest view tagged with a
     * SavedStateOwner under R.id.view_tree_saved_state_registry_owner. Returns null when none is
     * found before the parent chain leaves the view tree.
     */
    public static final SavedStateOwner findSavedStateOwner(View view) {
        view.getClass();
        View current = view;
        while (true) {
            SavedStateOwner savedStateOwner = null;
            while (true) {
                if (current == null) {
                    return null;
                }
                // A tag of any other type is ignored, and the search continues at the parent.
                Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
                if (tag instanceof SavedStateOwner) {
                    savedStateOwner = (SavedStateOwner) tag;
                }
                if (savedStateOwner != null) {
                    return savedStateOwner;
                }
                // Kind.parentOf supplies the next step. Any result that is not a View ends the
                // walk with null.
                ViewParent parentOf = Kind.parentOf(current);
                if (parentOf instanceof View) {
                    current = (View) parentOf;
                    savedStateOwner = null;
                } else {
                    current = null;
                    savedStateOwner = null;
                }
            }
        }
    }

    /**
     * Starts at the root wrapper of node's owner and follows getParentNode() upward until a parent
     * has no wrapper. It then returns the root reported by that top wrapper's layout node owner.
     */
    public static final RootHolder findRootNode(RootHolder node) {
        NodeWrapper wrapper = node.owner.root;
        while (true) {
            NodeWrapper parentNode = wrapper.getParentNode();
            // The loop stops when there is no parent node or its wrapper is null; the getClass
            // calls below fail fast if that invariant breaks inside the loop.
            if ((parentNode != null ? parentNode.wrapper : null) == null) {
                RootHolder root = wrapper.layoutNode.owner.getRoot();
                root.getClass();
                return root;
            }
            NodeWrapper parentNode2 = wrapper.getParentNode();
            parentNode2.getClass();
            wrapper = parentNode2.wrapper;
            wrapper.getClass();
        }
    }

    /**
     * Shifts right by index and keeps the low five bits, so the result is always 0 to 31. For
     * example, packed 928 with index 5 gives 928 >> 5 = 29, and 29 & 31 = 29.
     */
    public static final int extractBits(int packed, int index) {
        return (packed >> index) & 31;
    }

    /**
     * Returns a new array two longer, with key at index, value at index + 1, and the old entries
     * from index onward moved up by two. The input array is left unchanged.
     */
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] result = new Object[array.length + 2];
        SetUtils.copyRange(array, result, 0, index, 6);
        SetUtils.copyRangeFrom(array, result, index + 2, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    /**
     * Reports the error at position - 1, the offset of the comma just read, rather than at the
     * closing bracket after it.
     */
    public static final void throwTrailingCommaError(JsonReader reader, String entity) {
        reader.fail(reader.position - 1, "Trailing comma before the end of JSON ".concat(entity), "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * The argument must be a NodeEntry at run time; any other Resettable fails with
     * ClassCastException.
     */
    public static final void resetState(Resettable resettable) {
        // GUESS: the reset meant is the modifier node's (NodeEntry.reset, its onReset); StateLookup is the
        // word game's lookups and Resettable names no reset of its own.
        ((NodeEntry) resettable).reset();
    }

    /**
     * Accepts a board only if it is a full size-by-size grid in row-major order, every value is
     * between 1 and size, no row or column repeats a value, and no edge is broken. For example,
     * size 2 with [1, 2, 2, 1] passes when the edges allow it.
     */
    public static boolean isValidSolution(int size, List board, List edges) {
        board.getClass();
        edges.getClass();
        // A board of the wrong length is rejected before any cell is read, so the row/column index
        // maths below always matches size.
        if (board.size() == size * size) {
            if (! board.isEmpty()) {
                Iterator iter = board.iterator();
                while (iter.hasNext()) {
                    int v = ((Number) iter.next()).intValue();
                    // Unfilled cells (0) fail here too, so a partly filled board is never valid.
                    if (1 > v || v > size)
                        return false;
                }
            }
            // Both checks skip zeros, so they only become strict after the range check has ruled
            // zeros out.
            if (findDuplicatePairs(size, board).isEmpty() && findConflicts(board, edges).isEmpty())
                return true;
        }
        return false;
    }

    /**
     * Builds a partial line from profile: each position listed in colIndices becomes filled (1) if
     * its character is '#', and unknown (0) otherwise. It then asks solveLine whether rowRuns can
     * fit that line at all.
     */
    public static boolean hasNoSolution(List rowRuns, String profile, ArrayList colIndices) {
        rowRuns.getClass();
        profile.getClass();
        int len = colIndices.size();
        int[] initial = new int[len];
        for (int i = 0; i < len; i ++)
            initial[i] = profile.charAt(((Number) colIndices.get(i)).intValue()) == '#' ? 1 : 0;
        // True means no arrangement of the runs matches the filled cells; nothing is ever marked
        // empty here.
        return solveLine(rowRuns, initial) == null;
    }

    /**
     * Inputs shorter than 200 characters come back unchanged. Longer ones are cut to the text
     * around offset, with "....." marking each side that was cut.
     */
    public static final CharSequence abbreviateAround(CharSequence data, int offset) {
        data.getClass();
        boolean needsTruncation = data.length() >= 200;
        if (! needsTruncation)
            return data;
        // Offset -1 means there is no position, so only the last 60 characters are kept, after a
        // "....." prefix.
        if (offset == -1) {
            int start = data.length() - 60;
            return start > 0 ? ".....".concat(data.subSequence(start, data.length()).toString()) : data;
        }
        // Keeps 30 characters on each side of offset. For example, with length 300 and offset 100
        // you get "....." + chars 70 to 130 + ".....". With offset 10 the window is clamped to 0
        // to 40 and has no prefix.
        int windowBefore = offset - 30;
        int windowAfter = offset + 30;
        String prefix = windowBefore <= 0 ? "" : ".....";
        String suffix = windowAfter >= data.length() ? "" : ".....";
        int windowStart = windowBefore < 0 ? 0 : windowBefore;
        int windowEnd = windowAfter > data.length() ? data.length() : windowAfter;
        return new StringBuilder(prefix).append(data.subSequence(windowStart, windowEnd).toString()).append(suffix).toString();
    }

    /**
     * Only shrinks. A factor that is NaN or 1 or more returns value unchanged. A factor of 0.5
     * passes half of Tint.unitValue(value) to Tint.scaled, along with the original value.
     */
    public static final long scaleSize(float factor, long value) {
        if (Float.isNaN(factor) || factor >= 1.0f)
            return value;
        return Tint.scaled(Tint.unitValue(value) * factor, value);
    }

    /**
     * Lists every pair of orthogonally adjacent cells in row-major order: first all horizontal
     * pairs, then all vertical ones, each with the smaller index first. For sz = 3 that is 6 pairs
     * like (0,1) and (3,4), plus 6 pairs like (0,3) and (4,7): 2·sz·(sz−1) in total.
     */
    public static EdgeList buildGridEdges(int sz) {
        EdgeList edges = ListUtils.newBuilder();
        int row = 0;
        for (int r = 0; r < sz; r ++)
            for (int c = 0; c < sz - 1; c ++) {
                int cell = r * sz + c;
                edges.add(new PairKey(cell, cell + 1));
            }
        // Row r's cells are paired with the cells directly below them, so rows run only to sz − 2.
        while (row < sz - 1) {
            for (int col = 0; col < sz; col ++) {
                int nextRow = row + 1;
                edges.add(new PairKey(row * sz + col, nextRow * sz + col));
            }
            row = row + 1;
        }
        return ListUtils.freeze(edges);
    }

    /**
     * Reads data row by row, with '1' meaning true and any other character false. data needs at
     * least cols × rows characters. For example, cols 3, rows 2 and "101001" give
     * [[T,F,T],[F,F,T]].
     */
    public static boolean[][] parseBoolMatrix(int cols, int rows, String data) {
        boolean[][] matrix = new boolean[rows][];
        for (int r = 0; r < rows; r ++) {
            boolean[] matrixRow = new boolean[cols];
            for (int c = 0; c < cols; c ++)
                matrixRow[c] = data.charAt(r * cols + c) == '1';
            matrix[r] = matrixRow;
        }
        return matrix;
    }

    /**
     * Backtracking fill of an n×n board in which no row or column repeats a value, filled cell by
     * cell in row-major order from pos. Returns true once every cell is set. Because each cell's
     * candidate order is shuffled by random, calls give different boards. Cells before pos must
     * already be valid.
     */
    public static final boolean fillBoard(int sizeNumber, ShuffledRandom random, int[] board, int pos) {
        if (pos == sizeNumber * sizeNumber)
            return true;
        int row = pos / sizeNumber;
        int col = pos % sizeNumber;
        // The candidates are 1 to sizeNumber in the order random.sample gives.
        ArrayList nums = random.sample(IterableUtils.toArrayList(new IntProgression(1, sizeNumber, 1)));
        for (Object value : nums) {
            int num = ((Number) value).intValue();
            boolean rowValid = true;
            // Only the cells before this one in its row, and above it in its column, are checked,
            // since fill order guarantees those are the only ones already set.
            Iterable earlierCols = RangeUtils.range(0, col);
            if (! (earlierCols instanceof Collection) || ! ((Collection) earlierCols).isEmpty()) {
                Iterator<Integer> it = earlierCols.iterator();
                while (true) {
                    IntRangeIterator intIt = (IntRangeIterator) it;
                    if (! intIt.more)
                        break;
                    if (board[row * sizeNumber + intIt.nextInt()] == num) {
                        rowValid = false;
                        break;
                    }
                }
            }
            if (! rowValid)
                continue;
            boolean colValid = true;
            Iterable earlierRows = RangeUtils.range(0, row);
            if (! (earlierRows instanceof Collection) || ! ((Collection) earlierRows).isEmpty()) {
                Iterator<Integer> it = earlierRows.iterator();
                while (true) {
                    IntRangeIterator intIt = (IntRangeIterator) it;
                    if (! intIt.more)
                        break;
                    if (board[intIt.nextInt() * sizeNumber + col] == num) {
                        colValid = false;
                        break;
                    }
                }
            }
            if (! colValid)
                continue;
            // The value is written before the recursive call so that later cells see it in their
            // row and column checks.
            board[pos] = num;
            if (fillBoard(sizeNumber, random, board, pos + 1))
                return true;
        }
        // On failure the cell is reset to 0 so the caller can try its next candidate against a
        // clean board.
        board[pos] = 0;
        return false;
    }

    /**
     * Returns a new array two shorter, with the entries at index and index + 1 dropped and later
     * ones moved down by two. This is the inverse of insertPair.
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        SetUtils.copyRange(array, result, 0, index, 6);
        SetUtils.copyRangeFrom(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Returns a new array one shorter, without the entry at index. The input must be non-empty and
     * index in range.
     */
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        SetUtils.copyRange(array, result, 0, index, 6);
        SetUtils.copyRangeFrom(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * Converts a packed text unit to pixels. One unit type goes through dimens.toPx, except when
     * the font scale is above 1.05: then the value is divided by the sp value of density and
     * multiplied by density. A second type is the raw value times density. Any other type gives
     * NaN.
     */
    public static final float toPixels(long unit, float density, Dimens dimens) {
        long typeUnit = TextUnits.getType(unit);
        if (UnitTypes.equalsType(typeUnit, 4294967296L)) {
            // The 1.05 threshold treats font scales slightly above 1 the same as 1.
            if (dimens.fontScale() > 1.05) {
                float fontScaleValue = TextUnits.getValue(dimens.toSp(density));
                return (TextUnits.getValue(unit) / fontScaleValue) * density;
            }
            return dimens.toPx(unit);
        }
        if (UnitTypes.equalsType(typeUnit, 8589934592L))
            return TextUnits.getValue(unit) * density;
        // NaN is the result for a unit of any type not handled above.
        return Float.NaN;
    }

    /**
     * Decodes grid.solution with parseBoolMatrix and returns each row's run lengths in
     * top-to-bottom order. These are the row clues.
     */
    public static ArrayList toRowRuns(NonogramState grid) {
        grid.getClass();
        int cols = grid.width;
        int rows = grid.height;
        boolean[][] cells = parseBoolMatrix(cols, rows, grid.solution);
        ArrayList rowRuns = new ArrayList(rows);
        for (int i = 0; i < rows; i ++)
            rowRuns.add(toRunLengths(cells[i]));
        return rowRuns;
    }

    /** The nonogram's clue names for these: parseBoolMatrix, toRunLengths, toRowRuns, toColumnRuns. */
    public static boolean[][] parseGrid(int cols, int rows, String data) {
        return parseBoolMatrix(cols, rows, data);
    }

    public static ArrayList runsOf(boolean[] row) {
        return toRunLengths(row);
    }

    public static ArrayList rowClues(NonogramState state) {
        return toRowRuns(state);
    }

    public static ArrayList columnClues(NonogramState state) {
        return toColumnRuns(state);
    }

    /**
     * Lengths of each run of true values, left to right. [T,T,F,T] gives [2, 1], and an all-false
     * or empty row gives an empty list.
     */
    public static ArrayList toRunLengths(boolean[] row) {
        row.getClass();
        ArrayList runs = new ArrayList();
        int run = 0;
        int len = row.length;
        for (int i = 0; i < len; i ++)
            if (row[i])
                run ++;
            else if (run > 0) {
                runs.add(Integer.valueOf(run));
                run = 0;
            }
        // A run that reaches the last cell has no false after it, so it is added after the loop.
        if (run > 0)
            runs.add(Integer.valueOf(run));
        return runs;
    }

    /**
     * Adds a ForegroundColorSpan over start to end, unless color is the one value 16L, which adds
     * nothing.
     */
    public static final void applyColorSpan(Spannable text, long color, int start, int end) {
        if (color != 16L)
            text.setSpan(new ForegroundColorSpan(Colors.toArgb(color)), start, end, 33);
    }

    /**
     * Picks the span by unit type: one type is turned into rounded pixels for an AbsoluteSizeSpan,
     * another uses its raw value as a RelativeSizeSpan factor. Any other type adds no span.
     */
    public static final void applySizeSpan(Spannable text, long unit, Dimens dimens, int start, int end) {
        long typeBits = TextUnits.getType(unit);
        if (UnitTypes.equalsType(typeBits, 4294967296L)) {
            int px = ComposeUtils.roundedPixels(dimens.toPx(unit));
            text.setSpan(new AbsoluteSizeSpan(px, false), start, end, 33);
            return;
        }
        if (UnitTypes.equalsType(typeBits, 8589934592L)) {
            float value = TextUnits.getValue(unit);
            text.setSpan(new RelativeSizeSpan(value), start, end, 33);
        }
    }

    /**
     * Adds one LocaleSpan whose LocaleList holds every entry's locale, in entry order. A null
     * localeData adds nothing.
     */
    public static final void applyLocaleSpan(Spannable spannable, LocaleData localeData, int start, int end) {
        if (localeData == null)
            return;
        // The capacity comes from SizeUtils.sizeOf with a fallback of 10. It is only a presize;
        // the list still grows to any number of entries.
        ArrayList locales = new ArrayList(SizeUtils.sizeOf(localeData, 10));
        for (LocaleEntry localeEntry : (List<LocaleEntry>) localeData.entries) {
            locales.add(localeEntry.locale);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
        spannable.setSpan(new LocaleSpan(new LocaleList(localeCopy)), start, end, 33);
    }

    /**
     * Composable that sets the dark flag, then hands the app colours and a copy of every type
     * style, each with the app font family, to SpinnerWithDefaults. It is skipped when
     * recomposition finds nothing changed.
     */
    public static final void themedTextStyles(boolean isDark, Composer composer, int changed) {
        boolean isDarkTheme = true;
        composer.startRestartGroup(1371886120);
        // dirty always has this bit set, so the skip test below depends only on the other bits in
        // changed.
        int dirty = changed | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startDefaults();
            // When the defaults of an earlier pass still hold, the caller's isDark is kept;
            // otherwise it comes from the current Configuration's uiMode.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                isDarkTheme = isDark;
            } else if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 48) != 32) {
                isDarkTheme = false;
            }
            composer.endDefaults();
            // The app's colours, system bars and type scale as ThemeSelector.ThemeContent picks them.
            BoardTheme colors = ThemeSelector.selectColors(isDarkTheme, ThemeSelector.isClassicTheme());
            UiHelpers2.applyViewEffect(isDarkTheme, ThemeSelector.isClassicTheme(), composer, 0);
            Typography typography = ThemeColors.typography;
            typography.getClass();
            FontFamily fontFamily = UiHelpers2.fontFamily;
            fontFamily.getClass();
            // Only the font family is replaced in each copy; the zeros and nulls keep the other
            // fields of the base style.
            TextStyle styleCopy = TextStyle.copy(typography.displayLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy2 = TextStyle.copy(typography.displayMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy3 = TextStyle.copy(typography.displaySmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy4 = TextStyle.copy(typography.headlineLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy5 = TextStyle.copy(typography.headlineMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy6 = TextStyle.copy(typography.headlineSmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy7 = TextStyle.copy(typography.titleLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy8 = TextStyle.copy(typography.titleMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy9 = TextStyle.copy(typography.titleSmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy10 = TextStyle.copy(typography.bodyLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy11 = TextStyle.copy(typography.bodyMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy12 = TextStyle.copy(typography.bodySmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy13 = TextStyle.copy(typography.labelLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            TextStyle styleCopy14 = TextStyle.copy(typography.labelMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183);
            // GUESS: the content argument is lost in the call; a theme with no caller content wraps the
            // app root as the activity shows it (HintSolver2 kind 7).
            SpinnerComposables.SpinnerWithDefaults(colors, null, new Typography(styleCopy, styleCopy2, styleCopy3, styleCopy4, styleCopy5, styleCopy6, styleCopy7, styleCopy8, styleCopy9, styleCopy10, styleCopy11, styleCopy12, styleCopy13, styleCopy14, TextStyle.copy(typography.labelSmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183)), new DaybookTheme.Content(new HintSolver2((byte) 7)), composer, 3072);
        } else {
            composer.skipToGroupEnd();
            isDarkTheme = isDark;
        }
        // If a restart scope exists, it re-runs this composable with the same changed flags and
        // the resolved dark flag.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.block = new ThemeRecompose(changed, isDarkTheme);
    }

    /**
     * Builds a GroupNode tree over a range of integers. Each integer from start up to min(end,
     * limit) gets its own one-value range, and each new node wraps the one before it behind a
     * space. Past limit, the rest is covered by one range, or by padding spaces when limit exceeds
     * end.
     */
    public static final GroupNode buildRangeSequence(Integer startHint, Integer endHint, Integer limit, Flags flags, String tagName, boolean withSign) {
        // withSign moves start and end up by one; buildRange takes the same shift back off,
        // leaving room for the "-" it adds.
        int start = startHint.intValue() + (withSign ? 1 : 0);
        int end;
        if (endHint != null) {
            end = endHint.intValue();
            if (withSign) {
                end++;
            }
        } else {
            // With no end hint the range is open up to Integer.MAX_VALUE.
            end = Integer.MAX_VALUE;
        }
        int limitValue;
        if (limit != null) {
            limitValue = limit;
        } else {
            limitValue = 0;
        }
        // A null limit acts as 0. min is then at most 0, so for any start of 0 or more the early
        // return below builds one plain range.
        int min = Math.min(end, limitValue);
        // Nothing to expand one by one, so the whole start to end span becomes one range.
        if (start >= min) {
            return buildRange(withSign, flags, tagName, start, end);
        }
        GroupNode node = buildRange(withSign, flags, tagName, start, start);
        int current = start;
        // Example: start 2, limit 4 and no end hint give min 4. The node begins at the range for
        // 2, then wraps ranges for 3 and 4. Because 4 < MAX_VALUE, the result then gains a range
        // from 5 to MAX_VALUE.
        while (current < min) {
            GroupNode groupNode = new GroupNode(EmptyList.instance, ListUtils.listOf(buildRange(withSign, flags, tagName, current + 1, current + 1), GroupNode.concat(ListUtils.listOf(new GroupNode(ListUtils.singleton(new TextNode(" ")), EmptyList.instance), node))));
            current++;
            node = groupNode;
        }
        // When limit is past end, no range is left and the gap is filled with limit − end spaces.
        if (limitValue > end) {
            return GroupNode.concat(ListUtils.listOf(new GroupNode(ListUtils.singleton(new TextNode(Strings.repeat(" ", limitValue - end))), EmptyList.instance), node));
        }
        if (limitValue == end) {
            return node;
        }
        // The rest of the span, from limit + 1 to end, is added as one more range next to the
        // expanded part.
        return new GroupNode(EmptyList.instance, ListUtils.listOf(buildRange(withSign, flags, tagName, limitValue + 1, end), node));
    }

    /**
     * Passing -1 leaves out the offset prefix, and abbreviateAround(output, -1) shows only the
     * tail of what was written so far.
     */
    public static final JsonError invalidFloatValueWithKey(Number number, String key, String output) {
        output.getClass();
        return jsonErrorAtOffset("Unexpected special floating-point value " + number + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateAround(output, -1), -1);
    }

    /**
     * Requires to to be at least 1, or at least 2 with withSign, and reports failure through
     * Assertions otherwise. The node holds an optional "-" text node and a DigitRange whose ends
     * are shifted back down by the sign offset.
     */
    public static final GroupNode buildRange(boolean withSign, Flags flags, String tagName, int from, int to) {
        if (to < (withSign ? 1 : 0) + 1) {
            Assertions.checkFailed("Check failed.");
            return null;
        }
        EdgeList nodes = ListUtils.newBuilder();
        if (withSign) {
            nodes.add(new TextNode("-"));
        }
        // Subtracting the sign offset undoes the +1 that buildRangeSequence applied, so DigitRange
        // sees the caller's original bounds.
        nodes.add(new NumberSpanOp(ListUtils.singleton(new DigitRange(Integer.valueOf(from - (withSign ? 1 : 0)), Integer.valueOf(to - (withSign ? 1 : 0)), flags, tagName, withSign))));
        return new GroupNode(ListUtils.freeze(nodes), EmptyList.instance);
    }

    /**
     * Same message as the keyed variant, but without the key and built straight into a JsonError,
     * with no offset prefix.
     */
    public static final JsonError invalidFloatValue(Number number, String output) {
        return new JsonError("Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateAround(output, -1));
    }

    /**
     * Picks how a value is written. A DefaultStyle kind is written as a polymorphic object, the
     * list kind as a list, and any kind other than map as an object. A map is written as a map
     * only when its key type, after unwrapping inline and contextual types, is a primitive or enum
     * kind; otherwise this throws.
     */
    public static final WriteMode classifyKind(DiscriminatorSettings settings, TypeDescriptor typeDescriptor) {
        typeDescriptor.getClass();
        Object kind = typeDescriptor.kind();
        if (kind instanceof DefaultStyle) {
            return WriteMode.POLY_OBJ;
        }
        if (ObjectsUtil.equal(kind, StructureKinds.list)) {
            return WriteMode.LIST;
        }
        if (!ObjectsUtil.equal(kind, StructureKinds.map)) {
            return WriteMode.OBJ;
        }
        // Element 0 of a map descriptor is the key. It is unwrapped first, so an inline class
        // wrapping a string counts as a primitive key.
        TypeDescriptor elementDescriptor = unwrapInline(typeDescriptor.getElementDescriptor(0), settings.lookup);
        Object kind2 = elementDescriptor.kind();
        if ((kind2 instanceof TypeConstants) || ObjectsUtil.equal(kind2, EnumKinds.enumKind)) {
            return WriteMode.MAP;
        }
        throw mapKeyError(elementDescriptor);
    }

    /**
     * Builds, without throwing, the error for an unusable map key, naming the key type's serial
     * name and kind.
     */
    public static final JsonError mapKeyError(TypeDescriptor typeDescriptor) {
        return new JsonError("Value of type '" + typeDescriptor.serialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + typeDescriptor.kind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * Removes every copy of the largest value from a max-heap held in an IntHeap, and returns that
     * value. For example, [9, 9, 5] returns 9 and leaves [5]. The heap must be non-empty, since
     * element 0 is read first.
     */
    public static final int popMax(IntHeap heap) {
        int initialSize = heap.size;
        int top = heap.get(0);
        // Repeats while the root still equals the old top, so duplicates that insertIntoHeap let
        // in are removed as well.
        while (heap.size != 0 && heap.get(0) == top) {
            int size = heap.size;
            if (size == 0) {
                Assertions.illegalState("IntList is empty.");
                return 0;
            }
            int last = size - 1;
            // The last element moves to the root and the size drops by one before the sift-down
            // puts it back in order.
            heap.set(0, heap.elements[last]);
            heap.setSize(heap.size - 1);
            int newSize = heap.size;
            int half = newSize >>> 1;
            int index = 0;
            // Only indices below half have a child, so the loop stops there. Children of index i
            // are 2i + 1 (left) and 2i + 2 (right).
            while (index < half) {
                int current = heap.get(index);
                // The right child is used only if it exists and is larger than the left; otherwise
                // the left child is compared with the current value.
                int right = 2 * (index + 1);
                int left = right - 1;
                int leftValue = heap.get(left);
                if (right < newSize) {
                    int rightValue = heap.get(right);
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue);
                            heap.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(left, current);
                index = left;
            }
        }
        return top;
    }

    /**
     * Places the abbreviated input around offset after the message, then adds the offset prefix
     * when offset is 0 or more.
     */
    public static final JsonError jsonInputError(int offset, String message, CharSequence input) {
        input.getClass();
        return jsonErrorAtOffset(new StringBuilder(message).append("\nJSON input: ").append((Object) abbreviateAround(input, offset)).toString(), offset);
    }

    /**
     * Sends the reader a message about a non-finite number, with the option that allows such
     * values added as a hint.
     */
    public static final void throwSpecialFloatError(JsonReader reader, Number value) {
        JsonReader.fail$default(reader, "Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        throw null;
    }

    /**
     * A non-negative offset adds "Unexpected JSON token at offset N: " before the message; a
     * negative one keeps the message as is.
     */
    public static final JsonError jsonErrorAtOffset(String message, int offset) {
        String str;
        if (offset >= 0) {
            str = StringFormat.join("Unexpected JSON token at offset ", offset, ": ", message);
        } else {
            str = message;
        }
        return new JsonError(str);
    }

    /**
     * Treats each long as two floats, the high 32 bits first, and multiplies them pairwise. For
     * example, (2, 3) × (4, 0.5) gives (8, 1.5), packed the same way.
     */
    public static final long multiplyPacked(long a, long b) {
        float f = Float.intBitsToFloat((int) (a >> 32)) * Float.intBitsToFloat((int) (b >> 32));
        float f2 = Float.intBitsToFloat((int) (a & 4294967295L)) * Float.intBitsToFloat((int) (b & 4294967295L));
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Composable column with two rows of choices: difficulty levels drawn in primary colours with
     * vertical padding 9, and puzzle modes in secondary colours with padding 7. Each row reports a
     * selection through its own callback. Each parameter's change state is checked first so the
     * body can be skipped when nothing changed.
     */
    public static final void choiceGroup(Difficulty difficulty, Transform onDifficultyChange, PuzzleMode choice, Transform onChoiceChange, Composer composer, int changed) {
        onDifficultyChange.getClass();
        choice.getClass();
        onChoiceChange.getClass();
        composer.startRestartGroup(-1572277111);
        int dirty;
        // Enums are compared by ordinal, and the two callbacks by instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(difficulty.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDifficultyChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(choice.ordinal()) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onChoiceChange) ? 2048 : 1024) : dirty;
        // The body runs only when some input changed or composition cannot skip; otherwise
        // skipToGroupEnd keeps the last output.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            AppColors appColors = (AppColors) composer.consume(ThemeLocals.colors);
            // Spacing 8 between the two rows is set in the column's measure policy.
            be1 columnPolicy = ComposeCache.rememberCached(new ElevationSpec(8.0f, true, new DispatchFunction2((byte) 0)), Defaults.defaultSpacing, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap compositionContext = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeUtils.materialize(composer, ModifierCompanion.instance);
            NodeCompanion.INSTANCE.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting)
                composer.createNode(factory);
            else
                composer.useNode();
            Updater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            Updater.set(composer, NodeSetters.setCompositionLocals, compositionContext);
            NodeSetter setter = NodeSetters.setCompositeKeyHash;
            // The key hash is written again only on insert or when it differs from the remembered
            // one, which saves an update on each recomposition.
            if (composer.inserting || !ObjectsUtil.equal(composer.rememberedValue(), Integer.valueOf(hashCode)))
                StringFormat.applyKeyHash(hashCode, composer, hashCode, setter);
            Updater.set(composer, NodeSetters.setModifier, modifierMaterialize);
            // The label mappers are created once and kept in composition; the sentinel marks the
            // first pass, before anything was remembered.
            Object difficultyLabel = composer.rememberedValue();
            Sentinel empty = SetUtils_Sentinel.INSTANCE;
            if (difficultyLabel == empty) {
                difficultyLabel = new LabelTransform((byte) 2);
                composer.updateRememberedValue(difficultyLabel);
            }
            Transform difficultyLabels = (Transform) difficultyLabel;
            long primary = appColors.primary;
            long onPrimary = appColors.onPrimary;
            // The shifts move difficulty's and onDifficultyChange's change bits into the slots of
            // selectionList's selected and onSelect parameters.
            selectionList(Difficulty.ENTRIES, difficulty, difficultyLabels, primary, onPrimary, 9.0F, onDifficultyChange, composer, dirty2 << 3 & 0x70 | 0x30180 | dirty2 << 15 & 0x380000);
            Object choiceLabel = composer.rememberedValue();
            if (choiceLabel == empty) {
                choiceLabel = new LabelTransform((byte) 3);
                composer.updateRememberedValue(choiceLabel);
            }
            Transform choiceLabels = (Transform) choiceLabel;
            long secondary = appColors.secondary;
            long onSecondary = appColors.onSecondary;
            // Same remapping as above, but for choice and onChoiceChange, which sit in different
            // slots of this method's flags.
            selectionList(PuzzleMode.ENTRIES, choice, choiceLabels, secondary, onSecondary, 7.0F, onChoiceChange, composer, dirty2 >> 3 & 0x70 | 0x30180 | dirty2 << 9 & 0x380000);
            composer.endGroup(true);
        } else
            composer.skipToGroupEnd();
        // The restart block holds every argument so the group can re-run alone when only its state
        // changes.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.block = new ChoiceGroupBlock(difficulty, onDifficultyChange, choice, onChoiceChange, changed);
    }

    /**
     * Applies Float.floatToRawIntBits to each 32-bit half in turn and packs the two results back,
     * with the high half first.
     */
    public static final long rawBitsPacked(long a) {
        long high = Float.floatToRawIntBits((int) (a >> 32));
        return (Float.floatToRawIntBits((int) (a & 4294967295L)) & 4294967295L) | (high << 32);
    }

    /**
     * Composable that resolves the defaults for modifier, insets and reversed from defaultFlags,
     * keeps its options in saveable state, and then shows content in LazyLists.column. The
     * defaults path always supplies placement, options and enabled, and clears scale and sizing.
     */
    public static final void configuredSurface(int changed, int defaultFlags, Object sizing, ArrangementStrategy arrangement, AlignmentValue placement, Composer composer, Object scale, Transform content, SurfaceOptions options, Modifier modifier, Insets insets, boolean reversed, boolean enabled) {
        composer.startRestartGroup(53695811);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier modifier2;
        // Each default bit set in defaultFlags replaces the caller's argument with the default
        // below, and the matching change bits are marked as settled.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int dirty2 = dirty | 0x10;
        int insetsDefault = defaultFlags & 4;
        Insets insets2;
        if (insetsDefault != 0) {
            dirty2 = dirty | 0x190;
            insets2 = insets;
        } else if ((changed & 0x180) == 0) {
            insets2 = insets;
            dirty2 |= composer.changed(insets) ? 256 : 128;
        } else {
            insets2 = insets;
        }
        int reversedDefault = defaultFlags & 8;
        if (reversedDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changed(reversed) ? 2048 : 1024;
        }
        int dirty3 = dirty2 | 0x2cb0000 | (composer.changedInstance(content) ? 536870912 : 268435456);
        Object sizing2;
        AlignmentValue placement2;
        Object scale2;
        SurfaceOptions options2;
        // Skips the whole body when the relevant change bits show nothing changed and composition
        // allows skipping.
        if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
            composer.startDefaults();
            int dirty4;
            // When the defaults of an earlier pass are still valid, the caller's values pass
            // straight through and nothing is recomputed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty4 = dirty3 & 0xf1c7ff8f;
                sizing2 = sizing;
                placement2 = placement;
                options2 = options;
                scale2 = scale;
            } else {
                // NoOpModifier takes the place of the modifier only when bit 1 of defaultFlags
                // asks for the default.
                modifier2 = modifierDefault != 0 ? NoOpModifier.INSTANCE : modifier2;
                Flags config = SurfaceOptions.saver;
                Object[] inputs = new Object[0];
                Flags saver = SurfaceOptions.saver;
                boolean inputsChanged = composer.changed(0) | composer.changed(0);
                Object initializer = composer.rememberedValue();
                if (inputsChanged || initializer == SetUtils_Sentinel.INSTANCE) {
                    initializer = (kotlin.jvm.functions.Function0) SurfaceOptions::new;
                    composer.updateRememberedValue(initializer);
                }
                // Saveables.remember uses SurfaceOptions.saver, so the options survive recreation;
                // the initializer is built only on the first pass.
                options2 = (SurfaceOptions) Saveables.remember(inputs, saver, initializer, composer, 0);
                if (insetsDefault != 0) {
                    insets2 = new Insets(0.0F, 0.0F, 0.0F, 0.0F);
                }
                reversed = reversedDefault != 0 ? false : reversed;
                placement2 = Defaults.defaultSpacing;
                // The fling and overscroll slots: the composed-whole list (LazyLists.column) takes none.
                scale2 = null;
                sizing2 = null;
                dirty4 = dirty3 & 0xf1c7ff8f;
                enabled = true;
            }
            composer.endDefaults();
            // The caller's flags for modifier, insets and reversed are forwarded, while fixed bits
            // cover the arguments this method always supplies.
            LazyLists.column(dirty4 & 0xe | 0x6000 | dirty4 & 0x380 | dirty4 & 0x1c00 | 0x30180000, 0, arrangement, placement2, sizing2, scale2, content, composer, options2, modifier2, insets2, reversed, enabled);
        } else {
            composer.skipToGroupEnd();
            placement2 = placement;
            scale2 = scale;
            sizing2 = sizing;
            options2 = options;
        }
        // The restart block is given the resolved values, so a restart uses the same defaults
        // again.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.block = new SurfaceBlock(changed, defaultFlags, sizing2, arrangement, placement2, scale2, content, options2, modifier2, insets2, reversed, enabled);
    }

    /**
     * Reads j as unsigned 64-bit. The top 53 bits are scaled by 2048 and the low 11 bits added,
     * which avoids the sign bit. For example, -1 gives about 1.8446744073709552E19.
     */
    public static final double unsignedToDouble(long j) {
        return (((double) (j >>> 11)) * 2048.0d) + ((double) (j & 2047));
    }

    /**
     * Builds a rectangle from two packed float pairs: a holds left and top, b holds right and
     * bottom, with the high 32 bits first.
     */
    public static final Rect2 unpackRect(long a, long b) {
        return new Rect2(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (a & 4294967295L)), Float.intBitsToFloat((int) (b >> 32)), Float.intBitsToFloat((int) (b & 4294967295L)));
    }

    /**
     * Builds a rectangle centred on the packed point and reaching amount in each direction. For
     * example, point (10, 20) with amount 5 gives (5, 15, 15, 25).
     */
    public static final Rect2 inflateRect(float amount, long packed) {
        return new Rect2(Float.intBitsToFloat((int) (packed >> 32)) - amount, Float.intBitsToFloat((int) (packed & 4294967295L)) - amount, Float.intBitsToFloat((int) (packed >> 32)) + amount, Float.intBitsToFloat((int) (packed & 4294967295L)) + amount);
    }

    /**
     * Builds a rectangle from a packed top-left point and a packed width/height, so right = x +
     * width and bottom = y + height.
     */
    public static final Rect2 offsetRect(long offset, long size) {
        return new Rect2(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    /**
     * Composable row of equal-width choices on a rounded surface. The item equal to selected is
     * filled with selectedColor and drawn in bold text in selectedTextColor. Tapping an item
     * passes it to onSelect. label maps each item to its text.
     */
    public static final void selectionList(List items, Object selected, Transform label, long selectedColor, long selectedTextColor, float verticalPadding, Transform onSelect, Composer composer, int changed) {
        ShapeSpec shape = ListUtils.rectangle;
        composer.startRestartGroup(-708115422);
        int dirty;
        // Bit 8 in changed tells whether items should be compared by instance rather than by
        // equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selectedTextColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(verticalPadding) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 1048576 : 524288;
        }
        // Skips the body unless a parameter changed or composition cannot skip.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            AppColors appColors = (AppColors) composer.consume(ThemeLocals.colors);
            // Fills the full width with 14dp padding, a surface-coloured background and 4dp inner
            // padding.
            Modifier rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(ComposeUtils.padded(androidx.compose.foundation.layout.d.c(ModifierCompanion.instance, 1.0f), DpUnits.dp(14.0f)), appColors.surface, shape), 4.0f);
            RowPolicy rowPolicy = RowLayouts.measurePolicy(new ElevationSpec(4.0f, true, new DispatchFunction2((byte) 0)), Defaults.centerVertically, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap compositionContext = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeUtils.materialize(composer, rowModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting)
                composer.createNode(factory);
            else
                composer.useNode();
            Updater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            Updater.set(composer, NodeSetters.setCompositionLocals, compositionContext);
            NodeSetter setter = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !ObjectsUtil.equal(composer.rememberedValue(), Integer.valueOf(hashCode)))
                StringFormat.applyKeyHash(hashCode, composer, hashCode, setter);
            Updater.set(composer, NodeSetters.setModifier, modifierMaterialize);
            // The items form a replaceable group so that a change in the number of items is
            // handled as one group.
            composer.startReplaceableGroup(-470448392);
            for (Object item : items) {
                // Uses equals, so with duplicate items every match is shown as selected.
                boolean isSelected = ObjectsUtil.equal(item, selected);
                Modifier itemModifier = androidx.compose.foundation.a.b(ComposeUtils.padded(new LayoutWeightElement(1.0f, true), DpUnits.dp(10.0f)), isSelected ? selectedColor : ColorValue.transparent, shape);
                Role role = new Role(3);
                // The tap handler is rebuilt only when onSelect changed or the item instance
                // differs; otherwise the remembered one is reused.
                boolean handlerChanged = (0x380000 & dirty) == 1048576 | composer.changedInstance(item);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == SetUtils_Sentinel.INSTANCE) {
                    handler = new SelectHandler(onSelect, item, (byte) 7);
                    composer.updateRememberedValue(handler);
                }
                Modifier itemPadded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.selection.a.a(itemModifier, isSelected, role, handler), 0.0f, verticalPadding, 1);
                MeasurePolicy boxPolicy = Layouts.box(Defaults.center, false);
                int itemHashCode = Long.hashCode(composer.compoundKeyHash);
                PersistentMap itemContext = composer.currentCompositionLocalMap();
                Modifier itemMaterialize = ComposeUtils.materialize(composer, itemPadded);
                NodeCompanion.INSTANCE.getClass();
                NodeFactory itemFactory = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting)
                    composer.createNode(itemFactory);
                else
                    composer.useNode();
                Updater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                Updater.set(composer, NodeSetters.setCompositionLocals, itemContext);
                NodeSetter itemSetter = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !ObjectsUtil.equal(composer.rememberedValue(), Integer.valueOf(itemHashCode)))
                    StringFormat.applyKeyHash(itemHashCode, composer, itemHashCode, itemSetter);
                Updater.set(composer, NodeSetters.setModifier, itemMaterialize);
                // The label is computed on every pass; it is not remembered.
                String text = (String) label.invoke(item);
                TextStyle style = ((Typography) composer.consume(TypographyLocals.typography)).labelLarge;
                Fonts weight = isSelected ? Fonts.bold : Fonts.regular;
                FontVariant.text(text, null, isSelected ? selectedTextColor : appColors.onSurfaceVariant, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65498);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else
            composer.skipToGroupEnd();
        // The restart block re-runs the row with the same arguments when only its state changes.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.block = new SelectionListBlock(items, selected, label, selectedColor, selectedTextColor, verticalPadding, onSelect, changed);
    }

    /**
     * Composable that calls container as a four-argument function, passing it the item and a
     * composable lambda that draws that item at index through itemContent.
     */
    public static final void contentSlot(ContentSource itemContent, Object container, int index, Object item, Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty = (composer.changed(itemContent) ? 4 : 2) | changed | (composer.changed(container) ? 32 : 16) | (composer.changed(index) ? 256 : 128) | (composer.changed(item) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((kotlin.jvm.functions.Function4) container).invoke(item, ListUtils.composableLambda(980966366, new ItemSlotContent(index, itemContent, item), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.block = new ContentSlotBlock(itemContent, container, index, item, changed, (byte) 3);
    }

    /**
     * Adds value to a max-heap and sifts it up. It is skipped when value equals the root or the
     * last element. This only partly filters duplicates, and popMax removes any that remain at the
     * top.
     */
    public static final void insertIntoHeap(IntHeap heap, int value) {
        if (heap.size == 0 || (heap.get(0) != value && heap.get(heap.size - 1) != value)) {
            int index = heap.size;
            heap.add(value);
            while (index > 0) {
                // Parent of index i is (i − 1) / 2. For example, inserting 9 into [8, 3] moves 8
                // to index 2 and places 9 at the root, giving [9, 3, 8].
                int parent = ((index + 1) >>> 1) - 1;
                int parentValue = heap.get(parent);
                if (value <= parentValue) {
                    break;
                }
                heap.set(index, parentValue);
                index = parent;
            }
            heap.set(index, value);
        }
    }

    /**
     * With a transform, its result is appended. Otherwise a CharSequence or null is appended as
     * is, a Character as a single char, and anything else through toString().
     */
    public static void appendValue(StringBuilder sb, Object obj, Transform transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.invoke(obj));
            return;
        }
        // A null obj goes through Appendable.append(CharSequence), which adds the text "null".
        if (obj == null ? true : obj instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) obj);
            return;
        }
        if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
            return;
        }
        ((Appendable) sb).append((CharSequence) obj.toString());
    }

    /**
     * Finds the lifecycle attachment stored in owner's ViewModelStore under a fixed key and
     * attaches data and lifecycle to it, at most once.
     */
    public static final void registerVmSavedState(ViewModelHolder owner, Flags data, LifecycleRegistry lifecycle) {
        data.getClass();
        lifecycle.getClass();
        ViewModelStore viewModelStore = owner.store;
        AutoCloseable closeable;
        // The map is read under the store's lock; the attachment is then used outside it.
        synchronized (viewModelStore.lock) {
            closeable = (AutoCloseable) viewModelStore.map.get("androidx.lifecycle.savedstate.vm.tag");
        }
        LifecycleAttachment tag = (LifecycleAttachment) closeable;
        if (tag == null || tag.attached) {
            return;
        }
        tag.attach(data, lifecycle);
        LifecycleState state = lifecycle.currentState;
        // Restores immediately if the lifecycle is still INITIALIZED or at least STARTED.
        // Otherwise restoring waits for an observer on the lifecycle. Nothing happens when the tag
        // is absent or attached.
        if (state == LifecycleState.INITIALIZED || state.compareTo(LifecycleState.STARTED) >= 0) {
            data.restore();
        } else {
            lifecycle.addObserver(new ResumeObserver(lifecycle, data, (byte) 1));
        }
    }

    /**
     * Returns the indices of edges whose two cells are both filled and do not rise from "from" to
     * "to". For example, cells [3, 1] with edge (0, 1) give {0}. Unfilled cells (0) never cause a
     * conflict.
     */
    public static LinkedHashSet findConflicts(List clues, List edges) {
        clues.getClass();
        edges.getClass();
        Iterable<Integer> edgeIndices = ListUtils.indices(edges);
        LinkedHashSet conflicting = new LinkedHashSet();
        for (int edgeIndex : edgeIndices) {
            // Edge endpoints are indices into clues, so each must be in range.
            int v1 = ((Number) clues.get(((Edge) edges.get(edgeIndex)).from)).intValue();
            int v2 = ((Number) clues.get(((Edge) edges.get(edgeIndex)).to)).intValue();
            if (v1 != 0 && v2 != 0 && v1 >= v2)
                conflicting.add(edgeIndex);
        }
        return conflicting;
    }

    /**
     * Follows a scalar kind to its contextual descriptor, if lookup supplies one, and an inline
     * type to its single element, repeating until neither applies.
     */
    public static final TypeDescriptor unwrapInline(TypeDescriptor typeDescriptor, SerializersLookup serializersLookup) {
        typeDescriptor.getClass();
        serializersLookup.getClass();
        if (ObjectsUtil.equal(typeDescriptor.kind(), ScalarType.INSTANCE)) {
            TypeDescriptor contextual = serializersLookup.getContextualDescriptor(typeDescriptor);
            if (contextual != null)
                return unwrapInline(contextual, serializersLookup);
        } else if (typeDescriptor.isInline())
            return unwrapInline(typeDescriptor.getElementDescriptor(0), serializersLookup);
        return typeDescriptor;
    }

    /**
     * Returns the indices of every non-zero cell that has the same value as another cell in its
     * row or column, taking a row-major board of the given width. For example, size 2 with [1, 1,
     * 0, 2] gives {0, 1}.
     */
    public static LinkedHashSet findDuplicatePairs(int size, List board) {
        board.getClass();
        LinkedHashSet conflicting = new LinkedHashSet();
        int len = board.size();
        for (int pos = 0; pos < len; pos ++) {
            if (((Number) board.get(pos)).intValue() == 0)
                continue;
            // Each pair is checked once, from the earlier cell, and both of its indices are added;
            // the LinkedHashSet drops repeats.
            for (int other = pos + 1; other < board.size(); other ++)
                if (((Number) board.get(other)).intValue() != 0 && ((Number) board.get(other)).intValue() == ((Number) board.get(pos)).intValue() && (pos / size == other / size || pos % size == other % size)) {
                    conflicting.add(pos);
                    conflicting.add(other);
                }
        }
        return conflicting;
    }

    /**
     * Returns the discriminator from the first ClassDiscriminator annotation on the type, or else
     * the default from the settings' config.
     */
    public static final String getDiscriminator(DiscriminatorSettings settings, TypeDescriptor typeDescriptor) {
        typeDescriptor.getClass();
        settings.getClass();
        for (Annotation annotation : (List<Annotation>) typeDescriptor.getAnnotations()) {
            if (annotation instanceof ClassDiscriminator)
                return ((ClassDiscriminator) annotation).discriminator();
        }
        return (String) settings.config.discriminator;
    }

    /**
     * Same as toRowRuns, but reads each column from top to bottom, giving one clue list per column
     * from left to right.
     */
    public static ArrayList toColumnRuns(NonogramState grid) {
        grid.getClass();
        int cols = grid.width;
        int rows = grid.height;
        boolean[][] cells = parseBoolMatrix(cols, rows, grid.solution);
        ArrayList colRuns = new ArrayList(cols);
        for (int i = 0; i < cols; i ++) {
            boolean[] column = new boolean[rows];
            for (int j = 0; j < rows; j ++)
                column[j] = cells[j][i];
            colRuns.add(toRunLengths(column));
        }
        return colRuns;
    }

    /**
     * Counts solutions by propagation and branching. Bit v of masks[i] set means cell i may still
     * hold v, for v from 1 to sz. A settled value is removed from the other cells in its row and
     * column, and each edge is tightened so that "from" stays below "to". The count stops rising
     * once it reaches 2, so a result of 1 means the solution is unique.
     */
    public static final void solveRecursive(SolutionCounter counter, int sz, ArrayList edges, int[] masks) {
        while (true) {
            boolean changed = false;
            int len = masks.length;
            // Remove a settled cell's value from the other cells in its row and column
            for (int i = 0; i < len; i ++)
                if ((masks[i] & (masks[i] - 1)) == 0) {
                    int len2 = masks.length;
                    for (int j = 0; j < len2; j ++)
                        if (j != i && (j / sz == i / sz || j % sz == i % sz) && (masks[j] & masks[i]) != 0) {
                            // A cell left with no candidates makes this branch a dead end, and it
                            // returns without counting.
                            if ((masks[j] &= ~masks[i]) == 0)
                                return;
                            changed = true;
                        }
                }
            // Each edge requires the value at "from" to be smaller than the value at "to"
            Iterator iter = edges.iterator();
            while (true) {
                if (! iter.hasNext())
                    break;
                Edge e = (Edge) iter.next();
                // maxBit is the largest value "to" can still take, and minBit the smallest "from"
                // can take. Both come from the masks before this edge is tightened.
                int maxBit = 31 - Integer.numberOfLeadingZeros(masks[e.to]);
                int minBit = Integer.numberOfTrailingZeros(masks[e.from]);
                // For example, with "from" {1, 2, 3} and "to" {1, 2}, "from" keeps only values
                // below 2, giving {1}, and "to" keeps only values above 1, giving {2}.
                int filtFrom = masks[e.from] & ((1 << maxBit) - 1);
                int filtTo = masks[e.to] & ~((1 << (minBit + 1)) - 1);
                if (filtFrom == 0 || filtTo == 0)
                    return;
                if (filtFrom != masks[e.from] || filtTo != masks[e.to]) {
                    masks[e.from] = filtFrom;
                    masks[e.to] = filtTo;
                    changed = true;
                }
            }
            // Rules are applied again until a full round changes nothing, since each cut can lead
            // to more cuts elsewhere.
            if (changed)
                continue;
            // Branch on the open cell with the fewest candidates
            int branchIdx = -1;
            int len2 = masks.length;
            for (int i = 0; i < len2; i ++)
                if ((masks[i] & (masks[i] - 1)) != 0 && (branchIdx < 0 || Integer.bitCount(masks[i]) < Integer.bitCount(masks[branchIdx])))
                    branchIdx = i;
            // Every cell has one value and every rule held, so this branch is one full solution.
            if (branchIdx < 0) {
                counter.count ++;
                return;
            }
            // Tries each value still allowed in the chosen cell on its own copy of the masks, so
            // one branch cannot affect another.
            int bit = 1;
            while (bit <= sz) {
                if ((masks[branchIdx] & (1 << bit)) != 0) {
                    int[] copy = Arrays.copyOf(masks, masks.length);
                    copy[branchIdx] = 1 << bit;
                    solveRecursive(counter, sz, edges, copy);
                    // Stops at once after a second solution, since the count only needs to tell
                    // zero, one or many.
                    if (counter.count >= 2)
                        return;
                }
                bit ++;
            }
            return;
        }
    }

    /**
     * Returns the first child that is an OverlayView. If there is none, it creates one and adds it
     * as the last child.
     */
    public static final OverlayView findOrAddOverlay(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof OverlayView) {
                return (OverlayView) child;
            }
        }
        OverlayView overlay = new OverlayView(viewGroup.getContext());
        viewGroup.addView(overlay);
        return overlay;
    }

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    /**
     * Default that always throws IllegalStateException.
     */
    public Object valueFor(Element element) {
        throw new IllegalStateException("");
    }

    /**
     * Default with nothing to clear.
     */
    public void clear() {}

    /**
     * Default that never accepts.
     */
    public boolean accepts(Element element) {
        return false;
    }

    /** The rectangle at offset with size (both packed floats). */
    public static Bounds rect(long offset, long size) {
        // The int cast keeps the low 32 bits, which hold the y value of each packed pair.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Bounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** Adds the index of cell (row, column) on a board of the given width (row-major). */
    public static void addCellIndex(int row, int columns, int column, ArrayList cells) {
        // For example, row 2, column 1 with 4 columns adds index 9.
        cells.add(row * columns + column);
    }

    /**
     * Passes its arguments in order to TextBuilder.concatWithInt.
     */
    public static String concat(String a, String b, String c, int d, String e) {
        return TextBuilder.concatWithInt(a, b, c, d, e);
    }

    /** A one-element set of the index. */
    public static java.util.Set setOf(int element) {
        // Collections.singleton returns an immutable set.
        return java.util.Collections.singleton(element);
    }
}
