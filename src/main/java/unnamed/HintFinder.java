/*
 * Picks a hint for a caged 9x9 sudoku whose cages have totals, trying cheaper techniques before
 * costlier ones, and also holds helpers for a puzzle where kings are placed one per row, column
 * and region. findHint builds a CageCandidates grid from the entries, where each square's
 * candidates are a bit mask with bit d for digit d, and tries full houses, last cage squares,
 * hidden and naked singles, single-cage and 45-rule eliminations, short linked chains and then a
 * full chain search. The chain helpers eliminate, searchChain, searchSubset and isFinalCandidate
 * all change the grid's candidate array in place, so each search first copies a saved snapshot
 * back into it. buildChainHint turns a list of used cages plus one snapshot per step into a
 * KeyboardConfig with highlighted squares, a title and sentences.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every member is static and keeps no state between calls; the only mutable data is the
 * CageCandidates grid and the snapshot arrays handed in by the caller.
 */
public abstract class HintFinder {

    public static final int ZERO = 0;

    static {
        // The hint kind names listed here match the kind strings that findHint and its helpers
        // pass to KeyboardConfig, in the order findHint tries them.
        ListUtils2.listOf(new String[]{"full-house", "cage-last", "hidden-single-box", "hidden-single-line",
                "naked-single", "cage-combination", "forty-five", "linked-totals", "cage-chain", "fallback"});
    }

    /**
     * Narrows the candidates of one cage's open squares to the digits its total allows.
     * Returns false if the cage has no masks or a square would lose every candidate.
     */
    public static final boolean eliminate(CageGraph graph, CageCandidates grid, int cageIndex) {
        // masksOf is expected to return one mask per entry of cellsOf, in the same order, which is
        // why masks[i] is paired with cells[i] below.
        Cage cage = (Cage) ((ArrayList) graph.cages).get(cageIndex);
        int[] cells = grid.cellsOf(cage);
        int[] candidates = (int[]) grid.candidates;
        int[] masks = grid.masksOf(cage);
        if (masks != null) {
            IntRange indices = ArrayUtils.indices(cells);
            Iterator iterator = indices.iterator();
            while (((IntIterator) iterator).hasNext) {
                int index = ((IntIterator) iterator).nextInt();
                // All cells are checked before any is changed, so a cage that would empty some
                // square leaves the grid untouched rather than half-narrowed.
                if ((candidates[cells[index]] & masks[index]) == 0) {
                    return false;
                }
            }
            // Example: a square with candidates 1, 2 and 3 (bits 2, 4 and 8, mask 14) and a cage
            // mask allowing 1 and 2 (mask 6) ends with 14 & 6 = 6, which counts as a change.
            boolean changed = false;
            for (int i = 0; i < cells.length; i++) {
                int cellIndex = cells[i];
                int old = candidates[cellIndex];
                int nv = masks[i] & old;
                if (nv != old) {
                    candidates[cellIndex] = nv;
                    changed = true;
                }
            }
            // True only when at least one candidate bit was removed, so callers can use it to tell
            // that a step made progress.
            return changed;
        }
        return false;
    }

    /**
     * Repeats cage eliminations from the saved candidates until the target is forced.
     * Returns the cage indices used in order, or null if the target is never forced.
     */
    public static final ArrayList searchChain(int[] saved, CageCandidates grid, CageGraph graph, int[] givens, List cages, Triple candidate) {
        // The grid's candidates are reset from saved first, so repeated calls with the same
        // snapshot each start from the same position.
        ArrayUtils.copyInto(0, 0, 14, saved, (int[]) grid.candidates);
        ArrayList usedIndices = new ArrayList<>();
        boolean changed = true;
        while (changed) {
            changed = false;
            // Each pass runs every listed cage; passes repeat while any cage made progress, and
            // since each productive step removes at least one of a finite number of bits, the loop
            // must stop.
            for (Number number : (List<Number>) cages) {
                int ci = number.intValue();
                if (eliminate(graph, grid, ci)) {
                    // A cage is recorded every time it makes progress, so the same index can
                    // appear more than once when later passes reuse it.
                    usedIndices.add(Integer.valueOf(ci));
                    // The target is checked after every productive step, so the returned list
                    // stops at the first step that forces it.
                    if (isFinalCandidate(grid, givens, candidate)) {
                        return usedIndices;
                    }
                    changed = true;
                }
            }
        }
        // Reached when a full pass changes nothing and the target is still not forced.
        return null;
    }

    /**
     * Tests whether the grid's current candidates force the target (cell, digit, unit): with a
     * unit, no other open square of that unit may still hold the digit, so the cell is the unit's
     * only place for it; without a unit, the cell's mask must be exactly bit d, for example 32 for
     * digit 5.
     */
    public static final boolean isFinalCandidate(CageCandidates grid, int[] givens, Triple candidate) {
        int[] candidates = (int[]) grid.candidates;
        int cellIdx = ((Number) candidate.first).intValue();
        int d = ((Number) candidate.second).intValue();
        Integer ui = (Integer) candidate.third;
        // The unit index selects the hidden-single test; a null third member selects the
        // naked-single test below.
        if (ui != null) {
            for (int otherIdx : SudokuUtils.unitCells[ui.intValue()]) {
                if (otherIdx != cellIdx && givens[otherIdx] == 0 && (candidates[otherIdx] & 1 << d) != 0) {
                    return false;
                }
            }
            return true;
        }
        // Exact equality is needed here, so a cell that still holds other digits besides d does
        // not count as forced.
        return candidates[cellIdx] == 1 << d;
    }

    /**
     * Applies each listed cage once, recording a candidate snapshot per productive step.
     * Returns the steps if they force the target, otherwise null.
     */
    public static final ListPair searchSubset(int[] saved, CageCandidates grid, CageGraph graph, int[] givens, ArrayList cages, Triple candidate) {
        int[] candidates = (int[]) grid.candidates;
        int i = 0;
        // Same reset as in searchChain; the candidates array is the grid's own, so each snapshot
        // below is copied rather than kept by reference.
        ArrayUtils.copyInto(0, 0, 14, saved, candidates);
        ArrayList usedIndices = new ArrayList<>();
        ArrayList usedCages = new ArrayList<>();
        int size = cages.size();
        while (i < size) {
            Object o = cages.get(i);
            i++;
            int ci = ((Number) o).intValue();
            if (eliminate(graph, grid, ci)) {
                // When the same cage makes progress twice in a row, the two steps are merged: its
                // snapshot is replaced instead of adding a second step, so the indices and
                // snapshots lists stay the same length.
                Integer last = (Integer) CollectionUtils.lastOrNull(usedIndices);
                if (last != null && last.intValue() == ci) {
                    usedCages.set(usedCages.size() - 1, Arrays.copyOf(candidates, candidates.length));
                    continue;
                }
                usedIndices.add(Integer.valueOf(ci));
                usedCages.add(Arrays.copyOf(candidates, candidates.length));
            }
        }
        // A list with no productive step is never accepted, even if the target was already forced
        // in the saved position.
        if (!usedIndices.isEmpty() && isFinalCandidate(grid, givens, candidate)) {
            return new ListPair(usedIndices, usedCages);
        }
        return null;
    }

