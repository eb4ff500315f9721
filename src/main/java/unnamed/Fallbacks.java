package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The classic sudoku hints: the 27 regions the searches walk, the step search for placed digits, and
 * the fallback hint that gives one answer away when no technique applies.
 */
public abstract class Fallbacks {
    /** Boxes 0-8, rows 9-17, columns 18-26 (the regions, under the name the naked-pair search reads). */
    public static final List<RegionDescriptor> units = SudokuLayout.regions;
    public static final List DEFAULTS = units;

    public static String describeCell(int cell) {
        return "row " + (cell / 9 + 1) + ", column " + (cell % 9 + 1);
    }

    /**
     * The hint for when no technique finds a step: the empty square with the fewest candidates
     * left (the first such square in reading order), with its digit from the solution.
     * candidates holds a digit mask per square (digit d at bit d - 1); null when every square is
     * filled.
     */
    public static KeyboardConfig fallbackHint(List values, int[] candidates, List solution) {
        int best = -1;
        int bestCount = Integer.MAX_VALUE;
        for (int cell = 0; cell < values.size(); cell++) {
            if (((Number) values.get(cell)).intValue() != 0) {
                continue;
            }
            int count = cell < candidates.length ? Integer.bitCount(candidates[cell]) : 9;
            if (count < bestCount) {
                best = cell;
                bestCount = count;
            }
        }
        if (best < 0) {
            return null;
        }
        int digit = ((Number) solution.get(best)).intValue();
        Set cells = Collections.singleton(best);
        LinkedHashSet<Integer> related = new LinkedHashSet<>();
        for (RegionDescriptor house : units) {
            if (house.cells.contains(best)) {
                related.addAll(house.cells);
            }
        }
        String where = describeCell(best);
        return new KeyboardConfig("fallback", best, digit, cells, related,
                "This one takes a longer chain. Look at " + where + ".",
                "This one needs a longer chain than a hint can walk through, so here's the answer for " + where
                        + ": it's " + digit + ".");
    }

    /** Digit mask (digit d at bit d - 1) of what each empty square may still hold; 0 for a filled one. */
    public static int[] candidates(int[] values) {
        int[] masks = new int[81];
        for (int cell = 0; cell < 81; cell++) {
            if (values[cell] != 0) {
                continue;
            }
            int mask = 0x1FF;
            for (RegionDescriptor house : units) {
                if (house.cells.contains(cell)) {
                    for (int peer : house.cells) {
                        if (values[peer] != 0) {
                            mask &= ~(1 << (values[peer] - 1));
                        }
                    }
                }
            }
            masks[cell] = mask;
        }
        return masks;
    }

    /**
     * The classic sudoku's next step for the placed digits (0 for empty), trying techniques up to
     * kind: a full house, a hidden single, a naked single, and with "what-if" a square of two
     * candidates where one of them runs into a square with nothing left. null when none applies.
     */
    public static KeyboardConfig describe(String kind, List values) {
        int[] digits = new int[81];
        for (int cell = 0; cell < 81 && cell < values.size(); cell++) {
            digits[cell] = ((Number) values.get(cell)).intValue();
        }
        int[] masks = candidates(digits);
        for (RegionDescriptor house : units) {
            int empty = -1;
            int emptyCount = 0;
            int seen = 0;
            for (int cell : house.cells) {
                if (digits[cell] == 0) {
                    empty = cell;
                    emptyCount++;
                } else {
                    seen |= 1 << (digits[cell] - 1);
                }
            }
            if (emptyCount == 1 && Integer.bitCount(~seen & 0x1FF) == 1) {
                int digit = Integer.numberOfTrailingZeros(~seen & 0x1FF) + 1;
                Set cells = new LinkedHashSet<>(house.cells);
                return new KeyboardConfig("full-house", empty, digit, cells, cells, "Look at " + house.label() + ".",
                        capitalize(house.label()) + " has one empty square left, and " + digit
                                + " is the only digit it's missing, so " + digit + " goes there.");
            }
        }
        for (RegionDescriptor house : units) {
            for (int digit = 1; digit <= 9; digit++) {
                int place = -1;
                int places = 0;
                for (int cell : house.cells) {
                    if (digits[cell] == digit) {
                        places = -1;
                        break;
                    }
                    if (digits[cell] == 0 && (masks[cell] & (1 << (digit - 1))) != 0) {
                        place = cell;
                        places++;
                    }
                }
                if (places == 1) {
                    Set cells = new LinkedHashSet<>(house.cells);
                    return new KeyboardConfig("only-place", place, digit, Collections.singleton(place), cells,
                            "Where can " + digit + " go in " + house.label() + "?",
                            "In " + house.label() + ", " + digit + " fits only at " + describeCell(place)
                                    + ": every other square there is filled or sees a " + digit + ".");
                }
            }
        }
        for (int cell = 0; cell < 81; cell++) {
            if (digits[cell] == 0 && Integer.bitCount(masks[cell]) == 1) {
                int digit = Integer.numberOfTrailingZeros(masks[cell]) + 1;
                return new KeyboardConfig("only-digit", cell, digit, Collections.singleton(cell), peersOf(cell),
                        "What can go at " + describeCell(cell) + "?",
                        "Its row, column and box already hold every digit except " + digit + ", so " + digit
                                + " is the only one left for it.");
            }
        }
        if (!"what-if".equals(kind)) {
            return null;
        }
        for (int cell = 0; cell < 81; cell++) {
            if (digits[cell] != 0 || Integer.bitCount(masks[cell]) != 2) {
                continue;
            }
            int first = Integer.numberOfTrailingZeros(masks[cell]) + 1;
            int second = Integer.numberOfTrailingZeros(masks[cell] & ~(1 << (first - 1))) + 1;
            for (int attempt = 0; attempt < 2; attempt++) {
                int tried = attempt == 0 ? first : second;
                int other = attempt == 0 ? second : first;
                if (breaks(digits, cell, tried)) {
                    return new KeyboardConfig("what-if", cell, other, Collections.singleton(cell), peersOf(cell),
                            "Suppose a " + tried + " at " + describeCell(cell) + ".",
                            "With a " + tried + " there, the forced digits that follow leave some square with"
                                    + " nothing, so it can't be " + tried + ": it's " + other + ".");
                }
            }
        }
        return null;
    }

    /** Places digit at cell, then fills naked singles; true once some empty square has no candidate left. */
    private static boolean breaks(int[] start, int cell, int digit) {
        int[] trial = start.clone();
        trial[cell] = digit;
        while (true) {
            int[] masks = candidates(trial);
            boolean placed = false;
            for (int i = 0; i < 81; i++) {
                if (trial[i] != 0) {
                    continue;
                }
                if (masks[i] == 0) {
                    return true;
                }
                if (Integer.bitCount(masks[i]) == 1) {
                    trial[i] = Integer.numberOfTrailingZeros(masks[i]) + 1;
                    placed = true;
                }
            }
            if (!placed) {
                return false;
            }
        }
    }

    private static Set peersOf(int cell) {
        LinkedHashSet<Integer> peers = new LinkedHashSet<>();
        for (RegionDescriptor house : units) {
            if (house.cells.contains(cell)) {
                peers.addAll(house.cells);
            }
        }
        peers.remove(cell);
        return peers;
    }

    private static String capitalize(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
