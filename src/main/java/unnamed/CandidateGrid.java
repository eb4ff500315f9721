/*
 * Constraint propagation in two forms that share one class. In the loop form each cell keeps
 * candidate side masks and each shared edge keeps a state: 0 undecided, 1 requires the side's bit,
 * 2 forbids it. solve repeatedly prunes cells against decided edges, decides edges on which a
 * cell's candidates agree, and closes an undecided edge whose two cells are already joined, until
 * nothing is left to do or a cell runs out of candidates. In the Codeword form, update and maskFor
 * narrow each word's dictionary options against per-cell letter masks, and the loop fields stay
 * null or zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class CandidateGrid {
    /**
     * Loop form: for each cell, the side masks still possible, with bit s standing for side s as
     * numbered by neighbor; pruneCell swaps in a new list whenever one shrinks.
     */
    public final List[] cellLists;
    public final int cellCount;
    /**
     * Per edge slot (see edgeIndex), 0 while undecided; solve writes 1 when every candidate of a
     * cell has the side's bit and 2 when none has it, and pruneCell then keeps only the masks that
     * agree.
     */
    public final int[] edgeStates;
    /**
     * Per edge slot, the Link recorded when the edge was decided: the deciding cell, or a no-loop
     * Link carrying the cycle path; null while undecided.
     */
    public final Link[] links;
    /**
     * Set once any cell's candidate list becomes empty; solve returns as soon as it sees it.
     */
    public boolean contradicted;
    /** Cleared when the item holding this grid is disposed (CleanupTask kind 7). */
    public boolean active = true;
    public final int height;
    /**
     * Groups appended by pruneCell, in order, each time a cell's list shrinks to exactly one mask.
     */
    public final ArrayList groups;
    public final int width;
    /**
     * Codeword (WordSolver): the puzzle (a NodeObserver), each cell's letters still open (int[], bit n for letter
     * n), each word's dictionary words still fitting (int[][], indexes into WordList.wordAt(its length)); consistent
     * is false once a word has none. Null in the loop form, whose fields are empty in this one.
     */
    public final Object puzzle;
    public final Object cellMasks;
    public final Object wordOptions;
    public boolean consistent = true;

    public CandidateGrid(int width, int height, List list) {
        // getClass dereferences list, so a null list fails with NullPointerException before
        // anything is built.
        list.getClass();
        this.width = width;
        this.height = height;
        this.cellCount = width * height;
        List[] candidates = new List[this.cellCount];
        for (int cell = 0; cell < this.cellCount; cell++) {
            List empty = Sentinels.EMPTY;
            int mask = ((Number) list.get(cell)).intValue();
            ArrayList rotations = new ArrayList();
            // collect the distinct masks reached by rotating the cell's mask four times
            for (int turn = 0; turn < 4; turn++) {
                if (!rotations.contains(Integer.valueOf(mask))) {
                    rotations.add(Integer.valueOf(mask));
                }
                Bits bits = Bits.INSTANCE;
                mask = Bits.rotate(mask);
            }
            // The list holds each distinct mask in the order reached, the cell's own mask first,
            // so a mask that repeats under rotation gives fewer than four candidates.
            candidates[cell] = IterableUtils.copyOf(rotations);
        }
        this.cellLists = candidates;
        int count = this.cellCount;
        this.edgeStates = new int[count * 2];
        this.links = new Link[count * 2];
        this.groups = new ArrayList();
        this.puzzle = null;
        this.cellMasks = null;
        this.wordOptions = null;
    }

    /**
     * Codeword: the candidates for an assignment (a letter per cell, -1 while empty). A filled cell keeps its letter,
     * an empty one every letter no other cell holds; a word keeps the dictionary words of its length that repeat a
     * letter where it repeats a cell (WordList.packPermutation) and fit every cell's letters. GUESS: written from
     * WordSolver's uses, the filter as UtilsKt.solveBacktrack's.
     */
    public CandidateGrid(NodeObserver puzzle, List assignment) {
        // Every word's option slot starts null, which update reads as all dictionary words of that
        // length; updating each word then replaces every slot with a non-null array for maskFor.
        this(puzzle, masksFor(assignment), new int[((ArrayList) puzzle.words).size()][], (byte) 0);
        for (int word = 0; word < ((int[][]) this.wordOptions).length; word++) {
            update(word);
        }
    }

    /**
     * Builds one mask per cell: a filled cell gets only its letter's bit, and an empty cell gets
     * the low 26 bits minus every letter already placed. Example: assignment [0, -1, 2] gives used
     * 0b101 and masks [1, 0x3fffffa, 4].
     */
    private static int[] masksFor(List assignment) {
        int used = 0;
        for (Object letter : assignment) {
            used |= ((Number) letter).intValue() < 0 ? 0 : 1 << ((Number) letter).intValue();
        }
        int[] masks = new int[assignment.size()];
        for (int cell = 0; cell < masks.length; cell++) {
            int letter = ((Number) assignment.get(cell)).intValue();
            masks[cell] = letter < 0 ? 0x3ffffff & ~used : 1 << letter;
        }
        return masks;
    }

    /** Codeword: a grid over the given masks and options (kind 1: WordSolver's working copy; 0: options to fill). */
    public CandidateGrid(NodeObserver puzzle, int[] masks, int[][] options, byte kind) {
        this.puzzle = puzzle;
        this.cellMasks = masks;
        this.wordOptions = options;
        this.cellLists = null;
        this.cellCount = masks.length;
        this.edgeStates = null;
        this.links = null;
        this.height = 0;
        this.groups = null;
        this.width = 0;
    }

    /** Codeword: keeps the word's options that still fit its cells' masks; none left makes the grid inconsistent. */
    public final void update(int word) {
        int[] cells = (int[]) ((ArrayList) ((NodeObserver) this.puzzle).words).get(word);
        WordIndex words = WordList.wordAt(cells.length);
        int[][] options = (int[][]) this.wordOptions;
        int[] masks = (int[]) this.cellMasks;
        int pattern = WordList.packPermutation(cells);
        // A null slot means the word has never been filtered, so k itself indexes the whole
        // dictionary of this length; otherwise only the surviving options are rechecked, so
        // options can only shrink.
        int[] fitting = new int[options[word] != null ? options[word].length : words.letterIndices.length];
        int count = 0;
        for (int k = 0; k < fitting.length; k++) {
            int option = options[word] != null ? options[word][k] : k;
            boolean fits = words.letterMasks[option] == pattern;
            // Each position must allow the letter the option puts there; the loop stops at the
            // first cell whose mask lacks that bit.
            for (int position = 0; position < cells.length && fits; position++) {
                fits = (masks[cells[position]] & 1 << words.letterIndices[option][position]) != 0;
            }
            if (fits) {
                fitting[count++] = option;
            }
        }
        // Trimmed to the survivors; consistent is cleared only here and never set back to true.
        options[word] = java.util.Arrays.copyOf(fitting, count);
        if (count == 0) {
            this.consistent = false;
        }
    }

    /** Codeword: the letters the word's options put on the cell (bit n for letter n). */
    public final int maskFor(int word, int cell) {
        int[] cells = (int[]) ((ArrayList) ((NodeObserver) this.puzzle).words).get(word);
        WordIndex words = WordList.wordAt(cells.length);
        int mask = 0;
        // Requires options[word] to be non-null; a cell that appears twice in the word contributes
        // once per position, and a cell outside the word yields 0.
        for (int option : ((int[][]) this.wordOptions)[word]) {
            for (int position = 0; position < cells.length; position++) {
                if (cells[position] == cell) {
                    mask |= 1 << words.letterIndices[option][position];
                }
            }
        }
        return mask;
    }

    // horizontal edges occupy the first cellCount slots, vertical edges the rest
    public final int edgeIndex(int cell, int side) {
        // Each shared edge has one slot, reached from either side. Example with width 3 and height
        // 2 (cellCount 6): cell 4's up edge is 6 + 4 - 3 = 7, the same slot as cell 1's down edge
        // 6 + 1, and cell 4's left edge is 3, cell 3's right edge. Only sides that have a neighbor
        // have a slot, so callers check neighbor first.
        if (side == 0) {
            return this.cellCount + cell - this.width;
        }
        if (side == 1) {
            return cell;
        }
        if (side == 2) {
            return this.cellCount + cell;
        }
        return cell - 1;
    }

    public final int edgeState(int cell, int side) {
        // Out-of-grid sides read as 2, so pruneCell drops any mask with a bit toward the border.
        return neighbor(cell, side) < 0 ? 2 : this.edgeStates[edgeIndex(cell, side)];
    }

    /**
     * Sides are 0 up, 1 right, 2 down and any other value left; -1 means the side leaves the grid.
     */
    public final int neighbor(int cell, int side) {
        List empty = Sentinels.EMPTY;
        int columns = this.width;
        int row = cell / columns;
        int column = cell % columns;
        if (side == 0) {
            if (row > 0) {
                return cell - columns;
            }
        } else if (side == 1) {
            if (column < columns - 1) {
                return cell + 1;
            }
        } else if (side != 2) {
            if (column > 0) {
                return cell - 1;
            }
        } else if (row < this.height - 1) {
            return cell + columns;
        }
        return -1;
    }

    /**
     * Keeps the masks that agree with every decided side (bit set where the state is 1, clear
     * where it is 2) and ignores undecided sides. A shrink to zero sets contradicted; a shrink to
     * one records a Group with that mask, the four side states and the four side Links. A cell
     * that starts with one mask records no Group.
     */
    public final void pruneCell(int cell) {
        List list = this.cellLists[cell];
        ArrayList remaining = new ArrayList();
        for (Object candidate : list) {
            int mask = ((Number) candidate).intValue();
            boolean fits = false;
            RangeCursor it = (RangeCursor) RangeUtils.range(0, 4).iterator();
            while (true) {
                if (!it.hasNext()) {
                    fits = true;
                    break;
                }
                int side = it.nextInt();
                int state = edgeState(cell, side);
                if (state != 0) {
                    int bit = 1 << side;
                    if (((mask & bit) != 0 ? 1 : 0) != (state == 1 ? 1 : 0)) {
                        break;
                    }
                }
            }
            if (fits) {
                remaining.add(candidate);
            }
        }
        // Only a shrink counts, so each cell records at most one Group.
        if (remaining.size() != list.size()) {
            this.cellLists[cell] = remaining;
            if (remaining.isEmpty()) {
                this.contradicted = true;
            }
            if (remaining.size() == 1) {
                int mask = ((Number) remaining.get(0)).intValue();
                int[] states = new int[4];
                for (int side = 0; side < 4; side++) {
                    states[side] = edgeState(cell, side);
                }
                ArrayList sideLinks = new ArrayList(4);
                for (int side = 0; side < 4; side++) {
                    int neighbor = neighbor(cell, side);
                    sideLinks.add(neighbor < 0 ? Sentinels.NO_LINK : this.links[edgeIndex(cell, side)]);
                }
                Group group = new Group(cell, mask, states, sideLinks);
                this.groups.add(group);
            }
        }
    }

    public final void solve() {
        // This first pass applies the border, whose sides read as 2, to every cell.
        for (int i = 0; i < this.cellCount; i++) {
            pruneCell(i);
        }
        // Each inner round that reports a change has moved an edge off 0, and each outer round
        // closes one more edge, so with 2 * cellCount slots the loop ends. It also exits when no
        // undecided edge joins two connected cells.
        while (!this.contradicted) {
            boolean changed = true;
            while (changed && !this.contradicted) {
                changed = false;
                for (int index = 0; index < this.cellCount; index++) {
                    for (int direction = 0; direction < 4; direction++) {
                        if (this.contradicted) {
                            return;
                        }
                        int neighbor = neighbor(index, direction);
                        // An edge is decided only from a cell whose candidates all agree on that
                        // side; mixed candidates leave it to the other cell or to a later round.
                        if (neighbor >= 0 && edgeState(index, direction) == 0) {
                            int bit = 1 << direction;
                            List list = this.cellLists[index];
                            boolean allOpen = true;
                            for (Object candidate : list) {
                                if ((((Number) candidate).intValue() & bit) == 0) {
                                    allOpen = false;
                                    break;
                                }
                            }
                            int state;
                            if (allOpen) {
                                state = 1;
                            } else {
                                boolean anyOpen = false;
                                for (Object candidate : list) {
                                    if ((((Number) candidate).intValue() & bit) != 0) {
                                        anyOpen = true;
                                        break;
                                    }
                                }
                                // the candidates disagree on this side, so it stays undecided
                                if (anyOpen) {
                                    continue;
                                }
                                state = 2;
                            }
                            int edgeIndex = edgeIndex(index, direction);
                            this.edgeStates[edgeIndex] = state;
                            // The Link notes the cell that decided the edge and whether that cell
                            // was down to one mask.
                            this.links[edgeIndex] = new Link(index, list.size() == 1);
                            pruneCell(index);
                            pruneCell(neighbor);
                            changed = true;
                        }
                    }
                }
            }
            if (this.contradicted) {
                return;
            }
            // Labels each cell by a depth-first walk over state-1 edges, using the deque as a
            // stack; roots are tried in ascending order, so each label is the smallest index in
            // its component.
            int[] component = new int[this.cellCount];
            for (int i = 0; i < this.cellCount; i++) {
                component[i] = -1;
            }
            for (int root = 0; root < this.cellCount; root++) {
                if (component[root] < 0) {
                    component[root] = root;
                    IntDeque stack = new IntDeque();
                    stack.addLast(root);
                    while (!stack.isEmpty()) {
                        int current = ((Number) stack.removeLast()).intValue();
                        for (int direction = 0; direction < 4; direction++) {
                            int next = neighbor(current, direction);
                            if (next >= 0 && component[next] < 0 && edgeState(current, direction) == 1) {
                                component[next] = root;
                                stack.addLast(next);
                            }
                        }
                    }
                }
            }
            ListBuilder open = ListFactory.newBuilder();
            // Only the right (1) and down (2) sides are listed, so each shared edge appears once.
            for (int index = 0; index < this.cellCount; index++) {
                for (Number number : (List<Number>) ListFactory.asList(new Integer[]{1, 2})) {
                    int direction = number.intValue();
                    if (neighbor(index, direction) >= 0 && edgeState(index, direction) == 0) {
                        open.add(new BoardSpec(Integer.valueOf(index), Integer.valueOf(direction)));
                    }
                }
            }
            ListIterator pending = ListFactory.copyOf(open).listIterator(0);
            int cell;
            int side;
            int other;
            // find an undecided edge whose two cells are already connected
            do {
                // No undecided edge would close a cycle, so solve stops here, possibly with edges
                // still undecided.
                if (!pending.hasNext()) {
                    return;
                }
                BoardSpec pair = (BoardSpec) pending.next();
                cell = ((Number) pair.first).intValue();
                side = ((Number) pair.second).intValue();
                other = neighbor(cell, side);
            } while (component[cell] != component[other]);
            // Breadth-first search from cell to other over state-1 edges; -2 marks unvisited and
            // -1 the start, which also ends the path walk below.
            int[] parent = new int[this.cellCount];
            for (int i = 0; i < this.cellCount; i++) {
                parent[i] = -2;
            }
            parent[cell] = -1;
            IntDeque queue = new IntDeque();
            queue.addLast(cell);
            while (!queue.isEmpty()) {
                int current = ((Number) queue.removeFirst()).intValue();
                if (current == other) {
                    break;
                }
                for (int direction = 0; direction < 4; direction++) {
                    int next = neighbor(current, direction);
                    if (next >= 0 && parent[next] == -2 && edgeState(current, direction) == 1) {
                        parent[next] = current;
                        queue.addLast(next);
                    }
                }
            }
            ArrayList path = new ArrayList();
            // Walks parents from other back to cell. Example on a 2x2 grid with edges 0-1, 1-3 and
            // 0-2 set: edge 2-3 is the first whose cells share a component, the search from 2
            // reaches 0, then 1, then 3, and the path is [3, 1, 0, 2].
            for (int step = other; step >= 0; step = parent[step]) {
                path.add(Integer.valueOf(step));
            }
            Link link = new Link(-1, false, "no-loop", IterableUtils.copyOf(path));
            int edgeIndex = edgeIndex(cell, side);
            // Closing the edge keeps the set edges from forming a cycle; pruning both cells can
            // let the next round decide more edges.
            this.edgeStates[edgeIndex] = 2;
            this.links[edgeIndex] = link;
            pruneCell(cell);
            pruneCell(neighbor(cell, side));
        }
    }
}
