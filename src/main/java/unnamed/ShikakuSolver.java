/*
 * Finds the next rectangle a Shikaku player can place by deduction alone, and reports boards that
 * can no longer be finished. Cells are indexed row*width+column, numbers holds each cell's clue or
 * null, and the placed rectangles become a covered mask. nextDeduction builds every open clue's
 * candidates once, then tries the techniques in TECHNIQUES order and returns the first hit as a
 * HintStep. what-if and findContradiction share contradiction, which flags a clue with no
 * candidate or a free square that no candidate reaches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shikaku deductions: cut the board into rectangles, each holding one number equal to its area. A number's
 * candidates are the rectangles of its area that hold it, stay on the board, hold no other number and cover no
 * placed rectangle. The techniques, easiest first: only-fits (a number with one candidate), only-reaches (a square
 * only one number can reach, and one candidate of it covers the square), common-cells (squares every candidate of one
 * number covers leave another number one candidate), what-if (every other candidate of a number leaves some number or
 * square with no way to be covered).
 */
public final class ShikakuSolver {
    /**
     * Listed in the order nextDeduction tries them, easiest first; each name is also the kind of
     * the HintStep it returns.
     */
    public static final List TECHNIQUES = Collections.unmodifiableList(Arrays.asList("only-fits", "only-reaches", "common-cells", "what-if"));

    private ShikakuSolver() {
    }

    /** The next rectangle the techniques place on the board, or null when none applies (or all numbers are placed). */
    public static HintStep nextDeduction(int width, int height, List numbers, List placed) {
        // A clue's index is its own cell index, so a clue stays open while its square is uncovered
        // by any placed block.
        boolean[] covered = coveredBy(width, height, placed);
        List<Integer> open = openClues(numbers, covered);
        if (open.isEmpty()) {
            return null;
        }
        // cands.get(k) belongs to open.get(k); the lists are built once and shared by all four
        // techniques.
        List<List<Block>> cands = new ArrayList<>();
        for (int clue : open) {
            cands.add(candidates(width, height, numbers, covered, clue));
        }
        // A clue with exactly one candidate is placed; a clue with none gives no hint here.
        for (int k = 0; k < open.size(); k++) {
            if (cands.get(k).size() == 1) {
                int clue = open.get(k);
                Block block = cands.get(k).get(0);
                return step("only-fits", block, width, clue, Collections.singleton(clue),
                        "The glowing " + numbers.get(clue) + " has room for only one rectangle.",
                        "Every other rectangle of " + numbers.get(clue) + " squares around it runs off the board, over another number or over a placed rectangle.");
            }
        }
        // Scans free squares in index order; a square counts when the candidates of exactly one
        // open clue cover it, e.g. only the 3's rectangles reach cell 12.
        for (int cell = 0; cell < width * height; cell++) {
            if (covered[cell]) {
                continue;
            }
            int reacher = -1;
            boolean single = true;
            // The outer loop stops once a second clue reaches the square; break leaves only the
            // candidate loop, since one covering candidate marks clue k as a reacher.
            for (int k = 0; k < open.size() && single; k++) {
                for (Block b : cands.get(k)) {
                    if (b.contains(cell / width, cell % width)) {
                        if (reacher >= 0 && reacher != k) {
                            single = false;
                        }
                        reacher = k;
                        break;
                    }
                }
            }
            // With no reacher, no candidate covers the square, which contradiction counts as
            // unreachable; this technique skips it.
            if (!single || reacher < 0) {
                continue;
            }
            List<Block> through = new ArrayList<>();
            for (Block b : cands.get(reacher)) {
                if (b.contains(cell / width, cell % width)) {
                    through.add(b);
                }
            }
            // If several candidates of the lone reacher pass through the square, the choice stays
            // open, so a rectangle is placed only when exactly one does.
            if (through.size() == 1) {
                int clue = open.get(reacher);
                return step("only-reaches", through.get(0), width, clue, Collections.singleton(cell),
                        "Only one number can reach the glowing square.",
                        "The " + numbers.get(clue) + " is the only number whose rectangle can cover it, and only one of its rectangles does.");
            }
        }
        // Every candidate of clue a holds a's own square, so that square is dropped; what stays
        // are the squares a is sure to cover.
        for (int a = 0; a < open.size(); a++) {
            Set<Integer> common = commonCells(width, cands.get(a));
            common.remove(open.get(a));
            if (common.isEmpty()) {
                continue;
            }
            for (int b = 0; b < open.size(); b++) {
                // A clue with one candidate would already have been returned by only-fits, and one
                // with none can't end with exactly one, so both are skipped.
                if (b == a || cands.get(b).size() < 2) {
                    continue;
                }
                List<Block> left = new ArrayList<>();
                for (Block r : cands.get(b)) {
                    if (!touches(r, width, common)) {
                        left.add(r);
                    }
                }
                // Example: every candidate of the 6 covers cell 7, and the 4 has three candidates,
                // two over cell 7; the third is returned with cell 7 as the focus.
                if (left.size() == 1) {
                    int clue = open.get(b);
                    return step("common-cells", left.get(0), width, clue, common,
                            "Every rectangle of the " + numbers.get(open.get(a)) + " covers the glowing squares.",
                            "So the " + numbers.get(clue) + " can't use them, which leaves it one rectangle.");
                }
            }
        }
        // Each candidate is tried on a copy of the covered mask and the whole board is re-checked,
        // so each trial repeats the candidate search for every open clue.
        for (int k = 0; k < open.size(); k++) {
            List<Block> alive = new ArrayList<>();
            for (Block r : cands.get(k)) {
                if (!leadsToContradiction(width, height, numbers, covered, r)) {
                    alive.add(r);
                }
            }
            // A clue with a single candidate is left to only-fits, and zero survivors give no
            // hint.
            if (alive.size() == 1 && cands.get(k).size() > 1) {
                int clue = open.get(k);
                return step("what-if", alive.get(0), width, clue, Collections.singleton(clue),
                        "Try each rectangle of the glowing " + numbers.get(clue) + ".",
                        "All but one leave some number or square with no rectangle left, so that one it is.");
            }
        }
        // Null both when every clue is placed and when all four techniques are stuck.
        return null;
    }

