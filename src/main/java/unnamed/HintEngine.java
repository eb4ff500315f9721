package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The classic sudoku hint search's helpers (SudokuPuzzle.getLayout): the 27 regions (boxes, rows, columns; see
 * SudokuLayout), candidates as digit masks (digit d at bit d), hidden singles, and short either-or chains that
 * assume a digit and follow singles until a square or a house runs out of room.
 */
public final class HintEngine {
    public static final HintEngine INSTANCE = new HintEngine();
    /** Boxes 0-8, rows 9-17, columns 18-26. */
    public static final List units = SudokuLayout.regions;
    /** The houses in the order the searches walk them. */
    public static final EdgeList edges;
    /** Longest chain of singles an either-or chain follows before giving up. */
    static final int MAX_CHAIN = 12;

    static {
        EdgeList order = new EdgeList();
        order.addAll(SudokuLayout.regions);
        edges = (EdgeList) order.build();
    }

    private HintEngine() {
    }

    /** The box, row and column of a square (the first commit's SudokuUtils.unitsOfCell). */
    public static List unitsContaining(int cell) {
        int[] units = SudokuUtils.unitsOfCell(cell);
        return Collections.unmodifiableList(java.util.Arrays.asList(SudokuLayout.regions.get(units[0]),
                SudokuLayout.regions.get(units[1]), SudokuLayout.regions.get(units[2])));
    }

    /** The hint on a wrong digit: the square glows, related squares show why (the first commit's HintFinder.mistakeHint). */
    public static KeyboardConfig makeHint(int cell, int placed, String message, Set related) {
        return HintFinder.mistakeHint(cell, placed, message, related);
    }

    /**
     * Candidates of the empty squares (0 = empty in values): the digits no peer holds. Filled squares get 0. The
     * table is the first commit's BoundsHolder kind 0 (the digits, the masks), as the searches read it.
     */
    public static BoundsHolder buildCandidates(List values) {
        int[] masks = new int[81];
        for (int cell = 0; cell < 81; cell++) {
            if (((Number) values.get(cell)).intValue() != 0) {
                continue;
            }
            int mask = 0x3FE;
            for (int peer : SudokuPuzzle.peers[cell]) {
                int digit = ((Number) values.get(peer)).intValue();
                if (digit != 0) {
                    mask &= ~(1 << digit);
                }
            }
            masks[cell] = mask;
        }
        return new BoundsHolder(values, masks);
    }

    /** The name with its first letter raised, to open a sentence ("the top-left box" -> "The top-left box"). */
    public static String describeUnit(String name) {
        return Texts.capitalize(name);
    }

    /** The digits 1-9 of a candidate mask (the first commit's UtilsKt.setBitIndices). */
    public static ArrayList digitsOf(int mask) {
        return UtilsKt.setBitIndices(mask, 9);
    }

    /**
     * A digit with one place left in a house (only houses of kind when it is given), named as the catalogue names
     * the technique (PuzzleTechniques2, as HintFinder names its own): hidden-single-box in a box, else
     * hidden-single-line.
     */
    public static KeyboardConfig findHiddenSingle(BoundsHolder flags, GroupKind kind) {
        for (Object entry : edges) {
            RegionDescriptor unit = (RegionDescriptor) entry;
            if (kind != null && unit.kind != kind) {
                continue;
            }
            for (int digit = 1; digit <= 9; digit++) {
                if (flags.isPlaced(unit, digit)) {
                    continue;
                }
                ArrayList spots = flags.candidateCells(unit, digit);
                if (spots.size() == 1) {
                    int cell = ((Number) spots.get(0)).intValue();
                    return new KeyboardConfig(unit.kind == GroupKind.BOX ? "hidden-single-box" : "hidden-single-line", cell, digit, Collections.singleton(cell), new LinkedHashSet(unit.cells),
                            "Where can " + digit + " go in " + unit.name() + "?",
                            describeUnit(unit.name()) + " has only one place left for " + digit + ": the glowing cell.");
                }
            }
        }
        return null;
    }

