package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Two boards under one name: the Links board (a Grid and its link bits, GridSolver) and the Dominoes
 * board (width x height cells, regions with their rules, the dominoes and where each one lies).
 */
public final class GridState implements PuzzleState {
    public static final SerializerCompanion4 Companion = new SerializerCompanion4();

    // Links: links[cell] has bit d set when the cell is joined to its neighbour in direction d
    // (0 up, 1 right, 2 down, 3 left).
    public final Grid grid;
    public final int[] links;
    public final int size;
    public final int[] degrees;
    public final int[] heads;
    public final int[] colors;
    public final boolean invalid;

    // Dominoes.
    public final int width;
    public final int height;
    /** The width under the name the input code reads (origin: the drag start's name, SelectionMeasureUpdater). */
    public final int columns;
    public final int origin;
    public final List active;
    public final List regions;
    public final List rules;
    public final List dominoes;
    public final List placed;
    public final List solution;
    public final int moves;
    /** The dominoes board under the piece selection's names: cells = active, rows = height, pieces and placements. */
    public final List cells;
    public final int rows;
    public final int pieceCount;
    public final List placements;
    /** placed under the hint lambda's name: per tray domino its Placement2, null while in the tray. */
    public final List pieces;
    /** The dominoes highlight's index ranges: 1000 + a tray domino (extraCells = dominoes), 2000 + a region's clue
     *  (clueCells = rules). */
    public final List extraCells;
    public final List clueCells;

    public GridState(Grid grid, int[] links) {
        this.grid = grid;
        this.links = links;
        int n = grid.size;
        int count = grid.cellCount;
        this.size = n;
        this.degrees = new int[count];
        this.heads = new int[count];
        this.colors = new int[count];
        boolean bad = false;
        for (int cell = 0; cell < count; cell++) {
            degrees[cell] = Integer.bitCount(links[cell] & 15);
            int limit = grid.clues[cell] >= 0 ? 1 : 2;
            if (degrees[cell] > limit) {
                bad = true;
            }
        }
        // Components are labelled by their lowest cell; each takes the colour of its clues.
        Arrays.fill(heads, -1);
        Arrays.fill(colors, -1);
        int[] queue = new int[count];
        for (int start = 0; start < count; start++) {
            if (heads[start] >= 0) {
                continue;
            }
            heads[start] = start;
            queue[0] = start;
            int tail = 1;
            int color = -1;
            int linkEnds = 0;
            for (int index = 0; index < tail; index++) {
                int cell = queue[index];
                int clue = grid.clues[cell];
                if (clue >= 0) {
                    if (color >= 0 && color != clue) {
                        bad = true;
                    }
                    color = clue;
                }
                for (int direction = 0; direction < 4; direction++) {
                    if ((links[cell] & 1 << direction) == 0) {
                        continue;
                    }
                    int next = GridSolver.neighbor(n, cell, direction);
                    if (next < 0 || (links[next] & 1 << (direction + 2) % 4) == 0) {
                        bad = true;
                        continue;
                    }
                    linkEnds++;
                    if (heads[next] < 0) {
                        heads[next] = start;
                        queue[tail++] = next;
                    }
                }
            }
            // A component with as many links as cells holds a loop.
            if (linkEnds / 2 >= tail) {
                bad = true;
            }
            for (int index = 0; index < tail; index++) {
                colors[queue[index]] = color;
            }
        }
        this.invalid = bad;
        this.width = 0;
        this.height = 0;
        this.columns = 0;
        this.origin = 0;
        this.active = null;
        this.regions = null;
        this.rules = null;
        this.dominoes = null;
        this.placed = null;
        this.solution = null;
        this.moves = 0;
        this.cells = null;
        this.rows = 0;
        this.pieceCount = 0;
        this.placements = null;
        this.pieces = null;
        this.extraCells = null;
        this.clueCells = null;
    }

    public GridState(int width, int height, List active, List regions, List rules, List dominoes, List placed,
            List solution, int moves) {
        this.width = width;
        this.height = height;
        this.columns = width;
        this.origin = width;
        this.active = active;
        this.regions = regions;
        this.rules = rules;
        this.dominoes = dominoes;
        this.placed = placed;
        this.solution = solution;
        this.moves = moves;
        this.cells = active;
        this.rows = height;
        this.pieceCount = dominoes.size();
        this.placements = placed;
        this.pieces = placed;
        this.extraCells = dominoes;
        this.clueCells = rules;
        this.grid = null;
        this.links = null;
        this.size = 0;
        this.degrees = null;
        this.heads = null;
        this.colors = null;
        this.invalid = false;
    }

    // Links members.

    public final int missingLinks(int cell) {
        int need = (grid.clues[cell] >= 0 ? 1 : 2) - degrees[cell];
        return Math.max(need, 0);
    }

    public final boolean isEmptyCell(int cell) {
        return grid.clues[cell] < 0 && degrees[cell] == 0;
    }

    public final boolean isOpenEnd(int cell) {
        return missingLinks(cell) == 1;
    }

