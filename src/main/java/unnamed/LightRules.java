/*
 * Solves thermometer boards one step at a time on an int array of square states, indexed like
 * LightGrid's squares. lineCandidate and lineMoves each return deductions as LightMoves without
 * changing the states. findContradiction applies those moves repeatedly to a private copy, and
 * check reports the first line or thermometer that breaks. tryCell uses this to rule out a
 * supposed value for one square. Constraints are read as numbers by line index, so the list must
 * hold one count for each of the 2 * size lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Light (thermometers) hint techniques on a LightGrid and the squares' states (0 open, 1 filled, 2 crossed
 * out); constraints are the line counts (rows, then columns). Each technique follows its hint text in
 * ThermometerHintCatalog. GUESS: written after those texts; ThermometersPuzzle.getHint finds one step, not
 * one per technique.
 */
public final class LightRules {
    private LightRules() {
    }

    /**
     * Boxes ThermometersPuzzle.lineCounts into a raw list so the line techniques can index it by
     * line number.
     */
    public static ArrayList constraints(ThermometersState state) {
        ArrayList counts = new ArrayList();
        for (int count : ThermometersPuzzle.lineCounts(state.size, state.fill)) {
            counts.add(count);
        }
        return counts;
    }

    /** '#' filled (1), 'x' crossed out (2), anything else open (0). */
    public static int[] parseMarks(String marks) {
        int[] states = new int[marks.length()];
        for (int i = 0; i < states.length; i++) {
            char c = marks.charAt(i);
            // Example: "#x." gives {1, 2, 0}; any other character, including a space, counts as
            // open.
            states[i] = c == '#' ? 1 : c == 'x' ? 2 : 0;
        }
        return states;
    }

    /** No square is open. */
    public static boolean isComplete(LightGrid grid, List constraints, int[] states) {
        // An empty states array counts as complete.
        for (int state : states) {
            if (state == 0) {
                return false;
            }
        }
        return true;
    }

    private static Set<Integer> tubeSet(int[] tube) {
        Set<Integer> set = new LinkedHashSet<>();
        for (int cell : tube) {
            set.add(cell);
        }
        return set;
    }

    /** from-the-bulb on thermometer t: open squares under a filled one fill; open squares above a crossed one go. */
    public static LightMove lineCandidate(LightGrid grid, int[] states, int t) {
        int[] tube = grid.tube(t);
        Set<Integer> below = new LinkedHashSet<>();
        // Scans from the tip down so the highest filled square is found first, and everything open
        // below it must fill. Example: tube states {0, 0, 1, 0} stop at index 2 and add indexes 0
        // and 1.
        for (int k = tube.length - 1; k >= 0; k--) {
            if (states[tube[k]] == 1) {
                for (int j = 0; j < k; j++) {
                    if (states[tube[j]] == 0) {
                        below.add(tube[j]);
                    }
                }
                // Only the highest filled square matters, since it covers every lower one.
                break;
            }
        }
        if (!below.isEmpty()) {
            return new LightMove("from-the-bulb", below, 1, tubeSet(tube), -1);
        }
        // Filling is tried first, and crossing out runs only when nothing below a filled square is
        // open, so each move carries a single value.
        Set<Integer> above = new LinkedHashSet<>();
        for (int k = 0; k < tube.length; k++) {
            if (states[tube[k]] == 2) {
                for (int j = k + 1; j < tube.length; j++) {
                    if (states[tube[j]] == 0) {
                        above.add(tube[j]);
                    }
                }
                // The lowest crossed square is enough, because everything above it must go.
                break;
            }
        }
        return above.isEmpty() ? null : new LightMove("from-the-bulb", above, 2, tubeSet(tube), -1);
    }

    /** The open squares of thermometer tube that lie in line, bulb first (positions in the tube). */
    private static List<Integer> openInLine(LightGrid grid, int[] states, int[] tube, int line) {
        List<Integer> positions = new ArrayList<>();
        for (int k = 0; k < tube.length; k++) {
            if (states[tube[k]] == 0 && grid.inLine(tube[k], line)) {
                positions.add(k);
            }
        }
        return positions;
    }

