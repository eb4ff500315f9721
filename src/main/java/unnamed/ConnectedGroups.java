/*
 * Analyses a grid of linked cells, where bit dir of walls[cell] marks a link toward the neighbour
 * in that direction. The constructor counts links per cell, labels connected groups with a
 * depth-first walk, and gives every cell its group's clue. It sets invalid when a cell has too
 * many links, a link is off-board or one-sided, a group holds two different clues, or a group
 * forms a loop. The queries read these arrays to measure remaining capacity, test for a solution,
 * follow a line to its end and list cells that a new link could join.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ConnectedGroups {
    public final Grid board;
    public final int[] walls;
    /**
     * Number of links per cell, from 0 to 4.
     */
    public final int[] degree;
    /**
     * The group id is the index of the first cell scanned in that group, which is its lowest
     * index; -1 means the cell is not yet labelled.
     */
    public final int[] group;
    /**
     * The clue shared by the cell's group, or -1 when the group holds no clue cell.
     */
    public final int[] anchor;
    public final int width;
    public boolean invalid;
    /** board, walls and anchor under the names the links board reads. */
    public final Grid grid;
    public final int[] edges;
    public final int[] cellColor;

    public ConnectedGroups(Grid board, int[] walls) {
        this.board = board;
        this.walls = walls;
        this.grid = board;
        this.edges = walls;
        this.width = board.width;

        int size = board.cellCount;
        int[] degrees = new int[size];
        for (int i = 0; i < size; i++) {
            int maskWall = this.walls[i];
            // Counts the low four bits, so a mask of 0b1010 gives 2.
            degrees[i] = ((maskWall >> 0) & 1) + ((maskWall >> 1) & 1) + ((maskWall >> 2) & 1) + ((maskWall >> 3) & 1);
        }
        this.degree = degrees;

        int size2 = this.board.cellCount;
        int[] groups = new int[size2];
        for (int i = 0; i < size2; i++) groups[i] = -1;
        this.group = groups;

        int size3 = this.board.cellCount;
        int[] anchors = new int[size3];
        for (int i = 0; i < size3; i++) anchors[i] = -1;
        this.anchor = anchors;
        this.cellColor = anchors;

        int size4 = this.board.cellCount;
        int[] stack = new int[size4];
        int[] order = new int[size4];

        for (int i = 0; i < size4; i++) {
            // A clue cell may have one link, as the end of a line, and any other cell two; one
            // link more marks the board invalid.
            if (this.degree[i] > (this.board.clues[i] >= 0 ? 1 : 2)) this.invalid = true;
            // An unlabelled cell starts a new group whose id is i.
            if (this.group[i] < 0) {
                stack[0] = i;
                this.group[i] = i;
                int anchor = -1;
                int orderIndex = 0;
                int degreeSum = 0;
                int stackIndex = 1;
                // Each cell gets its group id before it is pushed, so it is pushed at most once
                // and the stack never holds more than cellCount entries.
                while (stackIndex > 0) {
                    stackIndex--;
                    int cell = stack[stackIndex];
                    order[orderIndex++] = cell;
                    degreeSum += this.degree[cell];

                    int clue = this.board.clues[cell];
                    if (clue >= 0) {
                        // Two different clues in one group means two line ends of different clues
                        // are joined.
                        if (anchor >= 0 && anchor != clue) this.invalid = true;
                        anchor = clue;
                    }
                    for (int dir = 0; dir < 4; dir++) {
                        if ((this.walls[cell] & (1 << dir)) != 0) {
                            int n = GridSolver.neighbor(this.width, cell, dir);
                            // The neighbour must link back through the opposite bit, (dir + 2) %
                            // 4; for dir 1 that is bit 3.
                            if (n >= 0 && (this.walls[n] & (1 << ((dir + 2) % 4))) != 0) {
                                if (this.group[n] < 0) {
                                    this.group[n] = i;
                                    stack[stackIndex] = n;
                                    stackIndex++;
                                }
                            } else this.invalid = true;
                        }
                    }
                }
                // a connected group with at least as many links as cells contains a loop
                if (degreeSum / 2 >= orderIndex && orderIndex > 1) this.invalid = true;
                // The group's clue is known only after the whole group has been walked, so anchors
                // are written in a second pass over the visited cells.
                for (int k = 0; k < orderIndex; k++) this.anchor[order[k]] = anchor;
            }
        }
    }

    /**
     * Looks up the two partner cells of the given index on the board; they are joined when both
     * carry the same group id.
     */
    public final boolean isInSameGroup(int cell) {
        int a = this.group[this.board.partnerA[cell]];
        int b = this.group[this.board.partnerB[cell]];
        return a == b;
    }

    /** = isInSameGroup: the pair's two dots are joined. */
    public final boolean isConnected(int pair) {
        return isInSameGroup(pair);
    }

    /**
     * True when every cell has used exactly its allowed links; a board with no cells counts as
     * solved.
     */
    public final boolean isSolved() {
        Iterable all = Ranges.until(0, this.board.cellCount);
        if (all instanceof Collection && ((Collection)all).isEmpty())
            return true;
        Iterator iter = all.iterator();
        while (iter.hasNext()) {
            int cell = ((IntIterator)iter).nextInt();
            if (this.getFreeDegree(cell) != 0)
                return false;
        }
        return true;
    }

    /**
     * A cell with no links and no clue.
     */
    public final boolean isFree(int cell) {
        return this.degree[cell] == 0 && this.board.clues[cell] < 0;
    }

    /**
     * True when exactly one more link is allowed and the cell is either a plain cell with one link
     * (a line end) or a clue cell with none.
     */
    public final boolean isSingleExit(int cell) {
        return this.getFreeDegree(cell) == 1 && (this.degree[cell] == 1 || this.board.clues[cell] >= 0);
    }

    /**
     * Allowed links minus used ones: a clue with 1 link gives 0, and a plain cell with 0 links
     * gives 2; an over-linked cell gives a negative value.
     */
    public final int getFreeDegree(int cell) {
        return (this.board.clues[cell] >= 0 ? 1 : 2) - this.degree[cell];
    }

    /**
     * Returns from itself when it has no links; otherwise it leaves through the first linked
     * direction and walks the line to its far end. The walk also ends where no onward step is
     * possible, and it returns -1 once the step count reaches cellCount.
     */
    public final int findExit(int from) {
        int[] degree = this.degree;
        if (degree[from] == 0) return from;

        Iterator dirs = Ranges.until(0, 4).iterator();
        while (((IntIterator) dirs).hasNext) {
            int dir = ((IntIterator) dirs).nextInt();
            int[] walls = this.walls;
            if ((walls[from] & (1 << dir)) != 0) {
                int width = this.width;
                int cell = GridSolver.neighbor(width, from, dir);
                int seen = from;
                // follow the line until it ends or the step limit is reached
                for (int step = 0; ; step++) {
                    // Capping the steps at board.cellCount ends a walk around a loop, which returns -1.
                    if (step >= this.board.cellCount) return -1;
                    // A cell with fewer than two links is the end of the line.
                    if (degree[cell] < 2) return cell;
                    boolean moved = false;
                    for (int next = 0; next < 4; next++) {
                        if ((walls[cell] & (1 << next)) != 0) {
                            int neighbor = GridSolver.neighbor(width, cell, next);
                            // Skipping the cell the walk came from keeps it moving forward along
                            // the line.
                            if (neighbor != seen) {
                                seen = cell;
                                cell = neighbor;
                                moved = true;
                                break;
                            }
                        }
                    }
                    if (!moved) return cell;
                }
            }
        }
        Errors.fail("Collection contains no element matching the predicate.");
        return 0;
    }

    /**
     * Lists up to four cells next to from that can take a new link: on the board, not already
     * linked, both with free capacity and in different groups. Their clues must not conflict, and
     * when flows is given their groups' masks must overlap. The array is trimmed to the number
     * found.
     */
    public final int[] findNeighbours(int from, int[] flows) {
        int[] result = new int[4];
        int count = 0;
        for (int dir = 0; dir < 4; dir++) {
            int width = this.width;
            int n = GridSolver.neighbor(width, from, dir);
            if (n < 0) continue;
            // The wall bit tested is the one indexOfDirection derives for the pair of cells.
            int indexOfDirection = GridSolver.indexOfDirection(width, from, n);
            if (!((this.walls[from] & (1 << indexOfDirection)) == 0 &&
                    this.getFreeDegree(from) > 0 && this.getFreeDegree(n) > 0 &&
                    this.group[from] != this.group[n])) continue;

            int anchorFrom = this.anchor[from];
            // Clues conflict only when both groups carry one and they differ; a group without a
            // clue accepts either.
            if (anchorFrom >= 0) {
                int anchorTo = this.anchor[n];
                if (anchorTo >= 0 && anchorFrom != anchorTo) continue;
            }
            // flows is indexed by group id; masks 0b01 and 0b10 have no bit in common, so that
            // neighbour is skipped.
            if (flows != null) {
                int a = flows[this.group[from]];
                int b = flows[this.group[n]];
                if ((a & b) == 0) continue;
            }
            result[count++] = n;
        }
        return Arrays.copyOf(result, count);
    }
}
