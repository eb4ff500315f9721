package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The thermometers deductions HintBuilder2 explains, on Components (size, thermometers bulb first) with the line
 * counts (rows, then columns) and the marks (0 open, 1 filled, 2 crossed out). GUESS: the rules follow the hint
 * texts of HintBuilder2 / ThermometerHintCatalog; the order tried is from-the-bulb, then each line rule in turn
 * (line-done, line-room, tip-cannot, bulb-must) over all lines; the what-if step is the trial that fails in the
 * fewest line steps.
 */
public final class ThermometerDeductions {
    private ThermometerDeductions() {
    }

    /** '#' filled (1), 'x' crossed out (2), anything else open (0). */
    public static int[] parseMask(String mask) {
        int[] marks = new int[mask.length()];
        for (int i = 0; i < marks.length; i++) {
            char c = mask.charAt(i);
            marks[i] = c == '#' ? 1 : c == 'x' ? 2 : 0;
        }
        return marks;
    }

    /** A line holding more filled squares than its count, or too few open ones to reach it, or a filled gap. */
    public static boolean isContradicted(Components board, ArrayList<Integer> counts, int[] marks) {
        return brokenLine(board, counts, marks) >= 0 || hasGap(board, marks);
    }

    /** The first direct deduction with line rules up to level (1-4), null when none. */
    public static LineFound findNextDeduction(int level, Components board, ArrayList<Integer> counts, int[] marks) {
        for (int t = 0; t < board.thermometers.size(); t++) {
            LineFound found = fromBulb(board, marks, t);
            if (found != null) {
                return found;
            }
        }
        for (int kind = 1; kind <= level; kind++) {
            for (int line = 0; line < board.size * 2; line++) {
                LineFound found = lineRule(board, counts, marks, line, kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Supposes each open square filled (mode 1) and empty (mode 2), follows the line rules until a line can no
     * longer hold its count; the failing trial with the fewest steps, null when none fails.
     */
    public static Branch findBestStep(Components board, ArrayList<Integer> counts, int[] marks) {
        Branch best = null;
        for (int cell = 0; cell < marks.length; cell++) {
            if (marks[cell] != 0 || ((int[]) board.thermometerOf)[cell] < 0) {
                continue;
            }
            for (int value = 1; value <= 2; value++) {
                Branch branch = trial(board, counts, marks, cell, value);
                if (branch != null && (best == null || branch.lines.size() < best.lines.size())) {
                    best = branch;
                }
            }
        }
        return best;
    }

    private static Branch trial(Components board, ArrayList<Integer> counts, int[] marks, int cell, int value) {
        int[] work = Arrays.copyOf(marks, marks.length);
        work[cell] = value;
        settleThermometers(board, work);
        ArrayList steps = new ArrayList();
        int limit = marks.length;
        while (steps.size() <= limit) {
            if (hasGap(board, work)) {
                return null;
            }
            int broken = brokenLine(board, counts, work);
            if (broken >= 0) {
                return new Branch(cell, value, broken, steps);
            }
            LineFound found = null;
            for (int kind = 1; kind <= 4 && found == null; kind++) {
                for (int line = 0; line < board.size * 2 && found == null; line++) {
                    found = lineRule(board, counts, work, line, kind);
                }
            }
            if (found == null) {
                return null;
            }
            int[] before = Arrays.copyOf(work, work.length);
            for (Object c : found.fill) {
                work[((Number) c).intValue()] = 1;
            }
            for (Object c : found.cross) {
                work[((Number) c).intValue()] = 2;
            }
            settleThermometers(board, work);
            ArrayList fills = new ArrayList();
            ArrayList empties = new ArrayList();
            for (int i = 0; i < work.length; i++) {
                if (before[i] == 0 && work[i] == 1) {
                    fills.add(i);
                } else if (before[i] == 0 && work[i] == 2) {
                    empties.add(i);
                }
            }
            steps.add(new BranchLine(found.line, fills, empties));
        }
        return null;
    }

    /** Applies from-the-bulb on every thermometer until nothing changes. */
    private static void settleThermometers(Components board, int[] marks) {
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int t = 0; t < board.thermometers.size(); t++) {
                LineFound found = fromBulb(board, marks, t);
                if (found != null) {
                    for (Object c : found.fill) {
                        marks[((Number) c).intValue()] = 1;
                    }
                    for (Object c : found.cross) {
                        marks[((Number) c).intValue()] = 2;
                    }
                    changed = true;
                }
            }
        }
    }

    private static int[] tube(Components board, int t) {
        List line = (List) board.thermometers.get(t);
        int[] cells = new int[line.size()];
        for (int k = 0; k < cells.length; k++) {
            cells[k] = ((Number) line.get(k)).intValue();
        }
        return cells;
    }

    private static boolean inLine(int size, int cell, int line) {
        return line < size ? cell / size == line : cell % size == line - size;
    }

    /** Open squares under the top filled one fill; open squares above the lowest crossed one are crossed. */
    private static LineFound fromBulb(Components board, int[] marks, int t) {
        int[] tube = tube(board, t);
        ArrayList fill = new ArrayList();
        ArrayList cross = new ArrayList();
        for (int k = tube.length - 1; k >= 0; k--) {
            if (marks[tube[k]] == 1) {
                for (int j = 0; j < k; j++) {
                    if (marks[tube[j]] == 0) {
                        fill.add(tube[j]);
                    }
                }
                break;
            }
        }
        for (int k = 0; k < tube.length; k++) {
            if (marks[tube[k]] == 2) {
                for (int j = k + 1; j < tube.length; j++) {
                    if (marks[tube[j]] == 0) {
                        cross.add(tube[j]);
                    }
                }
                break;
            }
        }
        if (fill.isEmpty() && cross.isEmpty()) {
            return null;
        }
        return new LineFound((byte) 0, -1, t, fill, cross);
    }

    /** The positions in the tube of its open squares that lie in line, bulb first. */
    private static List<Integer> openInLine(int size, int[] marks, int[] tube, int line) {
        List<Integer> positions = new ArrayList<>();
        for (int k = 0; k < tube.length; k++) {
            if (marks[tube[k]] == 0 && inLine(size, tube[k], line)) {
                positions.add(k);
            }
        }
        return positions;
    }

    private static LineFound lineRule(Components board, ArrayList<Integer> counts, int[] marks, int line, int kind) {
        int size = board.size;
        ArrayList open = new ArrayList();
        int filled = 0;
        for (int k = 0; k < size; k++) {
            int cell = line < size ? line * size + k : k * size + (line - size);
            if (marks[cell] == 1) {
                filled++;
            } else if (marks[cell] == 0) {
                open.add(cell);
            }
        }
        int need = counts.get(line) - filled;
        if (open.isEmpty() || need < 0) {
            return null;
        }
        switch (kind) {
            case 1:
                return need == 0 ? new LineFound((byte) 1, line, -1, new ArrayList(), open) : null;
            case 2:
                return need > 0 && open.size() == need ? new LineFound((byte) 2, line, -1, open, new ArrayList()) : null;
            case 3:
                if (need <= 0) {
                    return null;
                }
                // A thermometer with more than need open squares in the line: its (need+1)-th one and all above stay empty.
                for (int t = 0; t < board.thermometers.size(); t++) {
                    int[] tube = tube(board, t);
                    List<Integer> positions = openInLine(size, marks, tube, line);
                    if (positions.size() > need) {
                        ArrayList cross = new ArrayList();
                        for (int k = positions.get(need); k < tube.length; k++) {
                            if (marks[tube[k]] == 0) {
                                cross.add(tube[k]);
                            }
                        }
                        return new LineFound((byte) 3, line, t, new ArrayList(), cross);
                    }
                }
                return null;
            case 4:
                if (need <= 0) {
                    return null;
                }
                // The other thermometers' open squares fall short: this one fills from its bulb far enough.
                for (int t = 0; t < board.thermometers.size(); t++) {
                    int[] tube = tube(board, t);
                    List<Integer> positions = openInLine(size, marks, tube, line);
                    int deficit = need - (open.size() - positions.size());
                    if (deficit > 0 && positions.size() >= deficit) {
                        ArrayList fill = new ArrayList();
                        for (int k = 0; k <= positions.get(deficit - 1); k++) {
                            if (marks[tube[k]] == 0) {
                                fill.add(tube[k]);
                            }
                        }
                        return new LineFound((byte) 4, line, t, fill, new ArrayList());
                    }
                }
                return null;
            default:
                return null;
        }
    }

    private static int brokenLine(Components board, ArrayList<Integer> counts, int[] marks) {
        int size = board.size;
        for (int line = 0; line < size * 2; line++) {
            int filled = 0;
            int open = 0;
            for (int k = 0; k < size; k++) {
                int cell = line < size ? line * size + k : k * size + (line - size);
                if (marks[cell] == 1) {
                    filled++;
                } else if (marks[cell] == 0) {
                    open++;
                }
            }
            int count = counts.get(line);
            if (filled > count || filled + open < count) {
                return line;
            }
        }
        return -1;
    }

    private static boolean hasGap(Components board, int[] marks) {
        for (int t = 0; t < board.thermometers.size(); t++) {
            boolean gap = false;
            for (int cell : tube(board, t)) {
                if (marks[cell] == 2) {
                    gap = true;
                } else if (marks[cell] == 1 && gap) {
                    return true;
                }
            }
        }
        return false;
    }
}