    /** The moves of one technique on one line: mode 1 line-done, 2 line-room, 3 tip-cannot, 4 bulb-must. */
    public static List lineMoves(LightGrid grid, int[] states, List constraints, int line, int mode) {
        List moves = new ArrayList();
        List<Integer> cells = grid.line(line);
        Set<Integer> lineSet = new LinkedHashSet<>(cells);
        Set<Integer> open = new LinkedHashSet<>();
        int filled = 0;
        for (int cell : cells) {
            if (states[cell] == 1) {
                filled++;
            } else if (states[cell] == 0) {
                open.add(cell);
            }
        }
        // need is how many more of the line's squares must still fill. A negative need is a broken
        // line that is left to check, so no move is offered.
        int count = ((Number) constraints.get(line)).intValue();
        int need = count - filled;
        if (open.isEmpty() || need < 0) {
            return moves;
        }
        switch (mode) {
            case 1:
                if (need == 0) {
                    moves.add(new LightMove("line-done", open, 2, lineSet, line));
                }
                break;
            case 2:
                // When the open squares are exactly as many as still needed, every one fills.
                // Example: count 3 with one filled and two open.
                if (need > 0 && open.size() == need) {
                    moves.add(new LightMove("line-room", open, 1, lineSet, line));
                }
                break;
            case 3:
                if (need > 0) {
                    for (int t = 0; t < grid.tubes.size(); t++) {
                        int[] tube = grid.tube(t);
                        List<Integer> positions = openInLine(grid, states, tube, line);
                        if (positions.size() > need) {
                            Set<Integer> cross = new LinkedHashSet<>();
                            // A thermometer fills in order, so the (need+1)-th of its open squares
                            // in this line would bring too many. Example: with need 2 and open
                            // positions {1, 2, 4} in the tube, every open square from position 4
                            // up is crossed out, including squares outside this line.
                            for (int k = positions.get(need); k < tube.length; k++) {
                                if (states[tube[k]] == 0) {
                                    cross.add(tube[k]);
                                }
                            }
                            Set<Integer> related = new LinkedHashSet<>(lineSet);
                            related.addAll(tubeSet(tube));
                            moves.add(new LightMove("tip-cannot", cross, 2, related, line));
                        }
                    }
                }
                break;
            case 4:
                if (need > 0) {
                    for (int t = 0; t < grid.tubes.size(); t++) {
                        int[] tube = grid.tube(t);
                        List<Integer> positions = openInLine(grid, states, tube, line);
                        // others counts the line's open squares on other thermometers; whatever
                        // need they cannot cover must come from this one. Example: need 4 with
                        // five open in the line, three of them here, gives others 2 and deficit 2,
                        // so the tube fills from its bulb through its second open square in the
                        // line.
                        int others = open.size() - positions.size();
                        int deficit = need - others;
                        if (deficit > 0 && positions.size() >= deficit) {
                            Set<Integer> fill = new LinkedHashSet<>();
                            for (int k = 0; k <= positions.get(deficit - 1); k++) {
                                if (states[tube[k]] == 0) {
                                    fill.add(tube[k]);
                                }
                            }
                            Set<Integer> related = new LinkedHashSet<>(lineSet);
                            related.addAll(tubeSet(tube));
                            moves.add(new LightMove("bulb-must", fill, 1, related, line));
                        }
                    }
                }
                break;
            default:
                break;
        }
        return moves;
    }

    /**
     * Follows from-the-bulb and the line techniques up to mode level on a copy of states until nothing changes,
     * then returns the squares of a line that can no longer hold its count or of a thermometer filled past a gap;
     * null when none.
     */
    public static Set findContradiction(int level, LightGrid grid, List constraints, int[] states) {
        // Works on a copy, so the caller's states never change.
        int[] work = Arrays.copyOf(states, states.length);
        boolean changed = true;
        while (changed) {
            changed = false;
            List moves = new ArrayList();
            for (int t = 0; t < grid.tubes.size(); t++) {
                LightMove move = lineCandidate(grid, work, t);
                if (move != null) {
                    moves.add(move);
                }
            }
            // Lines run from 0 to 2 * size - 1. level limits which modes run, so level 2 uses only
            // line-done and line-room.
            for (int line = 0; line < grid.size * 2; line++) {
                for (int mode = 1; mode <= level; mode++) {
                    moves.addAll(lineMoves(grid, work, constraints, line, mode));
                }
            }
            // All moves of a pass were found on the same states and are applied together. Where
            // two moves name the same open square, the earlier one in the list sets it:
            // thermometer moves come first, then each line's moves by mode.
            for (Object item : moves) {
                LightMove move = (LightMove) item;
                for (Object cell : move.cells) {
                    int c = ((Number) cell).intValue();
                    if (work[c] == 0) {
                        work[c] = move.value;
                        changed = true;
                    }
                }
            }
            // Checked after every pass, including a pass that changed nothing. A pass repeats only
            // if it settled at least one open square, so the loop ends within states.length + 1
            // passes.
            Set failed = check(grid, constraints, work);
            if (failed != null) {
                return failed;
            }
        }
        return null;
    }

    private static Set check(LightGrid grid, List constraints, int[] states) {
        for (int line = 0; line < grid.size * 2; line++) {
            int filled = 0;
            int open = 0;
            for (int cell : grid.line(line)) {
                if (states[cell] == 1) {
                    filled++;
                } else if (states[cell] == 0) {
                    open++;
                }
            }
            int count = ((Number) constraints.get(line)).intValue();
            // A line breaks when it has too many filled squares, or too few filled plus open
            // squares to reach its count; the whole line's squares are returned.
            if (filled > count || filled + open < count) {
                return new LinkedHashSet<>(grid.line(line));
            }
        }
        for (int t = 0; t < grid.tubes.size(); t++) {
            int[] tube = grid.tube(t);
            // gap turns on at the first crossed square counted from the bulb, and any filled
            // square after it breaks the thermometer.
            boolean gap = false;
            for (int cell : tube) {
                if (states[cell] == 2) {
                    gap = true;
                } else if (states[cell] == 1 && gap) {
                    return tubeSet(tube);
                }
            }
        }
        return null;
    }

    /** Supposes square cell has value; when that runs into a contradiction, the failed assumption, else null. */
    public static Assumption tryCell(LightGrid grid, List constraints, int[] states, int cell, int value, int level) {
        int[] work = Arrays.copyOf(states, states.length);
        // value overwrites whatever the square held, and the supposition fails only if propagation
        // reaches a contradiction.
        work[cell] = value;
        Set failed = findContradiction(level, grid, constraints, work);
        return failed == null ? null : new Assumption(cell, value, failed);
    }
}