    public final boolean isFilled() {
        for (int cell = 0; cell < grid.cellCount; cell++) {
            if (missingLinks(cell) != 0) {
                return false;
            }
        }
        return true;
    }

    public final boolean isColorConnected(int color) {
        return heads[grid.starts[color]] == heads[grid.ends[color]];
    }

    /** The open end of the path that leaves the given cell, or -1 when the path has none. */
    public final int tipOf(int cell) {
        int previous = -1;
        int current = cell;
        for (int steps = 0; steps <= grid.cellCount; steps++) {
            if (missingLinks(current) > 0) {
                return current;
            }
            int next = -1;
            for (int direction = 0; direction < 4; direction++) {
                int candidate = GridSolver.neighbor(size, current, direction);
                if (candidate >= 0 && candidate != previous && (links[current] & 1 << direction) != 0) {
                    next = candidate;
                    break;
                }
            }
            if (next < 0) {
                return -1;
            }
            previous = current;
            current = next;
        }
        return -1;
    }

    /**
     * Neighbours the cell could still be linked to: not linked yet, still short of links, another
     * component, no clashing colour, and (with masks) a colour both heads may take.
     */
    public final int[] candidates(int cell, int[] masks) {
        if (missingLinks(cell) == 0) {
            return new int[0];
        }
        int[] found = new int[4];
        int count = 0;
        for (int direction = 0; direction < 4; direction++) {
            int next = GridSolver.neighbor(size, cell, direction);
            if (next < 0 || (links[cell] & 1 << direction) != 0 || missingLinks(next) == 0
                    || heads[next] == heads[cell]) {
                continue;
            }
            if (colors[cell] >= 0 && colors[next] >= 0 && colors[cell] != colors[next]) {
                continue;
            }
            if (masks != null && (masks[heads[cell]] & masks[heads[next]]) == 0) {
                continue;
            }
            found[count++] = next;
        }
        return Arrays.copyOf(found, count);
    }

    // Dominoes members.

    private DominoBoard constraintBoard;

    /** The board as the dominoes constraint solver reads it (built once per state). */
    public final DominoBoard constraints() {
        if (constraintBoard == null) {
            constraintBoard = new DominoBoard(this);
        }
        return constraintBoard;
    }

    /** isCellOpen under the drag start's name (SelectionMeasureUpdater). */
    public final boolean isSelectable(int cell) {
        return isCellOpen(cell);
    }

    /** A square of the dominoes board that takes a half and has no laid domino on it. */
    public final boolean isCellOpen(int cell) {
        if (active == null || cell < 0 || cell >= active.size() || !Boolean.TRUE.equals(active.get(cell))) {
            return false;
        }
        return DominoPuzzleKt.findEdgeIndex(this, cell) < 0;
    }

    /** constraints() under the hint lambda's name. */
    public final DominoBoard board() {
        return constraints();
    }

    /** constraints() under the hint solver's name. */
    public final DominoBoard toPuzzleState() {
        return constraints();
    }

    public static GridState copy$default(GridState state, List placed, int moves, int mask) {
        return new GridState(state.width, state.height, state.active, state.regions, state.rules,
                state.dominoes, (mask & 64) != 0 ? state.placed : placed, state.solution,
                (mask & 256) != 0 ? state.moves : moves);
    }

    @Override
    public boolean isSolved() {
        if (grid != null) {
            if (invalid || !isFilled()) {
                return false;
            }
            for (int color = 0; color < grid.colorCount; color++) {
                if (!isColorConnected(color)) {
                    return false;
                }
            }
            return true;
        }
        // Every domino laid where the board's answer has it (a double either way round: its squares show the same).
        if (placed == null || placed.contains(null)) {
            return false;
        }
        for (int piece = 0; piece < placed.size(); piece++) {
            Placement2 at = (Placement2) placed.get(piece);
            Placement2 answer = (Placement2) solution.get(piece);
            CellPair2 domino = (CellPair2) dominoes.get(piece);
            boolean turnedDouble = domino.first == domino.second && at.first == answer.second
                    && at.second == answer.first;
            if (!at.equals(answer) && !turnedDouble) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getMoves() {
        return moves;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridState)) {
            return false;
        }
        GridState that = (GridState) other;
        if (grid != null) {
            return grid.equals(that.grid) && Arrays.equals(links, that.links);
        }
        return width == that.width && height == that.height && moves == that.moves && active.equals(that.active)
                && regions.equals(that.regions) && rules.equals(that.rules) && dominoes.equals(that.dominoes)
                && placed.equals(that.placed) && solution.equals(that.solution);
    }

    @Override
    public int hashCode() {
        if (grid != null) {
            return grid.hashCode() * 31 + Arrays.hashCode(links);
        }
        int result = width * 31 + height;
        result = result * 31 + active.hashCode();
        result = result * 31 + regions.hashCode();
        result = result * 31 + rules.hashCode();
        result = result * 31 + dominoes.hashCode();
        result = result * 31 + placed.hashCode();
        result = result * 31 + solution.hashCode();
        return result * 31 + moves;
    }
}