    /**
     * Finds the simplest hint for the current entries, or null if none is found.
     */
    public static KeyboardConfig findHint(CageGraph graph, List entries) {
        // graph.cages holds Cage objects indexed by cage number, while graph.units holds the cell
        // arrays used with graph.totals below; both are indexed by the same numbers in the
        // cage-last step.
        ArrayList cages = (ArrayList) graph.cages;
        int[][] units = (int[][]) graph.units;
        // givens holds one entry per square, 0 for empty, and is used throughout to tell empty
        // squares from filled ones.
        int[] givens = CollectionUtils.toIntArray(entries);
        CageCandidates grid = new CageCandidates(graph, givens, false);
        int[] candidates = (int[]) grid.candidates;

        // Full house: a row, column or box with a single empty square.
        for (int ui = 0; ui < 27; ui++) {
            // Units 0 to 8 are boxes, 9 to 17 rows and 18 to 26 columns, matching describeRegion.
            ArrayList emptyCells = new ArrayList<>();
            for (int idx : SudokuUtils.unitCells[ui]) {
                if (givens[idx] == 0) {
                    emptyCells.add(Integer.valueOf(idx));
                }
            }
            if (emptyCells.size() != 1) {
                continue;
            }
            // The digit placed is the first of 1 to 9 that the unit does not hold yet; with one
            // empty square and eight filled, that is the one missing digit.
            Iterator digits = new IntProgression(1, 9, 1).iterator();
            int digit;
            do {
                if (!((IntIterator) digits).hasNext) {
                    Errors.fail("Collection contains no element matching the predicate.");
                    return null;
                }
                digit = ((IntIterator) digits).nextInt();
            } while (grid.hasDigit(ui, digit));
            // The same unit set is passed both as the highlighted squares and as the related
            // squares.
            Set set = ArrayUtils.toSet(SudokuUtils.unitCells[ui]);
            int cell = ((Number) emptyCells.get(0)).intValue();
            String title = "Look at " + describeRegion(ui) + ".";
            String sentence = EnglishText.capitalize(describeRegion(ui)) + " has one empty square left, and " + digit
                    + " is the only digit it's missing, so " + digit + " goes there.";
            return new KeyboardConfig("full-house", cell, digit, set, set, title, sentence);
        }

        // Cage with a single empty square.
        List cageTotals = (List) graph.totals;
        // Cage index ci selects both the cells in units and the total in cageTotals, so the two
        // lists must be in the same order.
        for (int ci = 0; ci < units.length; ci++) {
            int[] unitCell = units[ci];
            ArrayList emptyCell = new ArrayList<>();
            for (int idx : unitCell) {
                if (givens[idx] == 0) {
                    emptyCell.add(Integer.valueOf(idx));
                }
            }
            if (emptyCell.size() != 1) {
                continue;
            }
            int sum = ((Number) cageTotals.get(ci)).intValue();
            int gSum = 0;
            for (int idx : unitCell) {
                gSum += givens[idx];
            }
            // Empty squares add 0 to gSum, so the missing digit is the total minus the filled
            // squares; for example a cage of 17 whose other squares hold 5 and 4 needs 17 - 9 = 8.
            int missing = sum - gSum;
            // Only a result from 1 to 9 is a digit; any other value means the entries already
            // conflict with the total, and the cage is skipped.
            if (1 <= missing && missing < 10) {
                String sentence;
                // A one-square cage has nothing filled, so its total is itself the digit and the
                // sentence says so instead of showing a sum of 0.
                if (unitCell.length == 1) {
                    sentence = "This cage is a single square, so its total, " + cageTotals.get(ci) + ", is the digit.";
                } else {
                    Object total = cageTotals.get(ci);
                    int rest = ((Number) cageTotals.get(ci)).intValue() - missing;
                    sentence = "This cage totals " + total + " and its other squares add up to " + rest
                            + ", so the glowing square is " + missing + ".";
                }
                int cell = ((Number) emptyCell.get(0)).intValue();
                Set highlightUnits = ArrayUtils.toSet(unitCell);
                Set narrowed = ArrayUtils.toSet(unitCell);
                String title = "Look at the cage totalling " + cageTotals.get(ci) + ".";
                return new KeyboardConfig("cage-last", cell, missing, highlightUnits, narrowed, title, sentence);
            }
        }

        // Hidden singles in boxes are tried before those in rows and columns.
        KeyboardConfig candidate = findHiddenSingle(grid, true);
        if (candidate != null) {
            return candidate;
        }
        candidate = findHiddenSingle(grid, false);
        if (candidate != null) {
            return candidate;
        }

        // Naked single: a square with one candidate left.
        for (int cell = 0; cell < 81; cell++) {
            // Candidates are taken from the grid built on the entries, so a single bit left means
            // every other digit has been excluded.
            if (givens[cell] != 0 || Integer.bitCount(candidates[cell]) != 1) {
                continue;
            }
            // collectSetBitIndices turns the mask into a list of digits; with exactly one bit set,
            // its first element is the digit.
            int digit = ((Number) UtilsKt.collectSetBitIndices(candidates[cell], 9).get(0)).intValue();
            Set primary = SharedUtils.singletonSet(cell);
            // The neighbours are the square's peers joined with its cage-mates; only those already
            // filled are highlighted as the squares that rule the other digits out.
            ArrayList neighbours = new ArrayList(CollectionUtils.union(ArrayUtils.toList(SudokuPuzzle.PEERS[cell]),
                    ArrayUtils.toList(((int[][]) ((CageGraph) grid.graph).cellCages)[cell])));
            ArrayList filled = new ArrayList<>();
            int size = neighbours.size();
            int i = 0;
            while (i < size) {
                Object element = neighbours.get(i);
                i++;
                if (givens[((Number) element).intValue()] != 0) {
                    filled.add(element);
                }
            }
            Set filledSet = CollectionUtils.toSet(filled);
            String sentence = "Its row, column, box and cage already hold every digit except " + digit + ", so "
                    + digit + " is the only one left for it.";
            return new KeyboardConfig("naked-single", cell, digit, primary, filledSet,
                    "What can go in the glowing square?", sentence);
        }

        // Single-cage eliminations are tried before the 45-rule regions, which are every kind
        // other than CAGE.
        candidate = findCageHint(graph, grid, CageKind.CAGE);
        if (candidate != null) {
            return candidate;
        }
        // INNIE is passed here, but findCageHint only tests whether the kind is CAGE, so every
        // non-cage kind is searched in this call.
        candidate = findCageHint(graph, grid, CageKind.INNIE);
        if (candidate != null) {
            return candidate;
        }

        // Linked totals: short chains of cage eliminations that force a placement.
        CageCandidates linkedGrid = new CageCandidates(graph, givens, false);
        // linkedGrid's candidate array is overwritten with a state's last snapshot before each
        // trial, so one grid serves every state of the search.
        int[] linkedCandidates = (int[]) linkedGrid.candidates;
        // The starting state has no cages used and one snapshot, the candidates from the entries.
        List initialSnapshots = ListUtils2.singleton(candidates);
        List emptyList = EmptyList.INSTANCE;
        // A search state pairs the cage indices used so far with one candidate snapshot per step;
        // states of one depth build the next depth's list.
        List traversalStates = ListUtils2.singleton(new ListPair(emptyList, initialSnapshots));
        KeyboardConfig result = null;
        search:
        for (int depth = 1; depth < 4; depth++) {
            // States are searched breadth-first, so every chain of two cages is tried before any
            // chain of three.
            ArrayList nextStates = new ArrayList<>();
            // Chains are at most three cages long: depth runs from 1 to 3, and new states are only
            // kept for further steps while depth is below 3.
            for (ListPair currentState : (List<ListPair>) traversalStates) {
                Iterator cageIterator = cages.iterator();
                for (int index = 0; cageIterator.hasNext(); index++) {
                    Cage cage = (Cage) cageIterator.next();
                    List currentUsed = currentState.first;
                    List currentCages = currentState.second;
                    // A cage is never used twice in the same chain.
                    if (currentUsed.contains(index)) {
                        continue;
                    }
                    // After the first step, only cages touched by the last step are worth trying.
                    boolean touched = currentUsed.isEmpty();
                    // A cage is touched when any of its squares has candidates in the last
                    // snapshot that differ from the starting candidates, so it only counts squares
                    // some earlier step narrowed.
                    if (!touched) {
                        for (int cIdx : cage.cells) {
                            if (((int[]) CollectionUtils.last(currentCages))[cIdx] != candidates[cIdx]) {
                                touched = true;
                                break;
                            }
                        }
                    }
                    if (!touched) {
                        continue;
                    }
                    // Each trial starts from a copy of the state's last snapshot so trials of
                    // different cages do not affect each other.
                    ArrayUtils.copyInto(0, 0, 14, (int[]) CollectionUtils.last(currentCages), linkedCandidates);
                    int[] cellIndices = linkedGrid.cellsOf(cage);
                    int[] allowedMasks = linkedGrid.masksOf(cage);
                    // A cage with no masks cannot narrow anything and is skipped.
                    if (allowedMasks == null) {
                        continue;
                    }
                    boolean changed = false;
                    // Same narrowing as eliminate, done here on the copied snapshot.
                    for (int ti = 0; ti < cellIndices.length; ti++) {
                        int cellIndex = cellIndices[ti];
                        int old = linkedCandidates[cellIndex];
                        int nv = old & allowedMasks[ti];
                        // A square left with no candidates makes the whole step unusable, so the
                        // step is dropped even if earlier squares had changed.
                        if (nv == 0) {
                            changed = false;
                            break;
                        }
                        if (nv != old) {
                            linkedCandidates[cellIndex] = nv;
                            changed = true;
                        }
                    }
                    if (changed) {
                        ArrayList newUsed = CollectionUtils.plus(currentUsed, index);
                        // At the first step the starting snapshot is not kept, so the snapshot
                        // list holds exactly one entry per used cage, the state after that cage.
                        ArrayList newCages = CollectionUtils.plus(currentUsed.isEmpty() ? emptyList : currentCages,
                                Arrays.copyOf(linkedCandidates, linkedCandidates.length));
                        ListPair newState = new ListPair(newUsed, newCages);
                        // The lazy search is run on the narrowed grid and only its first result is
                        // taken; a result means some placement is now forced.
                        Iterator forced = PuzzleUtils.chainIterator(new LazySearch(linkedGrid, null));
                        Triple fix = (Triple) (!forced.hasNext() ? null : forced.next());
                        if (fix != null) {
                            // A forced placement after only one cage is not reported; search goes
                            // on to chains of two or three cages.
                            if (depth == 1) {
                                continue;
                            }
                            // Chain hints longer than 300 characters are rejected by
                            // buildChainHint, and then the search carries on with other cages.
                            result = buildChainHint(graph, newState, fix, "linked-totals", 300);
                            if (result != null) {
                                break search;
                            }
                        }
                        // Productive steps are kept to extend at the next depth even when they
                        // forced nothing.
                        if (depth < 3) {
                            nextStates.add(newState);
                        }
                    }
                }
            }
            // When no state at a depth is productive, nextStates is empty and the later depths
            // find nothing to extend.
            traversalStates = nextStates;
        }
        if (result != null) {
            return result;
        }

        // Cage chain: let the full search name the forced placements, then explain the shortest.
        CageCandidates chainGrid = new CageCandidates(graph, givens, true);
        // cageOfCell maps a square to its cage index and is only used by the fallback hint at the
        // end.
        List cageOfCell = (List) graph.cageOfCell;
        // This grid is built with the flag set to true, unlike the other grids here, and the lazy
        // search over it lists every forced placement.
        Iterator forced = PuzzleUtils.chainIterator(new LazySearch(chainGrid, null));
        // Placements are deduplicated by the key selector before they become targets.
        Iterator distinct = new DistinctIterator(forced, new KeySelector((byte) 4));
        // The forced placements are copied into a list so they can be iterated more than once.
        List targets = emptyList;
        if (distinct.hasNext()) {
            Object first = distinct.next();
            if (!distinct.hasNext()) {
                targets = ListUtils2.singleton(first);
            } else {
                ArrayList all = new ArrayList<>();
                targets = all;
                all.add(first);
                while (distinct.hasNext()) {
                    all.add(distinct.next());
                }
            }
        }
        if (targets.isEmpty()) {
            return null;
        }
        // A fresh grid and snapshot are made because the grids above were changed by the earlier
        // steps.
        grid = new CageCandidates(graph, givens, false);
        candidates = (int[]) grid.candidates;
        int[] snapshot = Arrays.copyOf(candidates, candidates.length);
        // Every cage index is allowed to take part in the first search for each target.
        List indices = CollectionUtils.toList(ListUtils2.indicesOf(cages));
        ArrayList solvedList = new ArrayList<>();
        // Targets that searchChain cannot force with cage eliminations alone are dropped.
        for (Triple fix : (List<Triple>) targets) {
            ArrayList used = searchChain(snapshot, grid, graph, givens, indices, fix);
            Pair solved;
            if (used != null) {
                solved = new Pair(fix, used);
            } else {
                solved = null;
            }
            if (solved != null) {
                solvedList.add(solved);
            }
        }
        // Found chains are sorted with the size comparator and only the first three are explained.
        Iterable best = CollectionUtils.take(CollectionUtils.sortedWith(solvedList, new SizeComparator((byte) 9)), 3);
        ArrayList hints = new ArrayList<>();
        for (Pair solved : (Iterable<Pair>) best) {
            Triple prev = (Triple) solved.first;
            // Duplicate cage indices from repeated passes are removed, leaving each cage at most
            // once.
            List simplest = CollectionUtils.distinct(CollectionUtils.flatten((List) solved.second));
            // Drop every cage the chain can do without.
            for (Number number : (List<Number>) CollectionUtils.toList(simplest)) {
                // Greedy pruning: each cage is removed if the target is still forced without it,
                // and one cage is always kept.
                int idx = number.intValue();
                if (simplest.size() > 1
                        && searchChain(snapshot, grid, graph, givens, CollectionUtils.without(simplest, idx), prev) != null) {
                    simplest = CollectionUtils.without(simplest, idx);
                }
            }
            // The chain is rerun on the pruned cage set to get the cages in the order they act.
            ArrayList chain = searchChain(snapshot, grid, graph, givens, simplest, prev);
            KeyboardConfig subset;
            if (chain == null) {
                subset = null;
            } else {
                // Drop every step the chain can do without, last first.
                for (int skip = chain.size() - 1; skip >= 0; skip--) {
                    // Each step is tried for removal, last first; searchSubset applies cages once
                    // each in the listed order, so the result is a chain that works without
                    // repeated passes.
                    ArrayList shorter = new ArrayList<>();
                    for (int pos = 0; pos < chain.size(); pos++) {
                        if (pos != skip) {
                            shorter.add(chain.get(pos));
                        }
                    }
                    // A removal is kept only when the shorter chain still forces the target.
                    if (searchSubset(snapshot, grid, graph, givens, shorter, prev) != null) {
                        chain = shorter;
                    }
                }
                // The final run supplies the snapshots that buildChainHint quotes, one per step.
                ListPair steps = searchSubset(snapshot, grid, graph, givens, chain, prev);
                if (steps != null) {
                    // No length limit is applied here, unlike the linked-totals step.
                    subset = buildChainHint(graph, steps, prev, "cage-chain", Integer.MAX_VALUE);
                } else {
                    subset = null;
                }
            }
            if (subset != null) {
                hints.add(subset);
            }
        }
        // The hint whose locale string is shortest is picked.
        Iterator iterator = hints.iterator();
        Object shortest;
        if (!iterator.hasNext()) {
            shortest = null;
        } else {
            shortest = iterator.next();
            if (iterator.hasNext()) {
                // The comparison is strict, so among equal lengths the earliest hint is kept.
                int minLength = ((KeyboardConfig) shortest).locale.length();
                do {
                    Object next = iterator.next();
                    int length = ((KeyboardConfig) next).locale.length();
                    if (minLength > length) {
                        shortest = next;
                        minLength = length;
                    }
                } while (iterator.hasNext());
            }
        }
        if (shortest != null) {
            return (KeyboardConfig) shortest;
        }
        // Fallback when no chain could be explained: the first forced target is shown with its
        // cage highlighted and a general sentence.
        Triple first = (Triple) targets.get(0);
        int cell = ((Number) first.first).intValue();
        int digit = ((Number) first.second).intValue();
        // The highlighted set is the target's cage plus the target square itself.
        LinkedHashSet highlighted = LinkedSetUtil.linkedPlus(
                ArrayUtils.toSet(units[((Number) cageOfCell.get(cell)).intValue()]), cell);
        Set cageSet = ArrayUtils.toSet(units[((Number) cageOfCell.get(cell)).intValue()]);
        String sentence = "Work the cage totals through together with the digits around them, and the glowing square must be "
                + digit + ".";
        return new KeyboardConfig("cage-chain", cell, digit, highlighted, cageSet,
                "What do the cage totals leave for the glowing square?", sentence);
    }