    /** A hint that the placed rectangle mistake should go: cells are its squares, related what explains it. */
    public static HintStep mistakeHint(Block mistake, Set cells, String detail, Set related) {
        // Unlike step, the clue slot and the focus both get the mistake's squares, and related
        // goes where a step puts the block's squares.
        return new HintStep("mistake", mistake, null, cells, cells, related, "This rectangle can't stay.", detail);
    }

    /**
     * What is wrong on a board whose placed rectangles (occupied squares) are all kept: a number with no candidate
     * left (NoRoomContradiction at its square), or a free square no number can reach (UnreachableContradiction);
     * null when neither happens.
     */
    public static Contradiction findContradiction(ItemGrid board) {
        int width = board.columns;
        int height = board.rows;
        List numbers = (List) board.sizes;
        boolean[] covered = ((boolean[]) board.occupied).clone();
        return contradiction(width, height, numbers, covered);
    }

    /**
     * Returns the first clue, by cell index, that has no candidate; only when every clue has some
     * does it look for a free square no candidate covers, lowest index first.
     */
    private static Contradiction contradiction(int width, int height, List numbers, boolean[] covered) {
        List<Integer> open = openClues(numbers, covered);
        boolean[] reachable = new boolean[width * height];
        for (int clue : open) {
            List<Block> c = candidates(width, height, numbers, covered, clue);
            if (c.isEmpty()) {
                return new NoRoomContradiction(clue);
            }
            for (Block b : c) {
                for (Object i : b.indicesIn(width)) {
                    reachable[((Number) i).intValue()] = true;
                }
            }
        }
        for (int cell = 0; cell < width * height; cell++) {
            if (!covered[cell] && !reachable[cell]) {
                return new UnreachableContradiction(cell);
            }
        }
        return null;
    }

