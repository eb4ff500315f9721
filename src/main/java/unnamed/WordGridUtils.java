/*
 * Holds static helpers for a word-grid game and a digit-sum grid puzzle, plus an animated surface
 * composable, node-tree walkers and a view-tree owner lookup. The word generator crosses a wheel
 * word's anagrams onto a sparse grid through placeWord and encodeCell, which share a letter map, a
 * crossing set, a direction map and four bound counters, then keeps the candidate with the fewest
 * unplaced words. The puzzle grader stores cells as 0 unknown, 1 on, 2 off; classifyPuzzle runs
 * propagateConstraints, which uses intersectCandidates and collectMatchingMasks per line, then
 * refutes single guesses with findBranchCell and tryAssignment. Lines count rows first, then
 * columns.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.joebywan.daybook.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class WordGridUtils {
    /**
     * Shows a surface only while p is non-null; the draw action and the launched effect both
     * receive the same remembered float state, so the effect and the drawing work on one value.
     * The endRestartGroup step at the end lets the composer rerun just this function with the same
     * arguments.
     */
    public static final void ShowSpinner(Pair p, Modifier3 m, Composer composer, int changed) {
        composer.startRestartGroup(-453360991);
        // Change bits: 4 or 2 record whether p differs from the last composition, 32 or 16 whether
        // m does, with the caller's changed flags ORed in.
        int dirty = (composer.changed(p) ? 4 : 2) | changed | (composer.changed(m) ? 32 : 16);
        // The second argument to shouldExecute is false only when both arguments report unchanged
        // (bits 2 and 16) and bit 0 is clear; a changed p gives 4 | 16 = 20, and 20 & 0x13 is 16,
        // not 18, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean isDarkTheme = (Boolean) composer.consume(LocalDarkTheme.LOCAL_DARK_THEME);
            Object remembered = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            // EMPTY marks a slot with nothing stored yet, so the animatable starting at 0 is built
            // once and then kept across recompositions.
            if (remembered == empty) {
                remembered = Collections2.floatAnimatable(0.0F);
                composer.updateRememberedValue(remembered);
            }
            FloatState2 angle = (FloatState2) remembered;
            // Bits 0xe equal 4 exactly when p was seen as changed, so the effect object is rebuilt
            // when p, the state instance or the theme changes, and reused otherwise.
            boolean invalidate = ((dirty & 0xe) == 4) | composer.changedInstance(angle) | composer.changed(isDarkTheme);
            Object animation = composer.rememberedValue();
            if (invalidate || animation == empty) {
                animation = new SpinnerAnimation(p, angle, isDarkTheme, null);
                composer.updateRememberedValue(animation);
            }
            // Passing p as the key ties the effect to the current p.
            Collections2.launchedEffect((Function2) animation, composer, p);
            // Each branch opens its own replaceable group, keeping the remembered slots of the
            // drawing branch apart from the empty one.
            if (p != null) {
                composer.startReplaceableGroup(-1888201637);
                boolean angleChanged = composer.changedInstance(angle);
                Object drawAction = composer.rememberedValue();
                // The draw action is rebuilt only when a different state instance arrives.
                if (angleChanged || drawAction == empty) {
                    drawAction = new SpinnerLambda(angle, (byte) 4);
                    composer.updateRememberedValue(drawAction);
                }
                // The surface wraps m with the remembered draw action, uses a uniform 28 size and
                // takes both colors from the board theme local; the content lambda is remembered
                // under a fixed key and closes over p.
                Surfaces.surface(ModifierUtils.drawWith(m, (ActionFunction) drawAction), DpSize.uniform(28.0F),
                        ((BoardTheme) composer.consume(Colors.BOARD_THEME)).trackColor,
                        ((BoardTheme) composer.consume(Colors.BOARD_THEME)).indicatorColor,
                        Collections2.rememberComposableLambda(1709976919, new SpinnerContent(p, (byte) 3), composer),
                        composer, 12779520, 80);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1595808417);
                composer.endReplaceableGroup(false);
            }
        } else {
            // Skipping leaves the earlier output in place without rerunning any of the remembered
            // logic above.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no block is stored.
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda6(p, m, changed, (byte) 25);
        }
    }

    /**
     * Counts candidate words from the layout's letters that are at least as long as the shortest
     * placed word and are not placed yet.
     */
    public static int countRemainingWords(WordLayout layout) {
        // placedWords is read twice: once for the shortest length and again per candidate to
        // exclude words already on the grid.
        List placedWords = layout.placedWords;
        Iterator iterator = placedWords.iterator();
        int count = 0;
        // An empty placement list skips all counting and goes to Check.emptyPlacement below.
        if (iterator.hasNext()) {
            int minPlacedLen = ((PlacedWord) iterator.next()).text.length();
            while (iterator.hasNext()) {
                int length = ((PlacedWord) iterator.next()).text.length();
                if (minPlacedLen > length) {
                    minPlacedLen = length;
                }
            }
            // Example: placed words of lengths 3 and 5 give a minimum of 3; candidates at, act,
            // cat, tact with cat placed count act and tact, so the result is 2, while at is too
            // short.
            ArrayList candidates = WordListUtils.candidatesFor(layout.letters);
            if (candidates.isEmpty()) {
                return 0;
            }
            int size = candidates.size();
            int index = 0;
            outer:
            while (index < size) {
                String str = (String) candidates.get(index);
                index++;
                // Candidates shorter than every placed word are not counted, and this loop does
                // not deduplicate, so a candidate listed twice counts twice.
                if (str.length() >= minPlacedLen) {
                    if (!placedWords.isEmpty()) {
                        Iterator it = placedWords.iterator();
                        while (it.hasNext()) {
                            if (Collections2.safeEquals(((PlacedWord) it.next()).text, str)) {
                                // A match on any placed word abandons this candidate and moves on
                                // to the next one.
                                continue outer;
                            }
                        }
                    }
                    // The overflow check only fires if the int count wraps negative.
                    if (++count < 0) {
                        Collections2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            return count;
        }
        // Reached only with no placed words; if the call returns, the result is 0.
        Check.emptyPlacement();
        return 0;
    }

    /**
     * Backtracking count of column-consistent row assignments: row r tries each mask from
     * rowChoices, adding that row's filled values to the column totals, and recursion stops once
     * count passes 1, so callers can tell none, exactly one and several apart. rowFilled is
     * row-major with n entries per row, targets holds column targets at indices n to 2n-1, and the
     * first full solution lands in resultMask.
     */
    public static final void searchAssignments(Counter count, int n, LongRef resultMask, int[] assign, ArrayList rowChoices,
            int[] curRowSums, int[] rowFilled, ArrayList targets, int[][] maxRemaining, int r) {
        // A second solution already found makes every further branch pointless.
        if (count.value > 1) {
            return;
        }
        if (r != n) {
            // Each Number in the row's list is a bit mask over columns; bit c set means the cell
            // in column c of row r is counted.
            for (Number num : (List<Number>) rowChoices.get(r)) {
                int mask = num.intValue();
                for (int bit = 0; bit < n; bit++) {
                    if ((mask >> bit & 1) == 1) {
                        curRowSums[bit] += rowFilled[r * n + bit];
                    }
                }
                boolean ok = true;
                for (int c = 0; c < n; c++) {
                    int target = ((Number) targets.get(n + c)).intValue();
                    int sum = curRowSums[c];
                    // Prune when a column already overshoots, or cannot reach its target even if
                    // every later row added its maximum; maxRemaining[r + 1][c] is that maximum,
                    // so the array needs n + 1 rows because r + 1 reaches n. Every column is
                    // checked, not just the touched ones.
                    if (sum > target || sum + maxRemaining[r + 1][c] < target) {
                        ok = false;
                    }
                }
                if (ok) {
                    assign[r] = mask;
                    searchAssignments(count, n, resultMask, assign, rowChoices, curRowSums, rowFilled, targets, maxRemaining, r + 1);
                }
                // Undo the additions whether or not the branch recursed, so curRowSums matches
                // what the caller passed in before the next mask is tried.
                for (int bit = 0; bit < n; bit++) {
                    if ((mask >> bit & 1) == 1) {
                        curRowSums[bit] -= rowFilled[r * n + bit];
                    }
                }
                if (count.value > 1) {
                    return;
                }
            }
            return;
        }
        // All n rows are chosen, and any column whose total differs from its target rejects the
        // assignment; only column totals are checked here, so row totals depend entirely on what
        // rowChoices offers.
        IntRange columns = Ranges.until(0, n);
        if (!(columns instanceof Collection) || !((Collection) columns).isEmpty()) {
            Iterator iterator = columns.iterator();
            while (((IntIterator) iterator).hasNext) {
                int column = ((IntIterator) iterator).nextInt();
                if (curRowSums[column] != ((Number) targets.get(column + n)).intValue()) {
                    return;
                }
            }
        }
        // Only the first solution is packed; a second one just raises count to 2.
        if (++count.value == 1) {
            // Pack the chosen row masks, n bits per row
            long packed = 0L;
            int row = 0;
            for (int i = 0; i < assign.length; i++) {
                // Row i occupies bits i*n to i*n + n - 1, so n*n must not exceed 64; for n = 3 and
                // masks 5, 2, 4 the result is 5 + (2 << 3) + (4 << 6) = 277.
                packed |= (long) assign[i] << row * n;
                row++;
            }
            resultMask.value = packed;
        }
    }

    /** Returns 0, 1 or 2 by how much deduction the puzzle needs, or null if it cannot be solved by deduction. */
    public static Integer classifyPuzzle(TallyState puzzle) {
        Integer easy = 0;
        int n = puzzle.size;
        // cells holds each grid digit as a line coefficient, lineSums the row-then-column targets,
        // and deduced starts all unknown.
        int[] cells = flattenGrid(puzzle);
        ArrayList lineSums = buildLineSums(puzzle);
        int[] deduced = new int[n * n];
        // Level 0: the cheap sum rules alone, with useStructural true, settle every cell.
        if (isFullyAssigned(propagateConstraints(n, cells, lineSums, deduced, true))) {
            return easy;
        }
        // Level 1: exact per-line mask intersection settles every cell without guessing.
        if (isFullyAssigned(propagateConstraints(n, cells, lineSums, deduced, false))) {
            return 1;
        }
        // The same exact pass again yields the partial state to branch from; null means a line
        // already has no matching mask, which ends with a null result.
        int[] current = propagateConstraints(n, cells, lineSums, deduced, false);
        Pair pair;
        if (current != null) {
            // depth counts refuted guesses, but only the state stored in pair decides the returned
            // value.
            int depth = 0;
            outer:
            while (true) {
                int length = current.length;
                int idx = 0;
                // Scan for the first unknown cell; if none remains, the grid is complete and the
                // loop stops with the current state.
                while (true) {
                    if (idx < length) {
                        if (current[idx] != 0) {
                            idx++;
                            continue;
                        }
                        // A null branch means no single guess is refuted within the step bound, so
                        // the search stops with unknowns left and the method returns null.
                        Branch b = findBranchCell(n, cells, lineSums, current);
                        if (b != null) {
                            // The tried value leads to a contradiction, so the cell takes the other one
                            int[] next = Arrays.copyOf(current, current.length);
                            next[b.cell] = b.value == 1 ? 2 : 1;
                            current = propagateConstraints(n, cells, lineSums, next, false);
                            // Forcing the opposite value also failed, so neither value fits that
                            // cell and the puzzle has no deductive solution.
                            if (current == null) {
                                pair = new Pair(null, depth);
                                break outer;
                            }
                            depth++;
                            // Breaking the inner loop restarts the scan from cell 0 on the new
                            // state.
                            break;
                        }
                    }
                    pair = new Pair(current, depth);
                    break outer;
                }
            }
        } else {
            pair = new Pair(null, easy);
        }
        // Level 2 only when refuting single guesses filled the whole grid; a state that still
        // reads [1, 0, 2, 0] after branching returns null.
        if (isFullyAssigned((int[]) pair.first)) {
            return 2;
        }
        return null;
    }

    /**
     * Null counts as not assigned, so a contradiction from propagateConstraints is never mistaken
     * for a solution; an empty array is reported as fully assigned.
     */
    public static final boolean isFullyAssigned(int[] states) {
        if (states != null) {
            for (int state : states) {
                if (state == 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Copies digitAt(0) through digitAt(n*n - 1) into one array, so later code indexes cells and
     * the deduced state the same way.
     */
    public static int[] flattenGrid(TallyState puzzle) {
        int n = puzzle.size;
        int cellCount = n * n;
        int[] cells = new int[cellCount];
        for (int i = 0; i < cellCount; i++) {
            cells[i] = puzzle.digitAt(i);
        }
        return cells;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * Tries 1 and then 2 on every unknown cell and returns the guess whose contradiction needs the
     * fewest single-line deduction steps, or null when no guess fails within three steps. A guess
     * that fails at once, with no steps, is returned immediately.
     */
    public static Branch findBranchCell(int n, int[] cells, ArrayList targets, int[] deduced) {
        int total = n * n;
        Branch best = null;
        for (int idx = 0; idx < total; idx++) {
            if (deduced[idx] == 0) {
                int[] values = {1, 2};
                for (int k = 0; k < 2; k++) {
                    Branch branch = tryAssignment(n, cells, targets, deduced, idx, values[k],
                            best != null ? best.unitConflicts.size() - 1 : 3);
                    if (branch != null) {
                        if (branch.unitConflicts.isEmpty()) {
                            return branch;
                        }
                        // Any branch returned under the tightened bound is already shorter, so
                        // overwriting best needs no comparison.
                        best = branch;
                    }
                }
            }
        }
        return best;
    }

    /** Cell states: 0 unknown, 1 on, 2 off. Returns the states forced by every matching mask, or null if none match. */
    public static int[] intersectCandidates(int[] coefficients, int[] deduced, int target) {
        // Enumeration costs 2^n per call, since every subset of the line is tested.
        ArrayList candidateMasks = collectMatchingMasks(coefficients, deduced, target);
        if (candidateMasks.isEmpty()) {
            return null;
        }
        Iterator iterator = candidateMasks.iterator();
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        // ANDing all matching masks leaves the bits set in every solution, which must be on.
        Object accumulator = iterator.next();
        while (iterator.hasNext()) {
            int element = ((Number) iterator.next()).intValue();
            accumulator = ((Number) accumulator).intValue() & element;
        }
        int mustOn = ((Number) accumulator).intValue();
        Iterator iterator2 = candidateMasks.iterator();
        if (!iterator2.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        // ORing them leaves the bits set in any solution; a bit that stays clear can never be on.
        Object accumulator2 = iterator2.next();
        while (iterator2.hasNext()) {
            int element = ((Number) iterator2.next()).intValue();
            accumulator2 = ((Number) accumulator2).intValue() | element;
        }
        int couldOn = ((Number) accumulator2).intValue();
        int n = coefficients.length;
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            int v;
            // Known cells always give 0, so the result lists only newly forced cells. Example:
            // values {2, 3, 5}, target 5, third cell off leaves only mask 0b011, giving {1, 1, 0};
            // with nothing known, masks 0b011 and 0b100 force nothing and give {0, 0, 0}.
            if (deduced[i] == 0) {
                v = 1;
                if ((mustOn >> i & 1) != 1) {
                    if ((couldOn >> i & 1) == 0) {
                        v = 2;
                    } else {
                        v = 0;
                    }
                }
            } else {
                v = 0;
            }
            result[i] = v;
        }
        return result;
    }

    /**
     * Makes up to 40 attempts, each with its own random source seeded with seed + attempt, to
     * build a crossword-like layout around a shuffled wheel word. It keeps the layouts whose clue
     * walk never scores above 6, stops once 8 are kept, and returns the one with the fewest
     * unplaced words, or null if none qualify.
     */
    public static WordLayout generatePuzzle(long seed, Difficulty2 diff) {
        int ordinal = diff.ordinal();
        GridSpec spec;
        // Each difficulty ordinal maps to one fixed GridSpec; any other ordinal goes to
        // Check.unreachable and returns null if that call returns.
        if (ordinal == 0) {
            spec = new GridSpec(5, 4, 6, 6, 6, false);
        } else if (ordinal == 1) {
            spec = new GridSpec(6, 6, 8, 7, 7, false);
        } else if (ordinal == 2) {
            spec = new GridSpec(7, 8, 11, 8, 8, true);
        } else {
            Check.unreachable();
            return null;
        }
        // Only wheel lengths 5, 6 and 7 have word pools; any other length logs a warning and gives
        // null.
        byte wordLength = spec.wordLength;
        List pool;
        if (wordLength == 5) {
            pool = WordLists.commonFiveLetterWords;
        } else if (wordLength == 6) {
            pool = WordLists.commonSixLetterWords;
        } else if (wordLength == 7) {
            pool = WordLists.commonSevenLetterWords;
        } else {
            Logger.warn("no ", wordLength, "-letter wheels");
            return null;
        }
        ArrayList wheelCandidates = new ArrayList<>(8);
        for (int attempt = 0; attempt < 40; attempt++) {
            SeededRandom random = new SeededRandom(seed + attempt);
            // The wheel word is drawn from the pool, and its shuffled letters form arrangement,
            // which is what the layout stores as its first argument.
            String wheel = (String) pool.get(random.nextInt(pool.size()));
            String arrangement = CollectionUtils.joinToString(random.shuffled(ListFactory.charsOf(wheel)), "", null, null, null, 62);
            // A shuffle that left the word unchanged is rotated by one letter
            if (arrangement.equals(wheel)) {
                // For example, stone shuffled back to stone becomes tones.
                String substring = ListFactory.substringFrom(arrangement, 1);
                if (arrangement.length() == 0) {
                    Check.fail("Char sequence is empty.");
                    return null;
                }
                char first = arrangement.charAt(0);
                arrangement = new StringBuilder(substring).append(first).toString();
            }
            byte maxWords = spec.maxWords;
            byte minWords = spec.minWords;
            // targetWords is drawn between the spec's minWords and maxWords; the layout still
            // needs at least minWords placed words to be kept.
            int targetWords = random.nextIntInRange(minWords, maxWords);
            // Every candidate from the wheel's letters except the wheel word itself becomes a
            // crossing candidate.
            ArrayList anagrams = WordListUtils.candidatesFor(wheel);
            ArrayList others = new ArrayList<>();
            int anagramCount = anagrams.size();
            int k = 0;
            while (k < anagramCount) {
                Object element = anagrams.get(k);
                k++;
                if (!Collections2.safeEquals((String) element, wheel)) {
                    others.add(element);
                }
            }
            // The shuffled candidates are ordered by the comparator, and pending keeps that order
            // for the passes below.
            List pool2 = CollectionUtils.sortedWith(random.shuffled(others), new Comparator2((byte) 24));
            // grid maps encoded cells to letters, isVertical records the direction of the single
            // word through each non-crossing cell, and crossings holds cells already shared by two
            // words.
            HashMap<Integer, Character> grid = new HashMap<>();
            HashMap<Integer, Boolean> isVertical = new HashMap<>();
            HashSet<Integer> crossings = new HashSet<>();
            // The wheel word is placed first, vertically at the origin, and stays at index 0 of
            // placed.
            ArrayList placed = new ArrayList(Collections2.listOf(new PlacedWord[]{new PlacedWord(wheel, 0, 0, true)}));
            Counter minX = new Counter();
            Counter maxX = new Counter();
            Counter minY = new Counter();
            Counter maxY = new Counter();
            // maxY is preset to the wheel's last row, which placeWord also computes.
            maxY.value = wheel.length() - 1;
            placeWord(grid, crossings, isVertical, minX, minY, maxX, maxY, wheel, 0, 0, true);
            ArrayList pending = new ArrayList<>(pool2);
            boolean changed = true;
            // Greedy passes over pending continue until the target count is met or a whole pass
            // places nothing; a word rejected in one pass is retried later, since newer words may
            // open crossings.
            while (placed.size() < targetWords && changed) {
                int i4 = 0;
                changed = false;
                // For the current candidate, every letter of every placed word is a possible
                // crossing point; the best-scoring placements collect in bestPlc.
                while (i4 < pending.size() && placed.size() < targetWords) {
                    String candidate = (String) pending.get(i4);
                    ArrayList bestPlc = new ArrayList<>();
                    int placedCount = placed.size();
                    int p = 0;
                    int bestScore = 0;
                    while (p < placedCount) {
                        PlacedWord pw = (PlacedWord) placed.get(p);
                        p++;
                        String base = pw.text;
                        int baseV = pw.vertical ? 1 : 0;
                        int baseLen = base.length();
                        // (bx, by) is the base word's bi-th cell; cells already used as crossings
                        // are skipped, so no cell is shared by more than two words.
                        for (int bi = 0; bi < baseLen; bi++) {
                            int bx = pw.x;
                            if (baseV == 0) {
                                bx += bi;
                            }
                            int by = pw.y;
                            if (baseV != 0) {
                                by += bi;
                            }
                            if (!crossings.contains(encodeCell(bx, by))) {
                                // The candidate always runs perpendicular to the base word; its
                                // step vector is (baseV, candV), for example (0, 1) downward
                                // across a horizontal base.
                                int candV = baseV ^ 1;
                                int candLen = candidate.length();
                                for (int ci = 0; ci < candLen; ci++) {
                                    char c = candidate.charAt(ci);
                                    if (c == pw.text.charAt(bi)) {
                                        int startX;
                                        int startY;
                                        // The start is shifted back along the candidate's
                                        // direction by ci so its ci-th letter lands on (bx, by).
                                        if (baseV == 0) {
                                            startY = by - ci;
                                            startX = bx;
                                        } else {
                                            startX = bx - ci;
                                            startY = by;
                                        }
                                        int score;
                                        scoring:
                                        {
                                            rejected:
                                            {
                                                // The cells just before the start and just after the
                                                // end must be empty, or the candidate would run into
                                                // letters that extend it.
                                                if (!grid.containsKey(encodeCell(startX - baseV, startY - candV))
                                                        && !grid.containsKey(encodeCell(candidate.length() * baseV + startX,
                                                        candidate.length() * candV + startY))) {
                                                    int cand2 = candidate.length();
                                                    int cross = 0;
                                                    for (int step = 0; step < cand2; step++) {
                                                        int cx = baseV * step + startX;
                                                        int cy = candV * step + startY;
                                                        int cellKey = encodeCell(cx, cy);
                                                        Character existing = grid.get(cellKey);
                                                        // An occupied cell must hold the same letter, not be
                                                        // a crossing yet, and belong to a word in the other
                                                        // direction; a parallel overlap is rejected.
                                                        if (existing != null) {
                                                            if (existing.charValue() != candidate.charAt(step)
                                                                    || crossings.contains(cellKey)
                                                                    || Collections2.safeEquals(isVertical.get(cellKey), candV != 0)) {
                                                                break rejected;
                                                            }
                                                            cross++;
                                                        } else if (grid.containsKey(encodeCell(cx + candV, cy + baseV))
                                                                || grid.containsKey(encodeCell(cx - candV, cy - baseV))) {
                                                            // An empty cell with a letter on either side, across
                                                            // the candidate's direction, would form an
                                                            // unintended adjacent word, so the placement is
                                                            // rejected.
                                                            break rejected;
                                                        }
                                                    }
                                                    // A valid placement must cross at least one letter,
                                                    // must not lie wholly on existing letters, and its
                                                    // grown bounding box must fit maxWidth and
                                                    // maxHeight; its score is the crossing count.
                                                    if (cross != 0 && cross != candidate.length()) {
                                                        int newW = Math.max(maxX.value, (candidate.length() - 1) * baseV + startX)
                                                                - Math.min(minX.value, startX) + 1;
                                                        int newH = Math.max(maxY.value, (candidate.length() - 1) * candV + startY)
                                                                - Math.min(minY.value, startY) + 1;
                                                        if (newW <= spec.maxWidth && newH <= spec.maxHeight) {
                                                            score = cross;
                                                            break scoring;
                                                        }
                                                    }
                                                }
                                            }
                                            // Every rejection path lands here with score -1.
                                            score = -1;
                                        }
                                        if (score >= 0) {
                                            // A higher score resets the list and equal scores
                                            // accumulate; a placement reached from two crossing
                                            // letters is added once per route, which makes it
                                            // likelier to be drawn.
                                            if (score > bestScore) {
                                                bestPlc.clear();
                                                bestScore = score;
                                            }
                                            if (score == bestScore) {
                                                bestPlc.add(new Placement3(startX, startY, candV != 0));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Unplaceable candidates stay pending for a later pass.
                    if (bestPlc.isEmpty()) {
                        i4++;
                        continue;
                    }
                    Placement3 pn = (Placement3) bestPlc.get(random.nextInt(bestPlc.size()));
                    placeWord(grid, crossings, isVertical, minX, minY, maxX, maxY, candidate, pn.x, pn.y, pn.vertical);
                    placed.add(new PlacedWord(candidate, pn.x, pn.y, pn.vertical));
                    // Removing without advancing i4 lets the next pending word slide into this
                    // index.
                    pending.remove(i4);
                    changed = true;
                }
            }
            WordLayout layout = null;
            // Attempts with fewer than minWords placed words, or lacking a required long word,
            // produce no layout.
            if (placed.size() >= spec.minWords) {
                boolean longOk = true;
                if (spec.requireLongWords) {
                    // At least one word besides the wheel word must have six or more letters
                    longOk = false;
                    // drop(placed, 1) leaves out the wheel word, which is always first.
                    List rest = CollectionUtils.drop(placed, 1);
                    if (!rest.isEmpty()) {
                        Iterator it = rest.iterator();
                        while (it.hasNext()) {
                            if (((PlacedWord) it.next()).text.length() >= 6) {
                                longOk = true;
                                break;
                            }
                        }
                    }
                }
                if (longOk) {
                    // Coordinates are shifted so the top-left occupied cell is (0, 0); minX = -2
                    // turns a word at x = -2 into x = 0, and w = maxX - minX + 1.
                    int h = maxY.value - minY.value + 1;
                    int w = maxX.value - minX.value + 1;
                    ArrayList shifted = new ArrayList<>(Collections2.collectionSizeOrDefault(placed, 10));
                    int placedCount = placed.size();
                    int idx = 0;
                    while (idx < placedCount) {
                        PlacedWord pw3 = (PlacedWord) placed.get(idx);
                        idx++;
                        shifted.add(new PlacedWord(pw3.text, pw3.x - minX.value, pw3.y - minY.value, pw3.vertical));
                    }
                    // The layout stores arrangement rather than the wheel word, together with the
                    // shifted words.
                    layout = new WordLayout(arrangement, h, w, shifted, EmptyList.INSTANCE, EmptyList.INSTANCE, 0);
                }
            }
            if (layout != null) {
                int highBucket = 0;
                ScoreResult sp;
                // Simulates solving: each step asks buildClue for the next clue and removes the
                // word it names, until the layout is solved or no clue is produced.
                for (WordLayout cur = layout; !cur.isSolved(); cur = cur.withoutWord(sp.index)) {
                    sp = CrosswordClues.buildClue(cur, false);
                    if (sp == null) {
                        break;
                    }
                    // Steps whose reason is pinned are ignored; the highest of the other scores is
                    // the difficulty measure.
                    if (!sp.reason.equals("pinned")) {
                        highBucket = Math.max(highBucket, sp.score);
                    }
                }
                // Layouts whose hardest clue scores above 6 are dropped; the eighth accepted
                // layout ends the attempts early.
                if (highBucket <= 6) {
                    wheelCandidates.add(layout);
                    if (wheelCandidates.size() == 8) {
                        break;
                    }
                }
            }
        }
        // Pick the layout with the fewest words left to find
        Iterator iterator = wheelCandidates.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                // Ties keep the earlier layout, because only a strictly smaller count replaces
                // best; an empty list gives null.
                int lo = countRemainingWords((WordLayout) best);
                do {
                    Object next = iterator.next();
                    int score2 = countRemainingWords((WordLayout) next);
                    if (lo > score2) {
                        best = next;
                        lo = score2;
                    }
                } while (iterator.hasNext());
            }
        }
        return (WordLayout) best;
    }

    /**
     * Walks from view up through its parents and returns the first ViewModelStoreOwner stored
     * under the view-tree owner tag, or null once a parent is not a View.
     */
    public static final ViewModelStoreOwner findViewTreeOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner owner;
            if (tag instanceof ViewModelStoreOwner) {
                owner = (ViewModelStoreOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewParentUtils.getParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Checks run in a fixed order and the first hit wins: blocked or rejected lists, minimum
     * length, canFormWord against the layout letters, a slot among placed words, then the
     * common-word list; so a blocked word that is also placed reports Blocked, not SlotFills.
     */
    public static WordKind classifyWord(WordLayout layout, String word) {
        if (layout.blockedWords.contains(word) || layout.rejectedWords.contains(word)) {
            return Blocked.INSTANCE;
        }
        if (word.length() < layout.minWordLength()) {
            return TooShort.INSTANCE;
        }
        if (!WordListUtils.canFormWord(word, layout.letters)) {
            return NotInDictionary.INSTANCE;
        }
        // Linear search for the first placed word equal to word; index ends at -1 when none
        // matches, and with duplicates the first slot wins.
        Iterator iterator = layout.placedWords.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Collections2.safeEquals(((PlacedWord) iterator.next()).text, word)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return new SlotFills(index);
        }
        if (WordListUtils.isCommonWord(word)) {
            return CommonWord.INSTANCE;
        }
        return RareWord.INSTANCE;
    }

    /** Packs a grid coordinate into one key; coordinates are offset by 32 so small negatives stay distinct. */
    public static final int encodeCell(int x, int y) {
        // The key is (x + 32) * 64 + (y + 32), since + binds tighter than <<; y has only 6 bits,
        // so keys stay distinct for y from -32 to 31. Example: (0, 0) gives 2080 and (-1, 2) gives
        // 2018.
        return y + 32 + (x + 32 << 6);
    }

    /**
     * Writes word into the shared grid from (x, y), across or down, and widens the four bounds to
     * cover it; letters already present are kept and not compared with word.
     */
    public static final void placeWord(HashMap<Integer, Character> grid, HashSet<Integer> crossCells,
            HashMap<Integer, Boolean> cellVertical, Counter minX, Counter minY, Counter maxX, Counter maxY, String word,
            int x, int y, boolean vertical) {
        int length = word.length();
        for (int i = 0; i < length; i++) {
            int cell;
            if (vertical) {
                cell = encodeCell(x, y + i);
            } else {
                cell = encodeCell(x + i, y);
            }
            // An occupied cell becomes a crossing and loses its direction entry, so the direction
            // test in generatePuzzle no longer applies to it.
            if (grid.containsKey(cell)) {
                crossCells.add(cell);
                cellVertical.remove(Integer.valueOf(cell));
            } else {
                grid.put(cell, word.charAt(i));
                cellVertical.put(cell, vertical);
            }
        }
        minX.value = Math.min(minX.value, x);
        minY.value = Math.min(minY.value, y);
        // The far end is x + length - 1 for a horizontal word and y + length - 1 for a vertical
        // one; a 5-letter horizontal word at x = 2 pushes maxX to at least 6.
        maxX.value = Math.max(maxX.value, !vertical ? word.length() + x - 1 : x);
        maxY.value = Math.max(maxY.value, vertical ? word.length() + y - 1 : y);
    }

    /**
     * Sums the digits of the line's cells whose keep character is '1'; for example digits 3, 1, 4
     * with keep 1, 0, 1 give 7.
     */
    public static int sumFlaggedCells(TallyState puzzle, int line) {
        int n = puzzle.size;
        ArrayList indices = Arrangements.lineIndices(n, n, line);
        int size = indices.size();
        int flaggedTotal = 0;
        int i = 0;
        while (i < size) {
            Object o = indices.get(i);
            i++;
            int idx = ((Number) o).intValue();
            flaggedTotal += puzzle.keep.charAt(idx) == '1' ? puzzle.digitAt(idx) : 0;
        }
        return flaggedTotal;
    }

    /**
     * Copies the first n cells named by indices, in list order, so coefficient k lines up with a
     * state array built from the same indices.
     */
    public static int[] gatherValues(int n, ArrayList indices, int[] cells) {
        int[] line = new int[n];
        for (int i = 0; i < n; i++) {
            line[i] = cells[((Number) indices.get(i)).intValue()];
        }
        return line;
    }

    /**
     * Repeatedly deduces cell states line by line (0 unknown, 1 on, 2 off) until nothing changes.
     * Returns null when some line cannot reach its target.
     */
    public static int[] propagateConstraints(int n, int[] cells, ArrayList targets, int[] deduced, boolean useStructural) {
        // Works on a copy, so the caller's deduced array is not modified.
        int[] deduced2 = Arrays.copyOf(deduced, deduced.length);
        boolean changed = true;
        // Sweeps all 2n lines until a full sweep changes nothing; this ends because a line reports
        // only cells that were unknown, so every change fixes a new cell.
        while (changed) {
            int lines = n << 1;
            changed = false;
            for (int line = 0; line < lines; line++) {
                ArrayList indices = Arrangements.lineIndices(n, n, line);
                int[] coefficients = gatherValues(n, indices, cells);
                int[] curState = new int[n];
                for (int k = 0; k < n; k++) {
                    curState[k] = deduced2[((Number) indices.get(k)).intValue()];
                }
                int[] arrayOfResult;
                // Structural mode still needs one mask enumeration, only to detect a line with no
                // matching subset.
                if (useStructural) {
                    int target = ((Number) targets.get(line)).intValue();
                    if (intersectCandidates(coefficients, curState, target) == null) {
                        arrayOfResult = null;
                    } else {
                        int length = coefficients.length;
                        // forced1 sums cells already on; maxRemaining sums every cell not off, the
                        // most the line can still reach.
                        int forced1 = 0;
                        int maxRemaining = 0;
                        for (int j = 0; j < length; j++) {
                            int state = curState[j];
                            if (state == 1) {
                                forced1 += coefficients[j];
                            }
                            if (state != 2) {
                                maxRemaining += coefficients[j];
                            }
                        }
                        arrayOfResult = new int[length];
                        for (int j = 0; j < length; j++) {
                            int v;
                            if (curState[j] == 0) {
                                // Rules for an unknown cell, in order: target met means off; every
                                // remaining cell needed means on; a value larger than the room
                                // left is off; a value no larger than the slack maxRemaining -
                                // target may be left out, so unknown; otherwise leaving it out
                                // makes the target unreachable, so on. Values {4, 3, 2}, target 6:
                                // slack 3, so 4 is on and 3, 2 stay unknown.
                                if (forced1 == target) {
                                    v = 2;
                                } else if (maxRemaining == target) {
                                    v = 1;
                                } else {
                                    int coef = coefficients[j];
                                    if (coef > target - forced1) {
                                        v = 2;
                                    } else if (coef <= maxRemaining - target) {
                                        v = 0;
                                    } else {
                                        v = 1;
                                    }
                                }
                            } else {
                                v = 0;
                            }
                            arrayOfResult[j] = v;
                        }
                    }
                } else {
                    // Exact mode uses the full mask intersection, which can force more: for values
                    // {4, 3, 2} and target 6 only 4 + 2 matches, so 4 and 2 come out on and 3 off.
                    arrayOfResult = intersectCandidates(coefficients, curState, ((Number) targets.get(line)).intValue());
                }
                if (arrayOfResult == null) {
                    return null;
                }
                // Updates land in deduced2 at once, so later lines in the same sweep already see
                // them.
                for (int k = 0; k < n; k++) {
                    if (arrayOfResult[k] != 0) {
                        deduced2[((Number) indices.get(k)).intValue()] = arrayOfResult[k];
                        changed = true;
                    }
                }
            }
        }
        return deduced2;
    }

    /** Row sums first, then column sums. */
    public static ArrayList buildLineSums(TallyState puzzle) {
        int n = puzzle.size;
        ArrayList rowSums = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            rowSums.add(Integer.valueOf(sumFlaggedCells(puzzle, i)));
        }
        ArrayList colSums = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            colSums.add(Integer.valueOf(sumFlaggedCells(puzzle, n + i)));
        }
        // Index k of the result is the target for line k, since column i is summed as line n + i.
        return CollectionUtils.plus(rowSums, colSums);
    }

    /**
     * Codes 1 to 5 have names; any other value, including 0, gives Invalid.
     */
    public static String ellipsisModeName(int mode) {
        return mode == 1 ? "Clip" : mode == 2 ? "Ellipsis" : mode == 5 ? "MiddleEllipsis" : mode == 3 ? "Visible" : mode == 4 ? "StartEllipsis" : "Invalid";
    }

    /**
     * Walks upward from start's parent, never start itself, first through the rest of its own
     * layout node's chain and then through each ancestor layout node from its tail, calling
     * function1 on every traversable node whose traversal key equals key; a false result stops the
     * whole walk.
     */
    public static final void visitAncestorsByKey(Object start, Object key, ActionFunction function1) {
        // An unattached start is reported, but the walk still proceeds.
        if (!((Node) start).node.attached) {
            Invariants.report("visitAncestors called on an unattached node");
        }
        Node node = ((Node) start).node.parent;
        ComposeTypes owner = NodeUtils.getLayoutNode(start);
        // When a layout node's head lacks the kind bit in its aggregate set, its chain is not
        // scanned and the walk moves on to the parent layout node.
        while (owner != null) {
            // 0x40000 is the traversable node kind bit
            if ((owner.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x40000) != 0) {
                        Node current = node;
                        MutableVector stack = null;
                        while (current != null) {
                            // A traversable node calls function1 only on a key match; other
                            // traversable nodes are passed over.
                            if (current instanceof TraversableNode) {
                                TraversableNode traversableNode = (TraversableNode) current;
                                boolean proceed = true;
                                if (key.equals(traversableNode.traversalKey())) {
                                    proceed = (Boolean) function1.invoke(traversableNode);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof ChildrenNode) {
                                // A delegating node's matching delegates are followed: with
                                // exactly one, it becomes current directly; with more, the first
                                // and all later ones go onto a lazily created stack.
                                Node delegate = ((ChildrenNode) current).head;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Node[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one delegate means current already holds it, so the loop
                                // continues without popping.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next pending node comes off the stack.
                            current = NodeUtils.popNode(stack);
                        }
                    }
                }
            }
            owner = owner.getParent();
            if (owner != null) {
                LayoutState layoutState = owner.nodes;
                if (layoutState != null) {
                    // Moving to a parent layout node restarts from its tail, the end of its chain,
                    // and continues upward through parent links.
                    node = layoutState.tail;
                    continue;
                }
            }
            node = null;
        }
    }

    /**
     * Same upward walk as visitAncestorsByKey, but a node matches when its traversal key equals
     * start's, compared with safeEquals, and its runtime class is the same as start's.
     */
    public static final void visitAncestorsOfType(TraversableNode start, ActionFunction function1) {
        Node self = (Node) start;
        if (!self.node.attached) {
            Invariants.report("visitAncestors called on an unattached node");
        }
        Node node = self.node.parent;
        ComposeTypes owner = NodeUtils.getLayoutNode(start);
        while (owner != null) {
            if ((owner.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x40000) != 0) {
                        Node current = node;
                        MutableVector stack = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                TraversableNode traversableNode = (TraversableNode) current;
                                boolean proceed = true;
                                if (Collections2.safeEquals(start.traversalKey(), traversableNode.traversalKey())
                                        && start.getClass() == traversableNode.getClass()) {
                                    proceed = (Boolean) function1.invoke(traversableNode);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof ChildrenNode) {
                                Node delegate = ((ChildrenNode) current).head;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Node[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.popNode(stack);
                        }
                    }
                }
            }
            owner = owner.getParent();
            if (owner != null) {
                LayoutState layoutState = owner.nodes;
                if (layoutState != null) {
                    node = layoutState.tail;
                    continue;
                }
            }
            node = null;
        }
    }

    /**
     * Depth-first walk over the nodes below root, calling function1 on each traversable node whose
     * key equals key; its TraversalAction decides: CancelTraversal ends everything,
     * SkipSubtreeAndContinueTraversal drops the branch being scanned without pushing its children,
     * and any other value continues.
     */
    public static final void visitSubtreeByKey(Node root, String key, ActionFunction function1) {
        if (!root.node.attached) {
            Invariants.report("visitSubtreeIf called on an unattached node");
        }
        MutableVector stack = new MutableVector(new Node[16]);
        Node self = root.node;
        Node firstChild = self.child;
        // Without a child in its own chain, root's children are pushed through pushChildren;
        // otherwise the scan starts at that child.
        if (firstChild == null) {
            NodeUtils.pushChildren(stack, self);
        } else {
            stack.add(firstChild);
        }
        outer:
        while (true) {
            // The stack is last-in first-out, so the most recently pushed branch is explored
            // first.
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            Node branch = (Node) stack.removeAt(size);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                // Each popped branch is scanned down its chain through child links, stopping at
                // the first detached node.
                for (Node node = branch; node != null && node.attached; node = node.child) {
                    if ((node.kindSet & 0x40000) != 0) {
                        Node current = node;
                        MutableVector stack2 = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                TraversableNode traversableNode = (TraversableNode) current;
                                TraversalAction action;
                                if (key.equals(traversableNode.traversalKey())) {
                                    action = (TraversalAction) function1.invoke(traversableNode);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                // continue outer also discards the rest of the chain, any pending
                                // delegates in stack2 and the branch's children.
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof ChildrenNode) {
                                Node delegate = ((ChildrenNode) current).head;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack2 == null) {
                                                stack2 = new MutableVector(new Node[16]);
                                            }
                                            if (current != null) {
                                                stack2.add(current);
                                                current = null;
                                            }
                                            stack2.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.popNode(stack2);
                        }
                    }
                }
            }
            // Children are pushed even when the chain had no node with the kind bit.
            NodeUtils.pushChildren(stack, branch);
        }
    }

    /**
     * Same downward walk as visitSubtreeByKey, matching nodes by an equal traversal key and the
     * same runtime class as start instead of a given key.
     */
    public static final void visitSubtreeOfType(TraversableNode start, ActionFunction function1) {
        Node self = (Node) start;
        if (!self.node.attached) {
            Invariants.report("visitSubtreeIf called on an unattached node");
        }
        MutableVector stack = new MutableVector(new Node[16]);
        Node root = self.node;
        Node firstChild = root.child;
        if (firstChild == null) {
            NodeUtils.pushChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        outer:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            Node branch = (Node) stack.removeAt(size);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (Node node = branch; node != null && node.attached; node = node.child) {
                    if ((node.kindSet & 0x40000) != 0) {
                        Node current = node;
                        MutableVector stack2 = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                TraversableNode traversableNode = (TraversableNode) current;
                                TraversalAction action;
                                if (Collections2.safeEquals(start.traversalKey(), traversableNode.traversalKey())
                                        && start.getClass() == traversableNode.getClass()) {
                                    action = (TraversalAction) function1.invoke(traversableNode);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof ChildrenNode) {
                                Node delegate = ((ChildrenNode) current).head;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack2 == null) {
                                                stack2 = new MutableVector(new Node[16]);
                                            }
                                            if (current != null) {
                                                stack2.add(current);
                                                current = null;
                                            }
                                            stack2.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.popNode(stack2);
                        }
                    }
                }
            }
            NodeUtils.pushChildren(stack, branch);
        }
    }

    /**
     * Scans previous from newest to oldest for the first state game does not find compatible with
     * state. If one is found, the result is that entry reduced by game plus a copy of everything
     * older; for [a, b, c] with c compatible and b not, that is reduce(b) and [a]. If all are
     * compatible, state itself is reduced, giving null when reduce leaves it equal, else the
     * reduced state with an empty list.
     */
    public static final ColorPair pruneDependencies(Game game, PuzzleState state, List previous) {
        for (int i = previous.size() - 1; -1 < i; i--) {
            PuzzleState p = (PuzzleState) previous.get(i);
            if (!game.isCompatible(p, state)) {
                return new ColorPair(game.reduce((PuzzleState) previous.get(i)), CollectionUtils.toList(previous.subList(0, i)));
            }
        }
        PuzzleState reduce = game.reduce(state);
        if (reduce.equals(state)) {
            return null;
        }
        return new ColorPair(reduce, EmptyList.INSTANCE);
    }

    /** Lists every subset mask of the line that keeps known cells (1 on, 2 off) and whose values sum to the target. */
    public static ArrayList collectMatchingMasks(int[] coefficients, int[] deduced, int target) {
        // n must stay below 31 for the subset loop to run. Example: values {2, 3, 5}, target 5,
        // none known gives masks 3 and 4; with the first cell on, only 3 remains.
        int n = coefficients.length;
        int requiredOn = 0;
        int requiredOff = 0;
        for (int i = 0; i < n; i++) {
            int state = deduced[i];
            if (state == 1) {
                requiredOn |= 1 << i;
            }
            if (state == 2) {
                requiredOff |= 1 << i;
            }
        }
        ArrayList candidates = new ArrayList<>();
        // Every subset is tested, 2^n in all, so cost grows fast with n; masks come out in
        // ascending order.
        int mask = 1 << n;
        for (int subset = 0; subset < mask; subset++) {
            // A subset must include every on cell and no off cell before its sum is computed.
            if ((subset & requiredOn) == requiredOn && (subset & requiredOff) == 0) {
                int total = 0;
                for (int i = 0; i < n; i++) {
                    if ((subset >> i & 1) == 1) {
                        total += coefficients[i];
                    }
                }
                if (total == target) {
                    candidates.add(Integer.valueOf(subset));
                }
            }
        }
        return candidates;
    }

    /**
     * Assumes value for cell idx on a copy and follows single-line forced deductions until some
     * line has no matching mask. Returns a Branch with the cell, the value, the failing line and
     * the deduction steps taken, or null when no more deductions exist or the step count reaches
     * bound before a contradiction.
     */
    public static Branch tryAssignment(int n, int[] cells, ArrayList targets, int[] deduced, int idx, int value, int bound) {
        int[] nd = Arrays.copyOf(deduced, deduced.length);
        nd[idx] = value;
        int totalLines = n << 1;
        boolean[] dirty = new boolean[totalLines];
        dirty[idx / n] = true;
        dirty[idx % n + n] = true;
        ArrayList conflicts = new ArrayList<>();
        while (true) {
            // The contradiction test covers every line, not just dirty ones, and runs before the
            // bound check, so a contradiction found after exactly bound steps still counts.
            for (int line = 0; line < totalLines; line++) {
                ArrayList indices = Arrangements.lineIndices(n, n, line);
                int[] coefficients = gatherValues(n, indices, cells);
                int[] curState = new int[n];
                for (int k = 0; k < n; k++) {
                    curState[k] = nd[((Number) indices.get(k)).intValue()];
                }
                if (collectMatchingMasks(coefficients, curState, ((Number) targets.get(line)).intValue()).isEmpty()) {
                    return new Branch(idx, value, line, conflicts);
                }
            }
            if (conflicts.size() == bound) {
                return null;
            }
            int line2 = 0;
            UnitConflict more;
            while (true) {
                if (line2 >= totalLines) {
                    more = null;
                    break;
                }
                // Dirty flags are never cleared; a dirty line with nothing new to force is passed
                // over, and the first dirty line that forces anything supplies this step.
                if (dirty[line2]) {
                    ArrayList indices2 = Arrangements.lineIndices(n, n, line2);
                    int[] coefficients2 = gatherValues(n, indices2, cells);
                    int[] curState2 = new int[n];
                    for (int k2 = 0; k2 < n; k2++) {
                        curState2[k2] = nd[((Number) indices2.get(k2)).intValue()];
                    }
                    // Every line just passed the mask test above in this same state, so guaranteed
                    // is non-null here.
                    int[] guaranteed = intersectCandidates(coefficients2, curState2, ((Number) targets.get(line2)).intValue());
                    if (guaranteed != null) {
                        // sures1 and sures2 hold grid indices, not positions within the line, of
                        // the cells forced on and off.
                        ArrayList sures1 = new ArrayList<>();
                        int size = indices2.size();
                        int pos = 0;
                        int index = 0;
                        while (pos < size) {
                            Object element = indices2.get(pos);
                            pos++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                Collections2.throwIndexOverflow();
                                throw null;
                            }
                            if (guaranteed[index] == 1) {
                                sures1.add(element);
                            }
                            index = nextIndex;
                        }
                        ArrayList sures2 = new ArrayList<>();
                        int size2 = indices2.size();
                        int index2 = 0;
                        int pos2 = 0;
                        while (pos2 < size2) {
                            Object element = indices2.get(pos2);
                            pos2++;
                            int nextIndex = index2 + 1;
                            if (index2 < 0) {
                                Collections2.throwIndexOverflow();
                                throw null;
                            }
                            if (guaranteed[index2] == 2) {
                                sures2.add(element);
                            }
                            index2 = nextIndex;
                        }
                        if (!sures1.isEmpty() || !sures2.isEmpty()) {
                            more = new UnitConflict(line2, sures1, sures2);
                            break;
                        }
                    }
                }
                line2++;
            }
            // No dirty line forces anything new, so the guess cannot be refuted by these steps.
            if (more == null) {
                return null;
            }
            ArrayList ones = more.ones;
            int onesCount = ones.size();
            int i = 0;
            while (i < onesCount) {
                Object o = ones.get(i);
                i++;
                int c3 = ((Number) o).intValue();
                // Applying a forced cell marks its row and column dirty so their lines are
                // rechecked in later steps.
                nd[c3] = 1;
                dirty[c3 / n] = true;
                dirty[c3 % n + n] = true;
            }
            ArrayList twos = more.twos;
            int twosCount = twos.size();
            int j = 0;
            while (j < twosCount) {
                Object o = twos.get(j);
                j++;
                int c4 = ((Number) o).intValue();
                nd[c4] = 2;
                dirty[c4 / n] = true;
                dirty[c4 % n + n] = true;
            }
            // Each recorded step adds one to the count compared with bound; a step always fixes at
            // least one unknown cell, so the loop ends.
            conflicts.add(more);
        }
    }
}