    /**
     * Assumes assumeDigit in assumeCell and follows single after single; when a square or a house runs out of room
     * within MAX_CHAIN steps, and in fewer steps than the best chain so far (score.bestScore), the step that places
     * targetDigit in targetCell becomes best.step, explained by ifText, what breaks, and thenText.
     */
    public static void addChain(BoundsHolder flags, SolutionCounter score, StepHolder best, int assumeCell, int assumeDigit, int targetCell,
            int targetDigit, String ifText, String thenText) {
        List solvedList = (List) flags.first;
        int[] solved = new int[81];
        for (int cell = 0; cell < 81; cell++) {
            solved[cell] = ((Number) solvedList.get(cell)).intValue();
        }
        int[] masks = ((int[]) flags.second).clone();
        if (solved[assumeCell] != 0 || (masks[assumeCell] & (1 << assumeDigit)) == 0) {
            return;
        }
        LinkedHashSet chain = new LinkedHashSet();
        chain.add(assumeCell);
        place(solved, masks, assumeCell, assumeDigit);
        for (int steps = 1; steps <= MAX_CHAIN; steps++) {
            String broken = contradiction(solved, masks, chain);
            if (broken != null) {
                if (steps < score.bestScore) {
                    score.bestScore = steps;
                    best.step = new KeyboardConfig("what-if", targetCell, targetDigit, Collections.singleton(targetCell), chain,
                            "What if it were the other way?", ifText + ", " + broken + ". " + thenText);
                }
                return;
            }
            if (!placeSingle(solved, masks, chain)) {
                return;
            }
        }
    }

    private static void place(int[] solved, int[] masks, int cell, int digit) {
        solved[cell] = digit;
        masks[cell] = 0;
        for (int peer : SudokuPuzzle.peers[cell]) {
            masks[peer] &= ~(1 << digit);
        }
    }

    /** What runs out of room, or null: an empty square with no digit, or a house with nowhere for a digit. */
    private static String contradiction(int[] solved, int[] masks, Set chain) {
        for (int cell = 0; cell < 81; cell++) {
            if (solved[cell] == 0 && masks[cell] == 0) {
                chain.add(cell);
                return "the square at " + Fallbacks.describeCell(cell) + " would have no digit left";
            }
        }
        for (Object entry : edges) {
            RegionDescriptor unit = (RegionDescriptor) entry;
            for (int digit = 1; digit <= 9; digit++) {
                boolean placed = false;
                boolean room = false;
                for (int cell : unit.cells) {
                    if (solved[cell] == digit) {
                        placed = true;
                    } else if (solved[cell] == 0 && (masks[cell] & (1 << digit)) != 0) {
                        room = true;
                    }
                }
                if (!placed && !room) {
                    chain.addAll(unit.cells);
                    return unit.name() + " would have nowhere left for a " + digit;
                }
            }
        }
        return null;
    }

    /** Places one naked single, else one hidden single; false when there is none. */
    private static boolean placeSingle(int[] solved, int[] masks, Set chain) {
        for (int cell = 0; cell < 81; cell++) {
            if (solved[cell] == 0 && Integer.bitCount(masks[cell]) == 1) {
                chain.add(cell);
                place(solved, masks, cell, Integer.numberOfTrailingZeros(masks[cell]));
                return true;
            }
        }
        for (Object entry : edges) {
            RegionDescriptor unit = (RegionDescriptor) entry;
            for (int digit = 1; digit <= 9; digit++) {
                int spot = -1;
                int count = 0;
                boolean placed = false;
                for (int cell : unit.cells) {
                    if (solved[cell] == digit) {
                        placed = true;
                    } else if (solved[cell] == 0 && (masks[cell] & (1 << digit)) != 0) {
                        spot = cell;
                        count++;
                    }
                }
                if (!placed && count == 1) {
                    chain.add(spot);
                    place(solved, masks, spot, digit);
                    return true;
                }
            }
        }
        return false;
    }
}