    /**
     * Looks for a single cage (or a 45-rule region when the kind is not CAGE) whose allowed
     * combinations remove candidates and so force a placement.
     */
    public static KeyboardConfig findCageHint(CageGraph graph, CageCandidates grid, CageKind hintKind) {
        // Cages are tried in graph order and the first one that yields a placement with short
        // enough text is returned.
        ArrayList patternCage = (ArrayList) graph.cages;
        int count = patternCage.size();
        int ci = 0;
        while (ci < count) {
            Cage cage = (Cage) patternCage.get(ci);
            ci++;
            CageKind kind = cage.kind;
            int total = cage.total;
            int regionIndex = cage.regionIndex;
            int[] cellIndices = cage.cells;
            // Kinds are only split into CAGE and everything else, so any non-CAGE hintKind selects
            // all region kinds.
            if ((kind == CageKind.CAGE) != (hintKind == CageKind.CAGE)) {
                continue;
            }
            int[] openIndices = grid.cellsOf(cage);
            int[] entries = (int[]) grid.entries;
            int[] candidates = (int[]) grid.candidates;
            // A cage with no open squares has nothing left to narrow.
            if (openIndices.length == 0) {
                continue;
            }
            // allowedMasks holds one mask per open square, in the order of openIndices.
            int[] allowedMasks = grid.masksOf(cage);
            if (allowedMasks == null) {
                continue;
            }
            // Removals are made on a copy so the grid is left unchanged whether or not a hint is
            // found.
            int[] saved = Arrays.copyOf(candidates, candidates.length);
            ArrayList current = new ArrayList<>();
            // Each removed (cell, digit) pair is recorded; the hidden-single search below only
            // looks at units of these squares.
            for (int ti = 0; ti < openIndices.length; ti++) {
                for (int d = 1; d < 10; d++) {
                    int cellIndex = openIndices[ti];
                    int old = saved[cellIndex];
                    int bit = 1 << d;
                    // A digit is removed only when the square still has it and the cage mask rules
                    // it out.
                    if ((old & bit) != 0 && (allowedMasks[ti] & bit) == 0) {
                        saved[cellIndex] = old & ~bit;
                        Integer cellIdx = openIndices[ti];
                        Integer digit = d;
                        current.add(new Pair(cellIdx, digit));
                    }
                }
            }
            if (current.isEmpty()) {
                continue;
            }
            // All cage squares are scanned, including filled ones, which are skipped just below.
            Iterator members = ArrayUtils.asIterable(cellIndices).iterator();
            while (true) {
                Placement placement;
                found:
                {
                    // A naked single among the cage's squares is preferred over a hidden single
                    // caused by the removals.
                    if (members.hasNext()) {
                        int member = ((Number) members.next()).intValue();
                        // In this loop continue goes to the next cage square, since the member
                        // iterator persists across passes of the outer loop.
                        if (entries[member] != 0) {
                            continue;
                        }
                        // Only a square left with exactly one candidate after the removals gives a
                        // naked single.
                        if (Integer.bitCount(saved[member]) != 1) {
                            continue;
                        }
                        int digit = ((Number) UtilsKt.collectSetBitIndices(saved[member], 9).get(0)).intValue();
                        placement = new Placement(member, digit, null,
                                "That leaves the glowing square only " + digit + ".");
                    } else {
                        // Only reached once every cage square has been checked without finding a
                        // naked single.
                        int size = current.size();
                        int i = 0;
                        while (i < size) {
                            Pair entry = (Pair) current.get(i);
                            i++;
                            int eci = ((Number) entry.first).intValue();
                            int d = ((Number) entry.second).intValue();
                            // Only the first three entries of the array returned by boxUnitsOf are
                            // checked; the chain code uses its first entry as the square's box.
                            int[] localUnits = SudokuUtils.boxUnitsOf(eci);
                            for (int ui = 0; ui < 3; ui++) {
                                int unit = localUnits[ui];
                                // A unit that already holds d is skipped, since d has no place
                                // left to be found there.
                                if (!grid.hasDigit(unit, d)) {
                                    ArrayList eligible = new ArrayList<>();
                                    for (int idx : SudokuUtils.unitCells[unit]) {
                                        // Candidates are read from saved, so the cage's removals
                                        // are what can leave one square for d.
                                        if (entries[idx] == 0 && (saved[idx] & 1 << d) != 0) {
                                            eligible.add(Integer.valueOf(idx));
                                        }
                                    }
                                    // Exactly one open square left for d in the unit makes it a
                                    // hidden single, which is recorded with the unit.
                                    if (eligible.size() == 1) {
                                        placement = new Placement(((Number) eligible.get(0)).intValue(), d,
                                                Integer.valueOf(unit),
                                                "That leaves the glowing square the only place for " + d + " in "
                                                        + describeRegion(unit) + ".");
                                        break found;
                                    }
                                }
                            }
                        }
                        // With no placement this cage is abandoned and the loop over cages moves
                        // on.
                        placement = null;
                    }
                }
                if (placement == null) {
                    break;
                }
                // Ordinal 0 is CAGE; ordinals 1 and 2 are the two 45-rule kinds, and any other
                // ordinal fails.
                int ordinal = kind.ordinal();
                String sentence;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranch();
                            return null;
                        }
                        // This kind describes squares sticking outside the region: its cages
                        // touching it add up to the region's sum plus the outside total.
                        Region region = (Region) SudokuUtils.getLabelsCache().get(regionIndex);
                        // Each region counted adds 45, the sum of digits 1 to 9; for example two
                        // regions give 90.
                        int boxSum = region.count * 45;
                        String label = EnglishText.capitalize(region.label);
                        String verb;
                        String pronoun;
                        if (region.count == 1) {
                            verb = "holds";
                            pronoun = "it";
                        } else {
                            pronoun = "them";
                            verb = "hold";
                        }
                        // Example: one region, sum 45, with an outside total of 7 gives touching
                        // cages that add to 52.
                        int touching = total + boxSum;
                        sentence = label + " " + verb + " " + boxSum + ", but the cages touching " + pronoun
                                + " add up to " + touching + ", so the squares outside total " + total + ".";
                    } else {
                        // This kind describes marked squares inside the region: the cages inside
                        // add up to the region's sum minus the marked total.
                        Region region = (Region) SudokuUtils.getLabelsCache().get(regionIndex);
                        int boxSum = region.count * 45;
                        String label = EnglishText.capitalize(region.label);
                        String verb;
                        String pronoun;
                        if (region.count == 1) {
                            verb = "holds";
                            pronoun = "it";
                        } else {
                            pronoun = "them";
                            verb = "hold";
                        }
                        // Example: one region of 45 with marked squares totalling 7 gives cages
                        // inside adding to 38.
                        int inside = boxSum - total;
                        sentence = label + " " + verb + " " + boxSum + " and the cages inside " + pronoun
                                + " add up to " + inside + ", so the marked squares total " + total + ".";
                    }
                } else {
                    // open and comboCells are the same squares, and remaining and comboTotal the
                    // same total; the second pair feeds the combination lookup.
                    int[] open = grid.cellsOf(cage);
                    int remaining = grid.remainingTotal(cage);
                    int[] comboCells = grid.cellsOf(cage);
                    int comboTotal = grid.remainingTotal(cage);
                    List combos;
                    // 45 is the largest total distinct digits 1 to 9 can make, so totals outside 0
                    // to 45 have no combinations to look up.
                    if (comboCells.length != 0 && comboTotal >= 0 && comboTotal < 46) {
                        int available = 0;
                        for (int cell : comboCells) {
                            available |= candidates[cell];
                        }
                        // The combinations table is indexed by number of squares and total, and
                        // each entry is a digit set as a bit mask.
                        int[] masks = ((int[][][]) SudokuUtils.combinations.getValue())[comboCells.length][comboTotal];
                        ArrayList fitting = new ArrayList<>();
                        combos = fitting;
                        nextMask:
                        for (int mask : masks) {
                            // A combination fits when all its digits appear among the open
                            // squares' candidates and every square can take at least one of them;
                            // for example two squares needing 3 leave only {1, 2}.
                            if ((mask & available) == mask) {
                                for (int cell : comboCells) {
                                    // Fit is judged on the grid's candidates before this cage's
                                    // removals, so the sentence describes what the cage allows
                                    // from the current position.
                                    if ((candidates[cell] & mask) == 0) {
                                        continue nextMask;
                                    }
                                }
                                fitting.add(Integer.valueOf(mask));
                            }
                        }
                    } else {
                        combos = EmptyList.INSTANCE;
                    }
                    int openCount;
                    String phrase;
                    // The wording changes when some of the cage's squares are already filled.
                    if (open.length == cellIndices.length) {
                        openCount = open.length;
                        phrase = " squares of this cage total ";
                    } else {
                        openCount = open.length;
                        phrase = " open squares of this cage still need ";
                    }
                    String opening = "The " + openCount + phrase + remaining;
                    // With one fitting combination the sentence names its digits; otherwise it
                    // names the union of all fitting combinations.
                    if (combos.size() == 1) {
                        sentence = opening + ", which only "
                                + EnglishText.formatList(6,
                                        UtilsKt.collectSetBitIndices(((Number) combos.get(0)).intValue(), 9), false, null)
                                + " make.";
                    } else {
                        // The fitting masks are ORed together to get every digit any combination
                        // can use.
                        Iterator comboIterator = combos.iterator();
                        int digits = 0;
                        while (comboIterator.hasNext()) {
                            digits |= ((Number) comboIterator.next()).intValue();
                        }
                        sentence = opening + ", so they can only use "
                                + EnglishText.formatList(6, UtilsKt.collectSetBitIndices(digits, 9), false, null) + ".";
                    }
                }
                // The technique sentence and the placement sentence are joined into the hint text.
                String text = sentence + " " + (String) placement.text;
                // Text over 200 characters skips this cage and moves on to the next one rather
                // than returning.
                if (text.length() <= 200) {
                    Region region;
                    // A negative regionIndex means the cage has no region, so only the cage is
                    // highlighted and named.
                    if (regionIndex >= 0) {
                        region = (Region) SudokuUtils.getLabelsCache().get(regionIndex);
                    } else {
                        region = null;
                    }
                    // The kind name is cage-combination for plain cages and forty-five for any
                    // region kind.
                    String hintKindName = kind == CageKind.CAGE ? "cage-combination" : "forty-five";
                    int cell = placement.cell;
                    int digit = placement.digit;
                    Set cageSet = ArrayUtils.toSet(cellIndices);
                    Iterable extra = EmptySet.INSTANCE;
                    int[] regionCells;
                    Iterable regionSet;
                    // The region's cells, when it has any, are added to the highlighted squares.
                    if (region != null && (regionCells = CollectionUtils.toIntArray(region.cells)) != null) {
                        regionSet = ArrayUtils.toSet(regionCells);
                    } else {
                        regionSet = extra;
                    }
                    // The highlighted set is the cage, then the region, then the placed square.
                    LinkedHashSet highlighted = LinkedSetUtil.linkedPlus(LinkedSetUtil.linkedUnion(cageSet, regionSet),
                            placement.cell);
                    Set cageSet2 = ArrayUtils.toSet(cellIndices);
                    // Only a hidden single has a unit; its unit's squares are added to the related
                    // squares.
                    Integer unit = (Integer) placement.unit;
                    if (unit != null) {
                        extra = ArrayUtils.toSet(SudokuUtils.unitCells[unit.intValue()]);
                    }
                    // extra stays the empty set for a naked single, so related is then just the
                    // cage.
                    LinkedHashSet related = LinkedSetUtil.linkedUnion(cageSet2, extra);
                    String title = region != null ? "Look at " + region.label + "."
                            : "Look at the cage totalling " + total + ".";
                    return new KeyboardConfig(hintKindName, cell, digit, highlighted, related, title, text);
                }
                // A cage that produced a placement but too long a text ends here, and the next
                // cage is tried.
                break;
            }
        }
        return null;
    }

    /**
     * Finds a digit with only one possible square in a box (boxOnly) or in a row or column.
     */
    public static KeyboardConfig findHiddenSingle(CageCandidates grid, boolean boxOnly) {
        // Units 0 to 8 are the boxes, so boxOnly keeps those and otherwise only rows 9 to 17 and
        // columns 18 to 26 are scanned.
        for (int ui = 0; ui < 27; ui++) {
            // Units are taken in index order and digits from 1 to 9, so the first hidden single
            // found is returned.
            if ((ui < 9) != boxOnly) {
                continue;
            }
            // A digit is only tried when the unit does not already hold it.
            for (int d = 1; d < 10; d++) {
                boolean present = grid.hasDigit(ui, d);
                int[] entries = (int[]) grid.entries;
                if (present) {
                    continue;
                }
                // candidatesIn lists the unit's squares that can still hold d; exactly one means a
                // hidden single.
                ArrayList cellsWithD = grid.candidatesIn(ui, d);
                if (cellsWithD.size() != 1) {
                    continue;
                }
                int ci = ((Number) cellsWithD.get(0)).intValue();
                // The unit's other empty squares are the ones that must be shown unable to hold d.
                ArrayList unitEmpty = new ArrayList<>();
                for (int idx : SudokuUtils.unitCells[ui]) {
                    if (idx != ci && entries[idx] == 0) {
                        unitEmpty.add(Integer.valueOf(idx));
                    }
                }
                // For each other empty square, a neighbour that already holds the digit.
                ArrayList blockers = new ArrayList<>();
                // A square without a blocker is just left out, so blockers can have fewer entries
                // than the unit's other empty squares.
                int size = unitEmpty.size();
                int i = 0;
                while (i < size) {
                    Object o = unitEmpty.get(i);
                    i++;
                    int other = ((Number) o).intValue();
                    // Peers and cage-mates are merged and deduplicated, and the first one holding
                    // d is taken as the blocker.
                    Iterator iterator = CollectionUtils.distinct(CollectionUtils.union(
                            ArrayUtils.toList(SudokuPuzzle.PEERS[other]),
                            ArrayUtils.toList(((int[][]) ((CageGraph) grid.graph).cellCages)[other]))).iterator();
                    // The loop ends either at the first neighbour holding d or with null when none
                    // does.
                    Object blocker;
                    do {
                        if (!iterator.hasNext()) {
                            blocker = null;
                            break;
                        }
                        blocker = iterator.next();
                    } while (entries[((Number) blocker).intValue()] != d);
                    // A null blocker means no neighbour of that square holds d.
                    Integer found = (Integer) blocker;
                    if (found != null) {
                        blockers.add(found);
                    }
                }
                Set set = CollectionUtils.toSet(blockers);
                // This string is the hint kind, either hidden-single-box or hidden-single-line.
                String sentence = boxOnly ? "hidden-single-box" : "hidden-single-line";
                int[][] unitCells = SudokuUtils.unitCells;
                Set set2 = ArrayUtils.toSet(unitCells[ui]);
                // Related squares are the unit plus the blockers, so the hint can show where each
                // ruling digit sits.
                LinkedHashSet local = LinkedSetUtil.linkedUnion(ArrayUtils.toSet(unitCells[ui]), set);
                String sentence2 = "Look at " + describeRegion(ui) + ".";
                String region = describeRegion(ui);
                String sentence3 = "Every other empty square in " + region + " already sees a " + d
                        + " in its row, column, box or cage. So its " + d + " goes in the glowing square.";
                return new KeyboardConfig(sentence, ci, d, set2, local, sentence2, sentence3);
            }
        }
        return null;
    }

    /**
     * Explains a chain of cage steps one sentence per step. Returns null if the
     * explanation is longer than the limit.
     */
    public static KeyboardConfig buildChainHint(CageGraph graph, ListPair fix, Triple candidate, String derivation, int hard_limit) {
        // snapshots holds one candidate array per step, the state after that step, in chain order.
        List snapshots = fix.second;
        int candidate_ci = ((Number) candidate.first).intValue();
        int candidate_digit = ((Number) candidate.second).intValue();
        Integer candidate_unit = (Integer) candidate.third;
        Iterable usedIndices = fix.first;
        // The used indices are turned back into Cage objects, keeping their order.
        ArrayList fixCages = new ArrayList<>(ListUtils2.sizeHint(usedIndices, 10));
        for (Number number : (Iterable<Number>) usedIndices) {
            int index = number.intValue();
            fixCages.add((Cage) ((ArrayList) graph.cages).get(index));
        }
        // One sentence is made per cage, in chain order.
        IntRange fixIndices = ListUtils2.indicesOf(fixCages);
        ArrayList sentences = new ArrayList<>(ListUtils2.sizeHint(fixIndices, 10));
        Iterator ciIterator = fixIndices.iterator();
        while (((IntIterator) ciIterator).hasNext) {
            int ci = ((IntIterator) ciIterator).nextInt();
            Cage cage = (Cage) fixCages.get(ci);
            // others are the cages before this step in the chain.
            List others = CollectionUtils.take(fixCages, ci);
            boolean anyRegion = false;
            for (Object other : others) {
                if (((Cage) other).kind != CageKind.CAGE) {
                    anyRegion = true;
                    break;
                }
            }
            // The 45-rule prefix is only used while no earlier step in the chain was a region
            // step, so the rule is named once.
            String prefix = anyRegion ? "" : "by the 45-rule, ";
            CageKind kind = cage.kind;
            int[] cageCells = cage.cells;
            int regionIndex = cage.regionIndex;
            int total = cage.total;
            // Ordinal 0 is a plain cage; ordinal 1 describes a region's marked squares and ordinal
            // 2 the squares sticking out of a region.
            int ordinal = kind.ordinal();
            String what;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noWhenBranch();
                        return null;
                    }
                    String label = ((Region) SudokuUtils.getLabelsCache().get(regionIndex)).label;
                    what = prefix + "the squares sticking out of " + label + " total " + total;
                } else {
                    String label = ((Region) SudokuUtils.getLabelsCache().get(regionIndex)).label;
                    what = prefix + label + "'s marked squares total " + total;
                }
            } else {
                // A cage is placed by its first square; the first entry from boxUnitsOf is its
                // box, which indexes regionNames.
                int firstCell = ArrayUtils.first(cageCells);
                int box = SudokuUtils.boxUnitsOf(firstCell)[0];
                // Other cages in the chain with the same total need telling apart.
                ArrayList twins = new ArrayList<>();
                // Twins are other plain cages in the chain with the same total and a different id,
                // which would be named the same.
                int size = fixCages.size();
                int i = 0;
                while (i < size) {
                    Object o = fixCages.get(i);
                    i++;
                    Cage other = (Cage) o;
                    if (other != cage && other.kind == CageKind.CAGE && other.total == total && other.id != cage.id) {
                        twins.add(o);
                    }
                }
                // With no twin, the total alone names the cage.
                if (twins.isEmpty()) {
                    what = "the cage totalling " + total;
                } else {
                    // If a twin starts in the same box, the box name is not enough and the row and
                    // column are used instead.
                    boolean sameBox = false;
                    for (Object o : twins) {
                        if (SudokuUtils.boxUnitsOf(ArrayUtils.first(((Cage) o).cells))[0] == box) {
                            sameBox = true;
                            break;
                        }
                    }
                    if (sameBox) {
                        // Rows and columns are shown counted from 1; for example square 40 is row
                        // 5, column 5.
                        int row = firstCell / 9 + 1;
                        int col = firstCell % 9 + 1;
                        what = "the cage totalling " + total + " at row " + row + ", column " + col;
                    } else {
                        what = "the " + SudokuUtils.regionNames.get(box) + " cage totalling " + total;
                    }
                }
            }
            String sentence;
            // The last step names the forced placement, in the naked or hidden form chosen by
            // whether the target has a unit.
            if (ci == fixCages.size() - 1) {
                sentence = what + (kind == CageKind.CAGE ? " leaves the glowing square " : ", which leaves the glowing square ")
                        + (candidate_unit == null ? "only " + candidate_digit
                        : "the only place for " + candidate_digit + " in " + describeRegion(candidate_unit.intValue()));
            } else {
                // Earlier steps describe only what matters later: the squares this cage shares
                // with cages after it in the chain.
                Iterable later = CollectionUtils.drop(fixCages, ci + 1);
                ArrayList laterCells = new ArrayList<>();
                for (Object o : later) {
                    MutableCollections.addAll(laterCells, ArrayUtils.toList(((Cage) o).cells));
                }
                Set laterSet = CollectionUtils.toSet(laterCells);
                // Squares whose candidates in the last snapshot are 0 are left out of the list.
                ArrayList open = new ArrayList<>();
                for (int cell : cageCells) {
                    if (((int[]) CollectionUtils.last(snapshots))[cell] != 0) {
                        open.add(Integer.valueOf(cell));
                    }
                }
                // When the cage shares squares with later cages, only those shared squares are
                // described; otherwise all its open squares are.
                ArrayList shared = new ArrayList<>();
                int size = open.size();
                int i = 0;
                while (i < size) {
                    Object o = open.get(i);
                    i++;
                    if (laterSet.contains(Integer.valueOf(((Number) o).intValue()))) {
                        shared.add(o);
                    }
                }
                if (!shared.isEmpty()) {
                    open = shared;
                }
                // The digits quoted are taken from this step's own snapshot, not the final one,
                // ORed over the chosen squares.
                int digits = 0;
                int openSize = open.size();
                int j = 0;
                while (j < openSize) {
                    Object o = open.get(j);
                    j++;
                    digits |= ((int[]) snapshots.get(ci))[((Number) o).intValue()];
                }
                // The digit list is joined with or, for example 1, 3 or 4.
                String digitList = EnglishText.formatList(4, UtilsKt.collectSetBitIndices(digits, 9), false, "or");
                // Wording follows how many squares are described and whether the step is a plain
                // cage or a region.
                String squares = shared.isEmpty() ? (kind == CageKind.CAGE ? "its open squares" : "those squares")
                        : (open.size() == 1 ? "the shared square" : "the shared squares");
                String verb;
                String only;
                if (kind == CageKind.CAGE) {
                    verb = " leaves ";
                    only = " only ";
                } else {
                    verb = ", so ";
                    only = " can only be ";
                }
                sentence = what + verb + squares + only + digitList;
            }
            sentences.add(sentence);
        }
        // The first sentence is capitalized and each later one starts with Then.
        ArrayList steps = new ArrayList<>(ListUtils2.sizeHint(sentences, 10));
        for (int i = 0; i < sentences.size(); i++) {
            String s = (String) sentences.get(i);
            steps.add(i == 0 ? EnglishText.capitalize(s) : "Then " + s);
        }
        // The sentences are joined with full stops and one more is added at the end.
        String text = CollectionUtils.joinToString(steps, ". ", null, null, null, 62).concat(".");
        // The length limit applies to the whole text; callers pass 300 or Integer.MAX_VALUE.
        if (text.length() > hard_limit) {
            return null;
        }
        // All squares of every cage in the chain are highlighted, plus the target square.
        ArrayList chainCells = new ArrayList<>();
        int size = fixCages.size();
        int i = 0;
        while (i < size) {
            Object o = fixCages.get(i);
            i++;
            MutableCollections.addAll(chainCells, ArrayUtils.toList(((Cage) o).cells));
        }
        Set chainSet = CollectionUtils.toSet(chainCells);
        // The target square is added last, after the chain's squares.
        LinkedHashSet highlighted = LinkedSetUtil.linkedPlus(chainSet, candidate_ci);
        Iterable unitSet;
        if (candidate_unit != null) {
            unitSet = ArrayUtils.toSet(SudokuUtils.unitCells[candidate_unit.intValue()]);
        } else {
            unitSet = EmptySet.INSTANCE;
        }
        LinkedHashSet related = LinkedSetUtil.linkedUnion(chainSet, unitSet);
        // The title depends only on whether the chain uses one cage or several.
        String title = fixCages.size() == 1 ? "Work this total through, then again on what it leaves."
                : "These totals share squares. Work them through one after another.";
        return new KeyboardConfig(derivation, candidate_ci, candidate_digit, highlighted, related, title, text);
    }

    /**
     * Builds a hint that points at one square holding a wrong digit: the digit field is 0, the
     * square alone is highlighted, the title asks to check the digit, and the title argument
     * becomes the hint's text.
     */
    public static final KeyboardConfig mistakeHint(int cell, int digit, String title, Set linked) {
        return new KeyboardConfig("mistake", cell, 0, SharedUtils.singletonSet(cell), linked,
                "Check this " + digit + ".", title);
    }

    /**
     * Maps a unit index to words: 0 to 8 name a box through regionNames, 9 to 17 give rows 1 to 9
     * and 18 to 26 give columns 1 to 9; for example 12 gives row 4 and 20 gives column 3.
     */
    public static String describeRegion(int ui) {
        if (ui < 9) {
            return "the " + SudokuUtils.regionNames.get(ui) + " box";
        }
        if (ui < 18) {
            return "row " + (ui - 8);
        }
        return "column " + (ui - 17);
    }

    // Kings hints (KingsPuzzle.hint; guesses: these bodies stand in no file)

    /**
     * The deepest "confined" group findForced looks for: a board has at most 9 regions (KingsPuzzle's 9 colours), so
     * groups of up to 8 are all there is, as the first engine (HintSolver2's spans 2 until size) tries.
     */
    public static final int DEPTH_LIMIT = 8;

    /** text with its first letter upper-cased, to open a sentence ("the blue region" -> "The blue region"). */
    public static String describe(String text) {
        // Null and empty strings are returned as they are, so charAt is never called on an empty
        // string.
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** The squares a king on square rules out on a size x size board: its row, column and region and its neighbours. */
    public static java.util.Set affectedBy(int size, int square, List rules) {
        LinkedHashSet squares = new LinkedHashSet();
        // Squares are numbered row by row, so a square's row is its number divided by size and its
        // column the remainder; for example on a 5 by 5 board square 7 is row 1, column 2.
        int row = square / size;
        int column = square % size;
        // rules gives the region number of each square, indexed by square number.
        int region = ((Number) rules.get(square)).intValue();
        for (int other = 0; other < size * size; other++) {
            if (other == square) {
                continue;
            }
            int otherRow = other / size;
            int otherColumn = other % size;
            // A square is ruled out if it shares the row, column or region, or lies in the ring of
            // up to eight squares around the king.
            if (otherRow == row || otherColumn == column || ((Number) rules.get(other)).intValue() == region
                    || Math.abs(otherRow - row) <= 1 && Math.abs(otherColumn - column) <= 1) {
                squares.add(other);
            }
        }
        return squares;
    }

    /**
     * Places the kings graph forces (a unit with no king and one open square gets its king there), one at a time,
     * until a unit with no king is left with no open square: that unit, with the kings placed on the way, is the
     * result. Null when the forced kings never empty a unit.
     */
    public static Placement findPlacement(HintGraph graph) {
        // Each round works on a new graph with one more king, so the caller's graph is never
        // changed.
        HintGraph current = graph;
        ArrayList placed = new ArrayList();
        ArrayList forcedUnits = new ArrayList();
        // Each round returns if a unit is left with no open square, returns null if no unit has
        // exactly one, and otherwise places one king and repeats.
        while (true) {
            Region single = null;
            // Satisfied units already have a king and are skipped.
            for (Object unit : current.regions) {
                Region region = (Region) unit;
                if (current.isSatisfied(region)) {
                    continue;
                }
                // An unsatisfied unit with no open square means the forced kings lead to a
                // contradiction, and that unit is returned right away.
                ArrayList open = current.openSquares(region);
                // This return can happen before any king is placed, when the given graph already
                // has such a unit.
                if (open.isEmpty()) {
                    return new Placement(region, placed, forcedUnits);
                }
                // Only the first unit in region order with exactly one open square is used in this
                // round.
                if (single == null && open.size() == 1) {
                    single = region;
                }
            }
            // No unit is forced, so the chain stops without a contradiction.
            if (single == null) {
                return null;
            }
            // The single open square of the forced unit gets the king, and the unit is recorded
            // next to it.
            Object king = current.openSquares(single).get(0);
            placed.add(king);
            forcedUnits.add(single);
            // The king list is copied so the earlier graph keeps its own kings.
            ArrayList kings = new ArrayList(current.kings);
            kings.add(king);
            current = new HintGraph(current.size, current.rules, kings, current.blocked, current.regions);
        }
    }

    /**
     * The first "locked-to-a-line" (depth 1) or "confined" (depth regions fitting in as many lines) step on graph's
     * board, as the constraint grid's line deductions give it; null when there is none or depth passes DEPTH_LIMIT.
     */
    public static HintStep findForced(HintGraph graph, int depth) {
        // Depths outside 1 to DEPTH_LIMIT give null without building a grid.
        if (depth < 1 || depth > DEPTH_LIMIT) {
            return null;
        }
        // A fresh constraint grid is built from the graph's size, region rules, kings and blocked
        // squares for every call.
        ConstraintGrid grid = new ConstraintGrid(graph.size, graph.rules, graph.kings, graph.blocked);
        // All the line deductions for this depth are collected into a list before the first is
        // taken.
        List steps = FlowUtils.toList(new ConstraintWrapper(new LineDeductionHints(depth, grid, null), (byte) 2));
        // The first deduction in the list is the step returned, or null when the list is empty.
        return steps.isEmpty() ? null : (HintStep) steps.get(0);
    }
}