    /**
     * The clone keeps the trial off the caller's mask; writing into covered itself would make
     * later trials and techniques see this rectangle as placed.
     */
    private static boolean leadsToContradiction(int width, int height, List numbers, boolean[] covered, Block trial) {
        boolean[] next = covered.clone();
        for (Object i : trial.indicesIn(width)) {
            next[((Number) i).intValue()] = true;
        }
        return contradiction(width, height, numbers, next) != null;
    }

    private static boolean[] coveredBy(int width, int height, List placed) {
        boolean[] covered = new boolean[width * height];
        for (Object item : placed) {
            for (Object i : ((Block) item).indicesIn(width)) {
                covered[((Number) i).intValue()] = true;
            }
        }
        return covered;
    }

    private static List<Integer> openClues(List numbers, boolean[] covered) {
        List<Integer> open = new ArrayList<>();
        for (int i = 0; i < numbers.size(); i++) {
            if (numbers.get(i) != null && !covered[i]) {
                open.add(i);
            }
        }
        return open;
    }

    /** The rectangles of clue's area that hold clue and no other number, on the board and off every covered square. */
    public static List<Block> candidates(int width, int height, List numbers, boolean[] covered, int clue) {
        // Tries every height h dividing area, with width area/h, and every top-left corner that
        // keeps the clue inside. Example: area 6 at row 0, column 3 on a 5x5 board: h=1 needs
        // width 6 and is skipped; h=2, w=3 allows left 1 or 2; h=3, w=2 allows left 2 or 3; top is
        // forced to 0 each time.
        int area = ((Number) numbers.get(clue)).intValue();
        int row = clue / width;
        int col = clue % width;
        List<Block> out = new ArrayList<>();
        for (int h = 1; h <= area; h++) {
            if (area % h != 0) {
                continue;
            }
            int w = area / h;
            if (h > height || w > width) {
                continue;
            }
            for (int top = row - h + 1; top <= row; top++) {
                for (int left = col - w + 1; left <= col; left++) {
                    if (top < 0 || left < 0 || top + h > height || left + w > width) {
                        continue;
                    }
                    boolean ok = true;
                    for (int r = top; r < top + h && ok; r++) {
                        for (int c = left; c < left + w && ok; c++) {
                            int i = r * width + c;
                            // The clue's own square is the only number allowed inside; any covered
                            // square or other number rejects the placement.
                            if (covered[i] || (i != clue && numbers.get(i) != null)) {
                                ok = false;
                            }
                        }
                    }
                    if (ok) {
                        out.add(new Block(top, left, top + h - 1, left + w - 1));
                    }
                }
            }
        }
        return out;
    }

    private static Set<Integer> commonCells(int width, List<Block> blocks) {
        // An empty candidate list gives an empty set rather than every square, so a clue with no
        // room yields no common cells.
        Set<Integer> common = new LinkedHashSet<>();
        if (blocks.isEmpty()) {
            return common;
        }
        for (Object i : blocks.get(0).indicesIn(width)) {
            common.add(((Number) i).intValue());
        }
        for (int k = 1; k < blocks.size(); k++) {
            Set<Integer> cells = new LinkedHashSet<>();
            for (Object i : blocks.get(k).indicesIn(width)) {
                cells.add(((Number) i).intValue());
            }
            common.retainAll(cells);
        }
        return common;
    }

    private static boolean touches(Block block, int width, Set<Integer> cells) {
        for (int cell : cells) {
            if (block.contains(cell / width, cell % width)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The clue set, the focus squares and the block's squares go to HintStep in that order, with
     * the block's squares in indicesIn order.
     */
    private static HintStep step(String kind, Block block, int width, int clue, Set focus, String title, String detail) {
        Set cells = new LinkedHashSet();
        for (Object i : block.indicesIn(width)) {
            cells.add(i);
        }
        return new HintStep(kind, block, null, Collections.singleton(clue), focus, cells, title, detail);
    }
}
