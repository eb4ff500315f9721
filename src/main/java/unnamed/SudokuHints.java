/*
 * Finds, explains and counts solving steps for a grid split into regions, where each square holds
 * 0 when empty or a digit from 1 up to its region's size. candidateMasks gives each empty square a
 * bitmask of the digits its conflicting squares do not already hold. findTechnique uses those
 * masks to look for a last-square, only-digit, only-place and, if the threshold allows,
 * locked-candidate step, in that order, and returns the first one found. findHint turns that step
 * into a KeyboardConfig with highlighted squares, a prompt and an English reason. solveCount
 * applies fills and steps to a copy of the values until the grid is full or stuck.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SudokuHints {
    public static final SudokuHints INSTANCE = new SudokuHints();
    /**
     * The first four names are the kinds findTechnique can return, listed in the order it tries
     * them.
     */
    public static final List TECHNIQUES = ListUtils2.listOf(new String[]{"last-square", "only-digit", "only-place",
            "locked-candidate", "fallback"});
    /**
     * Equals 3; findTechnique runs its locked-candidate search only when its threshold is at least
     * this.
     */
    public static final int LOCKED_CANDIDATE_INDEX = SudokuHints.TECHNIQUES.indexOf("locked-candidate");
    /** No digit: the empty candidate mask and the value of an empty square. */
    public static final int NONE = 0;

    public static final KeyboardConfig mistakeHint(int mistakeCell, int digit, String explanation, Set mistakeCells) {
        // A mistake hint highlights just the wrong square and marks every square in mistakeCells.
        // It carries digit 0, and the given digit appears only in the prompt.
        Set highlight = SharedUtils.singletonSet(Integer.valueOf(mistakeCell));
        String prompt = Strings.numberBetween(digit, "Check this ", ".");
        return new KeyboardConfig("mistake", mistakeCell, 0, highlight, mistakeCells, prompt, explanation);
    }

    // Bit d of a cell's mask is set while digit d can still go in that empty cell.
    public static final int[] candidateMasks(RegionGrid grid, List values) {
        // Filled squares keep mask 0. An empty square starts from lowBitsMask of its group size,
        // and the bit of each digit held by a conflicting square is cleared. For example,
        // conflicts holding 2 and 4 clear bits 2 and 4, leaving only the bits for 1 and 3 of a
        // 1-to-4 start mask.
        int size = grid.size;
        int cellCount = size * size;

        int[] masks = new int[cellCount];
        for (int cell = 0; cell < cellCount; cell++) {
            if (((Number) values.get(cell)).intValue() == 0) {
                int allowed = UtilsKt.lowBitsMask(grid.groupSizes[cell]);
                for (int peer : (int[]) grid.conflicts.get(cell))
                    if (((Number) values.get(peer)).intValue() != 0) {
                        int peerDigit = ((Number) values.get(peer)).intValue();
                        allowed &= ~(1 << peerDigit);
                    }

                masks[cell] = allowed;
            }
        }
        return masks;
    }


    public static final KeyboardConfig findHint(RegionGrid grid, List values) {

        ArrayList neighbors = grid.neighbors;
        // Passing LOCKED_CANDIDATE_INDEX lets every technique be found. null comes back when
        // nothing applies or some empty square has no candidate left.
        TechniqueHit hit = findTechnique(grid, values, LOCKED_CANDIDATE_INDEX);
        if (hit == null)
            return null;

        int cell = hit.cell;
        int digit = hit.digit;
        int regionIndex = hit.region;
        int scanCell = hit.otherCell;
        int scanDigit = hit.otherDigit;
        List regionCells = (List) grid.groups.get(regionIndex);
        String technique = hit.kind;
        // Each case matches the hash first and then confirms with equals. A kind that matches no
        // case, such as only-place, falls through to the code after the switch.
        switch (technique.hashCode()) {
            case -947045428:
                if (technique.equals("only-digit")) {
                    // regionDigits holds the indices of the region's other filled squares, not
                    // their digits; fixed is their sorted digits.
                    ArrayList regionDigits = new ArrayList();

                    Iterator iterator = regionCells.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int regionCell = ((Number) element).intValue();
                        if (regionCell != cell && ((Number) values.get(regionCell)).intValue() != 0) {
                            regionDigits.add(element);
                        }
                    }

                    ArrayList regionDigitValues = new ArrayList(ListUtils2.sizeOrDefault(regionDigits, 10));
                    for (Object item : regionDigits) {
                        Strings.addIntValue((Number) values.get(((Number) item).intValue()), regionDigitValues);
                    }

                    List fixed = CollectionUtils.sorted(regionDigitValues);
                    int[] neighbours = (int[]) neighbors.get(cell);

                    ArrayList neighbourDigits = new ArrayList();
                    // A touching square counts only when it is filled, its digit fits the region's
                    // size and that digit is not already in fixed, so each digit is credited to
                    // the region first.
                    for (int n : neighbours) {
                        if (((Number) values.get(n)).intValue() != 0
                                && ((Number) values.get(n)).intValue() <= regionCells.size()
                                && !fixed.contains(values.get(n))) {
                            neighbourDigits.add(Integer.valueOf(n));
                        }
                    }

                    ArrayList neighbourDigitValues = new ArrayList(ListUtils2.sizeOrDefault(neighbourDigits, 10));
                    for (Object item : neighbourDigits) {
                        Strings.addIntValue((Number) values.get(((Number) item).intValue()), neighbourDigitValues);
                    }

                    List touching = CollectionUtils.distinct(CollectionUtils.sorted(neighbourDigitValues));
                    String reason;
                    // If both lists are non-empty, both are named; if only fixed is, the region is
                    // named; if neither is, the one-square text is used; otherwise the touching
                    // squares are named. Fixed [1, 3] and touching [2] with digit 4 take the first
                    // branch.
                    if (!fixed.isEmpty() && !touching.isEmpty()) {
                        reason = Strings.wrapNumber(Strings.concatTemplate("Its region already has ",
                                EnglishText.listAsWords(6, fixed, false, null),
                                ", and the squares touching it have ",
                                EnglishText.listAsWords(6, touching, false, null),
                                ", so only "), digit, " is left.");
                    } else if (!fixed.isEmpty()) {
                        reason = TextBuilder.buildSentence("Its region already has ",
                                EnglishText.listAsWords(6, fixed, false, null),
                                ", so only ", digit, " is left.");
                    } else if (touching.isEmpty()) {
                        reason = "Its region is one square, so it holds just a 1.";
                    } else {
                        reason = TextBuilder.buildSentence("The squares touching it have ",
                                EnglishText.listAsWords(6, touching, false, null),
                                ", so only ", digit, " is left.");
                    }

                    Set sourceSquares = SharedUtils.singletonSet(Integer.valueOf(cell));
                    Iterable sortedNeighbours = CollectionUtils.sorted(neighbourDigits);
                    HashSet seenDigits = new HashSet();

                    // One touching square per distinct digit is enough to explain the hint.
                    ArrayList distinctNeighbours = new ArrayList();
                    for (Object neighbour : sortedNeighbours) {
                        // HashSet.add returns false for a digit already seen, so with squares 4
                        // and 9 both holding 7, only 4 is kept because the list is sorted.
                        if (seenDigits.add(((Number) values.get(((Number) neighbour).intValue())).intValue())) {
                            distinctNeighbours.add(neighbour);
                        }
                    }

                    // The second highlight set is the region's other filled squares with the kept
                    // touching squares removed.
                    Set blocking = CollectionUtils.toSet(CollectionUtils.minus(regionDigits, distinctNeighbours));
                    KeyboardConfig keyboardConfig = new KeyboardConfig("only-digit", cell, digit, sourceSquares, blocking, "Which digits can this square still take?", reason);
                    return keyboardConfig;
                }
                break;
            case 607796276:
                if (technique.equals("last-square")) {
                    // The whole region is highlighted and its filled squares form the second set.
                    Set allCells = CollectionUtils.toSet(regionCells);

                    ArrayList destination = new ArrayList();
                    for (Object regionCell : regionCells) {
                        if ((((Number) values.get(((Number) regionCell).intValue())).intValue() != 0) == true) {
                            destination.add(regionCell);
                        }
                    }
                    Set filledCells = CollectionUtils.toSet(destination);

                    // A one-square region gets fixed text; otherwise the region size and digit
                    // fill the template and the digit is appended once more.
                    String reason = regionCells.size() == 1
                            ? "A region of one square holds just a 1."
                            : Strings.wrapNumber(Strings.countTemplate(regionCells.size(), digit,
                            "This region has every digit from 1 to ", " except ", ", so its last empty square is a "), digit, ".");

                    KeyboardConfig keyboardConfig = new KeyboardConfig("last-square", cell, digit, allCells, filledCells,
                            "Look at this region.", reason);
                    return keyboardConfig;
                }
                break;
            case 1792796288:
                if (technique.equals("locked-candidate")) {
                    // scanDigit and scanCell describe the square outside the region that lost a
                    // candidate; describeCell turns scanCell into a position using the grid size.
                    String sentence = Strings.wrapNumber(TextBuilder.build("This region's ", scanDigit, " must go in one of the marked squares. They all touch the square at ",
                            EnglishText.describeCell(grid.size, scanCell), ", so it is not a "),
                            scanDigit, ".");
                    // hit.chained chooses between the two closing sentences.
                    String setup = Strings.numberBetween(digit, hit.chained
                            ? "That leaves the glowing square as its region's only place for a "
                            : "That leaves it only ", "."
                    );
                    String vb = TextBuilder.joinThree(sentence, " ", setup);
                    // The first set is the region without scanCell; the second is the candidate
                    // squares without scanCell or the hint square.
                    KeyboardConfig keyboardConfig = new KeyboardConfig("locked-candidate", cell, digit, LinkedSetUtil.minusValue(CollectionUtils.toSet(regionCells), scanCell),
                            LinkedSetUtil.minusValue(LinkedSetUtil.minusValue(CollectionUtils.toSet(hit.cells), scanCell), cell),
                            Strings.numberBetween(scanDigit, "Where can the ", " go in this region?"), vb);
                    return keyboardConfig;
                }
                break;
        }

        // Code for only-place hits: masks are recomputed to find the region's other empty squares
        // that cannot take the digit.
        int[] masks = candidateMasks(grid, values);

        ArrayList destination = new ArrayList();
        for (Object regionCell : regionCells) {
            int index = ((Number) regionCell).intValue();
            if (index != cell && ((Number) values.get(index)).intValue() == 0 && !UtilsKt.containsDigit(masks[index], digit)) {
                destination.add(regionCell);
            }
        }

        // For every other empty square, the first touching square that already holds the digit.
        ArrayList blockers = new ArrayList();
        for (Object emptyCell : destination) {
            int idx = ((Number) emptyCell).intValue();
            Integer firstOrNull = null;
            for (int neighbour : (int[]) neighbors.get(idx)) {
                if (((Number) values.get(neighbour)).intValue() == digit) {
                    firstOrNull = Integer.valueOf(neighbour);
                    break;
                }
            }

            // An empty square with no touching copy of the digit adds nothing; the set built next
            // drops duplicates when one square blocks several.
            if (firstOrNull != null) {
                blockers.add(firstOrNull);
            }
        }

        Set blockedCells = CollectionUtils.toSet(blockers);

        return new KeyboardConfig("only-place", cell, digit, CollectionUtils.toSet(regionCells), blockedCells,
                Strings.numberBetween(digit, "Where can the ", " go in this region?"),
                Strings.cellTemplate(digit, digit,
                        "This region still needs a ", ", and every other empty square in it has a ",
                        " touching it. This square is the only place left."));
    }

    /**
     * values is only read here; the masks are computed once and reused by every technique below.
     */
    public static final TechniqueHit findTechnique(RegionGrid grid, List values, int threshold) {

        int[] masks = candidateMasks(grid, values);
        ArrayList neighbors = grid.neighbors;
        List groupOf = grid.values;
        ArrayList groups = grid.groups;

        // An empty square without any candidate means the grid cannot be solved.
        Iterable indices = ListUtils2.indices(values);
        // An empty Collection skips the scan; any other Iterable is walked, and one empty square
        // with mask 0 ends the search with null before any technique is tried.
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                int index = ((Number) iterator.next()).intValue();
                if (((Number) values.get(index)).intValue() == 0 && masks[index] == 0) {
                    return null;
                }
            }
        }

        int region = 0;
        for (Object group : groups) {
            List regionCells = (List) group;

            ArrayList emptyCells = new ArrayList();
            for (Object regionCell : regionCells) {
                if (((Number) values.get(((Number) regionCell).intValue())).intValue() == 0) {
                    emptyCells.add(regionCell);
                }
            }

            // A region with exactly one empty square gives a hit only when the missing digit is a
            // single bit. If full covers bits 1 to 4, placed digits 1, 2 and 4 leave only bit 3,
            // giving digit 3. A duplicate digit leaves two bits missing and no hit.
            if (emptyCells.size() == 1) {
                int full = UtilsKt.lowBitsMask(regionCells.size());
                int placed = 0;
                for (Object regionCell : regionCells) {
                    int cell = ((Number) regionCell).intValue();
                    if (((Number) values.get(cell)).intValue() != 0) {
                        placed |= 1 << ((Number) values.get(cell)).intValue();
                    }
                }

                int missing = full & ~placed;
                if (Integer.bitCount(missing) == 1) {
                    return new TechniqueHit("last-square", ((Number) emptyCells.get(0)).intValue(),
                            Integer.numberOfTrailingZeros(missing), region,
                            0, 0, null, 240);
                }
            }
            region++;
        }

        int cellCount = values.size();
        for (int cell = 0; cell < cellCount; cell++) {
            // The first empty square in index order with one candidate wins; its region comes from
            // the square-to-region list grid.values.
            if (((Number) values.get(cell)).intValue() == 0 && Integer.bitCount(masks[cell]) == 1) {
                return new TechniqueHit("only-digit", cell, Integer.numberOfTrailingZeros(masks[cell]),
                        ((Number) groupOf.get(cell)).intValue(), 0, 0, null, 240);
            }
        }

        region = 0;
        for (Object group : groups) {
            List regionCells = (List) group;
            int regionCount = regionCells.size();

            // For each digit not yet in the region, exactly one empty square whose mask allows it
            // gives a hit; none or several means no hit for that digit.
            for (int digit = 1; digit <= regionCount; digit++) {
                boolean alreadyPlaced = false;
                for (Object regionCell : regionCells) {
                    if (((Number) values.get(((Number) regionCell).intValue())).intValue() == digit) {
                        alreadyPlaced = true;
                        break;
                    }
                }
                if (alreadyPlaced)
                    continue;

                ArrayList candidates = new ArrayList();
                for (Object regionCell : regionCells) {
                    int cell = ((Number) regionCell).intValue();
                    if (((Number) values.get(cell)).intValue() == 0 && UtilsKt.containsDigit(masks[cell], digit)) {
                        candidates.add(regionCell);
                    }
                }

                if (candidates.size() == 1) {
                    return new TechniqueHit("only-place", ((Number) candidates.get(0)).intValue(), digit, region,
                            0, 0, null, 240);
                }
            }
            region++;
        }

        if (threshold >= LOCKED_CANDIDATE_INDEX) {
            int boxRegion = 0;
            for (Object group : groups) {
                List regionCells = (List) group;
                int regionCount = regionCells.size();

                for (int digit = 1; digit <= regionCount; digit++) {
                    boolean alreadyPlaced = false;
                    for (Object regionCell : regionCells) {
                        if (((Number) values.get(((Number) regionCell).intValue())).intValue() == digit) {
                            alreadyPlaced = true;
                            break;
                        }
                    }
                    if (alreadyPlaced)
                        continue;

                    ArrayList candidates = new ArrayList();
                    for (Object regionCell : regionCells) {
                        int cell = ((Number) regionCell).intValue();
                        if (((Number) values.get(cell)).intValue() == 0 && UtilsKt.containsDigit(masks[cell], digit)) {
                            candidates.add(regionCell);
                        }
                    }

                    // At least two candidates are needed before a square outside the region is
                    // checked for losing this digit.
                    if (candidates.size() < 2) continue;

                    // Only squares touching the first candidate are scanned, since a square
                    // touching every candidate must touch that one.
                    for (int scanCell : (int[]) neighbors.get(((Number) candidates.get(0)).intValue())) {
                        if (((Number) values.get(scanCell)).intValue() != 0) continue;
                        if (((Number) groupOf.get(scanCell)).intValue() == boxRegion || !UtilsKt.containsDigit(masks[scanCell], digit))
                            continue;

                        // The square outside the region must touch every candidate square.
                        boolean touchesAll = true;
                        for (Object candidate : candidates) {
                            int[] lineCells = (int[]) neighbors.get(((Number) candidate).intValue());
                            if (!ArrayUtils.contains(scanCell, lineCells)) {
                                touchesAll = false;
                                break;
                            }
                        }

                        if (!touchesAll) continue;

                        // The digit is removed from scanCell's mask; if one bit is left, that
                        // digit goes to scanCell directly.
                        int elim = masks[scanCell] & ~(1 << digit);
                        if (Integer.bitCount(elim) == 1) {
                            return new TechniqueHit("locked-candidate", scanCell,
                                    Integer.numberOfTrailingZeros(elim), boxRegion,
                                    scanCell, digit, candidates, 128);
                        }

                        // The copy keeps masks unchanged for later scan squares. findConflict then
                        // runs on scanCell's region with the reduced masks, and a non-negative
                        // result is taken as the square for the digit.
                        int[] revised = Arrays.copyOf(masks, masks.length);
                        revised[scanCell] = elim;
                        int culprit = ConflictFinder.findConflict((List) groups.get(((Number) groupOf.get(scanCell)).intValue()), values, revised, digit);
                        if (culprit >= 0) {
                            return new TechniqueHit("locked-candidate", culprit, digit, boxRegion,
                                    scanCell, digit, candidates, true);
                        }
                    }
                }
                boxRegion++;
            }
        }

        return null;
    }

    // Solves a copy of the grid and returns how many technique steps were needed beyond the simple
    // fills, or null when solving gets stuck or the result is not valid.
    public static final Integer solveCount(RegionGrid grid, ArrayList values, int threshold) {

        // Works on a copy, so the caller's list is not changed.
        ArrayList working = new ArrayList(values);
        int steps = 0;

        // An empty list skips the loop and goes straight to validation.
        while (!working.isEmpty()) {
            boolean hasEmpty = false;
            for (Object element : working) {
                if (((Number) element).intValue() == 0) {
                    hasEmpty = true;
                    break;
                }
            }

            if (!hasEmpty)
                break;

            // Masks are recomputed once per round, and both fill passes below use these same masks
            // even after squares change.
            int[] masks = candidateMasks(grid, working);

            Iterable indices = ListUtils2.indices(working);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int index = ((Number) iterator.next()).intValue();
                    if (((Number) working.get(index)).intValue() == 0 && masks[index] == 0) {
                        return null;
                    }
                }
            }

            boolean moved = false;

            int cellCount = working.size();
            for (int cell = 0; cell < cellCount; cell++) {
                // Every single-candidate square is filled in the same pass; these fills are not
                // counted.
                if (((Number) working.get(cell)).intValue() == 0 && Integer.bitCount(masks[cell]) == 1) {
                    working.set(cell, Integer.valueOf(Integer.numberOfTrailingZeros(masks[cell])));
                    moved = true;
                }
            }

            for (Object group : grid.groups) {
                List regionCells = (List) group;
                int regionCount = regionCells.size();

                for (int digit = 1; digit <= regionCount; digit++) {
                    // A non-negative result from findConflict fills that square with the digit,
                    // also without counting.
                    int cell = ConflictFinder.findConflict(regionCells, working, masks, digit);
                    if (cell >= 0) {
                        working.set(cell, Integer.valueOf(digit));
                        moved = true;
                    }
                }
            }

            // Any simple fill starts a new round; a technique step is tried only when no simple
            // fill was possible.
            if (moved)
                continue;

            // threshold limits which techniques may be used. No hit makes the whole solve fail,
            // and each applied hit adds one step, so a grid solved by simple fills alone returns
            // 0.
            TechniqueHit hit = findTechnique(grid, working, threshold);
            if (hit == null) return null;
            working.set(hit.cell, Integer.valueOf(hit.digit));
            steps++;
        }

        // The filled copy must pass RegionValidator.isValid, otherwise the result is null.
        if (RegionValidator.isValid(grid, working)) {
            return Integer.valueOf(steps);
        }
        return null;
    }
}
