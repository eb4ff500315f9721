/*
 * Solves a sun/moon grid by repeated deduction on one mutable board array. Each round first runs
 * propagateAndCheck. If empty cells remain, it tries the first quota hint at level 1 or above, and
 * failing that a what-if search at level 2. The what-if search places a trial piece, derives its
 * direct consequences in its row, column and links, and looks for a broken rule. Every trial write
 * is undone in finally blocks before the next guess. buildGroups supplies the row and column
 * groups both to solve and to createConstraints, which chains the hint generators in a fixed
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SunMoonSolver {
    public static final List PIECE_TYPES;

    static {
        ListUtils2.listOf(new String[]{"pair", "sandwich", "link", "quota-met", "quota-almost-met", "what-if", "fallback"});
        PIECE_TYPES = ListUtils2.listOf(new PieceType[]{PieceType.SUN, PieceType.MOON});
    }

    /**
     * Solves the board using deductions up to the given level. Returns the highest level that was
     * needed, or null when the board is contradictory or cannot be finished.
     */
    public static Integer solve(int size, int level, ArrayList cells, List<Link> links) {
        // Row and column groups are only read by the quota hint builder below.
        BuiltList groups = buildGroups(size);
        int cellCount = size * size;
        // Each cell gets the list of links with that cell at either end, so the what-if search
        // only scans links that touch a changed cell. Building this costs cells times links.
        List[] linksByCell = new List[cellCount];
        for (int cell = 0; cell < cellCount; cell++) {
            ArrayList cellLinks = new ArrayList();
            for (Link link : links) {
                if (link.fromIndex == cell || link.toIndex == cell) {
                    cellLinks.add(link);
                }
            }
            linksByCell[cell] = cellLinks;
        }
        // The pieces are copied into a new array, so the caller's list is never modified.
        PieceType[] board = (PieceType[]) cells.toArray(new PieceType[0]);
        int hardest = 0;
        outer:
        while (true) {
            // Every round starts with propagation; a false result means the board is
            // contradictory, and the whole solve returns null.
            if (!SunMoonPuzzle.propagateAndCheck(size, board, links)) {
                return null;
            }
            // This scan only looks for any empty cell. The first one found triggers a single
            // deduction step for the whole board. A success restarts the outer loop, and a failure
            // returns null. With no empty cell, control falls through to the final validity check.
            for (PieceType pieceType : board) {
                if (pieceType == PieceType.NONE) {
                    Hint2 hint;
                    if (level >= 1) {
                        // The hint builder gets a list snapshot of the board, and only its first
                        // hint is used.
                        List snapshot = ArrayUtils.toList(board);
                        Iterator it = PuzzleUtils.iteratorOf(new QuotaHintBuilder(size, groups, snapshot, null));
                        hint = (Hint2) (it.hasNext() ? it.next() : null);
                    } else {
                        hint = null;
                    }
                    if (hint != null) {
                        hardest = Math.max(hardest, 1);
                        // Hint labels map cell indexes to pieces and are written straight into the
                        // board before the next round.
                        for (Map.Entry entry : (Set<Map.Entry>) hint.labels.entrySet()) {
                            board[((Number) entry.getKey()).intValue()] = (PieceType) entry.getValue();
                        }
                        continue outer;
                    }
                    // What-if search: a guess whose consequences break a rule proves the opposite piece
                    ValuePair found = null;
                    if (level >= 2) {
                        search:
                        for (int guessCell = 0; guessCell < board.length; guessCell++) {
                            if (board[guessCell] != PieceType.NONE) {
                                continue;
                            }
                            for (PieceType guess : (List<PieceType>) PIECE_TYPES) {
                                // Each line may hold at most half its cells of one piece; for
                                // example, size 6 allows 3 suns and 3 moons per line.
                                int quota = size / 2;
                                // For example, with size 6, cell 14 lies in row 2, column 2.
                                int row = guessCell / size;
                                int column = guessCell % size;
                                PieceType[] implied = new PieceType[cellCount];
                                ArrayList changed = ListUtils2.arrayListOf(new Integer[]{Integer.valueOf(guessCell)});
                                ChangeFlag changeFlag = new ChangeFlag();
                                boolean contradiction;
                                // The guess is written into the board only for this trial; the
                                // outer finally always clears it again.
                                board[guessCell] = guess;
                                try {
                                    int[] rowCells = new int[size];
                                    for (int k = 0; k < size; k++) {
                                        rowCells[k] = (row * size) + k;
                                    }
                                    // Each line is paired with the guess's position inside it: the
                                    // row gets the column index, and the column gets the row
                                    // index.
                                    ValuePair rowLine = new ValuePair(rowCells, Integer.valueOf(column));
                                    int[] columnCells = new int[size];
                                    for (int k = 0; k < size; k++) {
                                        columnCells[k] = (k * size) + column;
                                    }
                                    for (ValuePair line : (List<ValuePair>) ListUtils2.listOf(new ValuePair[]{rowLine, new ValuePair(columnCells, Integer.valueOf(row))})) {
                                        int[] lineCells = (int[]) line.first;
                                        int position = ((Number) line.second).intValue();
                                        // Only windows of three that contain the guess position
                                        // are examined, with start running from position−2 to
                                        // min(position, size−3). With size 6 and position 1, this
                                        // checks windows 0–2 and 1–3. With position 5, it checks
                                        // only window 3–5.
                                        int start = Math.max(0, position - 2);
                                        int end = Math.min(position, size - 3);
                                        if (start <= end) {
                                            while (true) {
                                                PieceType left = board[lineCells[start]];
                                                PieceType middle = board[lineCells[start + 1]];
                                                PieceType right = board[lineCells[start + 2]];
                                                // Two equal neighbours force the opposite piece on
                                                // the third cell of the window. The three checks
                                                // cover a pair on the left, a pair on the right and
                                                // equal ends around a middle gap.
                                                if (left != PieceType.NONE && left == middle) {
                                                    tryPlace(board, implied, changed, changeFlag, lineCells[start + 2], left.opposite());
                                                }
                                                if (middle != PieceType.NONE && middle == right) {
                                                    tryPlace(board, implied, changed, changeFlag, lineCells[start], middle.opposite());
                                                }
                                                if (left != PieceType.NONE && left == right) {
                                                    tryPlace(board, implied, changed, changeFlag, lineCells[start + 1], left.opposite());
                                                }
                                                if (start == end) {
                                                    break;
                                                }
                                                start++;
                                            }
                                        }
                                        for (PieceType type : (List<PieceType>) PIECE_TYPES) {
                                            int count = 0;
                                            for (int lineCell : lineCells) {
                                                if (board[lineCell] == type) {
                                                    count++;
                                                }
                                            }
                                            // Once a piece reaches the quota in this line, every
                                            // other cell gets the opposite piece; tryPlace skips
                                            // cells that are already filled, including the guess.
                                            if (count == quota) {
                                                for (int lineCell : lineCells) {
                                                    tryPlace(board, implied, changed, changeFlag, lineCell, type.opposite());
                                                }
                                            }
                                        }
                                    }
                                    // Each linked cell is implied to hold the guess's piece when
                                    // link.same is true, and the opposite piece otherwise.
                                    for (Object obj : linksByCell[guessCell]) {
                                        Link link = (Link) obj;
                                        int other = link.fromIndex;
                                        if (other == guessCell) {
                                            other = link.toIndex;
                                        }
                                        tryPlace(board, implied, changed, changeFlag, other, link.same ? guess : guess.opposite());
                                    }
                                    // Two different implications for the same cell already prove
                                    // the guess impossible, without writing anything further.
                                    if (changeFlag.changed) {
                                        contradiction = true;
                                    } else {
                                        // The implied pieces are written into the board
                                        // temporarily. The guess cell sits at index 0 of changed
                                        // and is skipped because it already holds the guess.
                                        int changedCount = changed.size();
                                        for (int n = 0; n < changedCount; n++) {
                                            int cell = ((Number) changed.get(n)).intValue();
                                            if (cell != guessCell) {
                                                board[cell] = implied[cell];
                                            }
                                        }
                                        try {
                                            contradiction = false;
                                            check:
                                            for (int n = 0; n < changedCount; n++) {
                                                int cell = ((Number) changed.get(n)).intValue();
                                                int cellRow = cell / size;
                                                int cellColumn = cell % size;
                                                int[] rowOfCell = new int[size];
                                                for (int k = 0; k < size; k++) {
                                                    rowOfCell[k] = (cellRow * size) + k;
                                                }
                                                int[] columnOfCell = new int[size];
                                                for (int k = 0; k < size; k++) {
                                                    columnOfCell[k] = (k * size) + cellColumn;
                                                }
                                                for (int[] lineCells : (List<int[]>) ListUtils2.listOf(new int[][]{rowOfCell, columnOfCell})) {
                                                    // k stops at size−3 so that k+2 stays inside the
                                                    // line.
                                                    for (int k = 0; k < size - 2; k++) {
                                                        PieceType piece = board[lineCells[k]];
                                                        if (piece != PieceType.NONE && board[lineCells[k + 1]] == piece && board[lineCells[k + 2]] == piece) {
                                                            contradiction = true;
                                                            break check;
                                                        }
                                                    }
                                                    for (PieceType type : (List<PieceType>) PIECE_TYPES) {
                                                        int count = 0;
                                                        for (int lineCell : lineCells) {
                                                            if (board[lineCell] == type) {
                                                                count++;
                                                            }
                                                        }
                                                        if (count > quota) {
                                                            contradiction = true;
                                                            break check;
                                                        }
                                                    }
                                                }
                                                for (Object obj : linksByCell[cell]) {
                                                    Link link = (Link) obj;
                                                    PieceType from = board[link.fromIndex];
                                                    PieceType to = board[link.toIndex];
                                                    // A link counts as broken only when both ends are
                                                    // filled and their equality disagrees with
                                                    // link.same.
                                                    if (from != PieceType.NONE && to != PieceType.NONE && (from == to) != link.same) {
                                                        contradiction = true;
                                                        break check;
                                                    }
                                                }
                                            }
                                        } finally {
                                            // Resetting to NONE restores the board exactly,
                                            // because tryPlace only records cells that were empty.
                                            for (int n = 0; n < changedCount; n++) {
                                                int cell = ((Number) changed.get(n)).intValue();
                                                if (cell != guessCell) {
                                                    board[cell] = PieceType.NONE;
                                                }
                                            }
                                        }
                                    }
                                } finally {
                                    board[guessCell] = PieceType.NONE;
                                }
                                // The search keeps only the first contradiction, scanning cells in
                                // index order and trying SUN before MOON at each cell.
                                if (contradiction) {
                                    found = new ValuePair(Integer.valueOf(guessCell), guess);
                                    break search;
                                }
                            }
                        }
                    }
                    if (found != null) {
                        // The failed guess proves its opposite, which is written permanently. The
                        // deepest level used then becomes 2.
                        board[((Number) found.first).intValue()] = ((PieceType) found.second).opposite();
                        hardest = 2;
                        continue outer;
                    }
                    // An empty cell is left that no allowed deduction can fill, so the board
                    // cannot be finished at this level.
                    return null;
                }
            }
            // Reached only when no empty cell remains; the filled board still has to pass the full
            // rule check.
            if (SunMoonPuzzle.INSTANCE.isCompleteValid(size, ArrayUtils.toList(board), links)) {
                return Integer.valueOf(hardest);
            }
            return null;
        }
    }

    /**
     * Adds a piece to the candidate set for an empty cell, creating a LinkedHashSet on first use.
     * Filled cells are ignored, duplicates collapse in the set, and insertion order is kept.
     */
    public static final void addCandidate(ArrayList cells, LinkedHashMap candidates, int index, PieceType pieceType) {
        if (cells.get(index) == PieceType.NONE) {
            Integer key = Integer.valueOf(index);
            Object set = candidates.get(key);
            if (set == null) {
                set = new LinkedHashSet();
                candidates.put(key, set);
            }
            ((Collection) set).add(pieceType);
        }
    }

    /**
     * Rows come first, then columns, each labelled from 1. For example, size 2 gives row 1 [0,1],
     * row 2 [2,3], column 1 [0,2] and column 2 [1,3].
     */
    public static BuiltList buildGroups(int size) {
        BuiltList groups = ListUtils2.newListBuilder();
        for (int row = 0; row < size; row++) {
            ArrayList rowCells = new ArrayList(size);
            for (int column = 0; column < size; column++) {
                rowCells.add(Integer.valueOf((row * size) + column));
            }
            groups.add(new NamedList(ShimmerKt.concat("row ", row + 1), rowCells));
        }
        for (int column = 0; column < size; column++) {
            ArrayList columnCells = new ArrayList(size);
            for (int row = 0; row < size; row++) {
                columnCells.add(Integer.valueOf((row * size) + column));
            }
            groups.add(new NamedList(ShimmerKt.concat("column ", column + 1), columnCells));
        }
        return ListUtils2.build(groups);
    }

    /**
     * For example, SUN gives "suns".
     */
    public static String pluralName(PieceType pieceType) {
        return displayName(pieceType).concat("s");
    }

    /**
     * Six hint sources are chained in a fixed order, each in a ConstraintWrapper: two
     * GapPatternCoroutine variants differing only in their byte argument, then link hints, run
     * limits, quotas and the what-if search.
     */
    public static HintSequence createConstraints(int boardSize, List pieces, List<Link> links) {
        BuiltList groups = buildGroups(boardSize);
        return FlowUtils.plus(FlowUtils.plus(FlowUtils.plus(FlowUtils.plus(FlowUtils.plus(new ConstraintWrapper(new GapPatternCoroutine(groups, pieces, null, (byte) 0), (byte) 2), new ConstraintWrapper(new GapPatternCoroutine(groups, pieces, null, (byte) 1), (byte) 2)), new ConstraintWrapper(new HintGenerator2(links, pieces, null), (byte) 2)), new ConstraintWrapper(new RunConstraint(boardSize, groups, pieces, null), (byte) 2)), new ConstraintWrapper(new QuotaHintBuilder(boardSize, groups, pieces, null), (byte) 2)), new ConstraintWrapper(new WhatIfHintSearch(pieces, boardSize, links, groups, null), (byte) 2));
    }

    public static String displayName(PieceType pieceType) {
        // Any other value, NONE included, yields "moon".
        if (pieceType == PieceType.SUN) {
            return "sun";
        }
        return "moon";
    }

    /** Records the piece implied for an empty cell and flags a clash with an earlier implication. */
    public static final void tryPlace(PieceType[] board, PieceType[] implied, ArrayList changed, ChangeFlag changeFlag, int index, PieceType pieceType) {
        // Filled cells are skipped. The first implication for a cell is stored, and its index is
        // appended to changed. A repeat of the same piece is ignored, so changed never lists an
        // index twice, while a different piece sets changeFlag.
        if (board[index] == PieceType.NONE) {
            PieceType previous = implied[index];
            if (previous == null) {
                implied[index] = pieceType;
                changed.add(Integer.valueOf(index));
            } else if (previous != pieceType) {
                changeFlag.changed = true;
            }
        }
    }
}
