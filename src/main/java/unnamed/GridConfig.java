package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A Shikaku board in play (serialized as ShikakuState): its size, the clue in each cell (null or the
 * area of the rectangle through it; also read as numbers), the rectangles placed so far (blocks, also
 * placed), the rectangles of the answer (solution, also answer) and the move count.
 */
public final class GridConfig implements ItemState {
    public static final Companion Companion = new Companion();
    /**
     * The lazy serializers of the list elements, by element index (ShikakuStateSerializer): clues
     * (null or an area per cell), blocks and solution (rectangles).
     */
    public static final o91[] serializers = {null, null,
            s20.M(pc1.PUBLICATION, () -> new ShortListSerializer(new NullableCodec(IntCodec.INSTANCE))),
            s20.M(pc1.PUBLICATION, () -> new ShortListSerializer(BlockSerializer.INSTANCE)),
            s20.M(pc1.PUBLICATION, () -> new ShortListSerializer(BlockSerializer.INSTANCE)), null};

    public final int width;
    public final int height;
    public final List clues;
    public final List numbers;
    public final List blocks;
    public final List placed;
    public final List solution;
    public final List answer;
    public final int moves;
    /** The board drawing's short names: a = width, b = height, c = clues, d = blocks (b(row, col) = blockAt). */
    public final int a;
    public final int b;
    public final List c;
    public final List d;

    public GridConfig(int width, int height, int moves, List clues, List blocks, List solution) {
        this.width = width;
        this.height = height;
        this.moves = moves;
        this.clues = clues;
        this.numbers = clues;
        this.blocks = blocks;
        this.placed = blocks;
        this.solution = solution;
        this.answer = solution;
        this.a = width;
        this.b = height;
        this.c = clues;
        this.d = blocks;
    }

    /** The decoder's form: bit 5 of seen says moves was read (0 otherwise). */
    public GridConfig(int seen, int width, int height, int moves, List clues, List blocks, List solution) {
        this(width, height, (seen & 32) != 0 ? moves : 0, clues, blocks, solution);
        if ((seen & 31) != 31) {
            throw new IllegalArgumentException("ShikakuState is missing fields (read mask " + seen + ")");
        }
    }

    @Override
    public int getMoves() {
        return this.moves;
    }

    /**
     * The board with the rectangle placed: the rectangles it overlaps are taken off, the move counted (a drag on
     * the board commits it so).
     */
    public final GridConfig render(Block block) {
        java.util.ArrayList next = new java.util.ArrayList();
        for (Object item : this.blocks) {
            Block other = (Block) item;
            boolean overlaps = other.startRow <= block.endRow && block.startRow <= other.endRow
                    && other.startCol <= block.endCol && block.startCol <= other.endCol;
            if (!overlaps) {
                next.add(other);
            }
        }
        next.add(block);
        return new GridConfig(this.width, this.height, this.moves + 1, this.clues, next, this.solution);
    }

    /** The board with the placed rectangle block taken off, one move; the same board when it is not placed. */
    public final GridConfig withoutBlock(Block block) {
        if (!this.blocks.contains(block)) {
            return this;
        }
        java.util.ArrayList next = new java.util.ArrayList(this.blocks);
        next.remove(block);
        return new GridConfig(this.width, this.height, this.moves + 1, this.clues, next, this.solution);
    }

    /** = blockAt. */
    public final Block b(int row, int col) {
        return blockAt(row, col);
    }

    /** The placed rectangle over (row, col), or null. */
    public final Block blockAt(int row, int col) {
        for (Object block : this.blocks) {
            if (((Block) block).contains(row, col)) {
                return (Block) block;
            }
        }
        return null;
    }

    /**
     * Solved when every cell lies in exactly one placed rectangle and each rectangle holds exactly
     * one clue, equal to its area.
     */
    @Override
    public boolean isSolved() {
        int[] cover = new int[this.width * this.height];
        for (Object item : this.blocks) {
            Block block = (Block) item;
            int clueCount = 0;
            int clue = 0;
            for (int row = block.startRow; row <= block.endRow; row++) {
                for (int col = block.startCol; col <= block.endCol; col++) {
                    if (row < 0 || col < 0 || row >= this.height || col >= this.width) {
                        return false;
                    }
                    int index = row * this.width + col;
                    cover[index]++;
                    Object number = index < this.clues.size() ? this.clues.get(index) : null;
                    if (number != null) {
                        clueCount++;
                        clue = ((Number) number).intValue();
                    }
                }
            }
            if (clueCount != 1 || clue != block.cellCount()) {
                return false;
            }
        }
        for (int count : cover) {
            if (count != 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridConfig)) {
            return false;
        }
        GridConfig that = (GridConfig) other;
        return this.width == that.width && this.height == that.height && this.moves == that.moves
                && Objects.equals(this.clues, that.clues) && Objects.equals(this.blocks, that.blocks)
                && Objects.equals(this.solution, that.solution);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.width, this.height, this.clues, this.blocks, this.solution, this.moves);
    }

    @Override
    public String toString() {
        return "ShikakuState(width=" + this.width + ", height=" + this.height + ", clues=" + this.clues + ", blocks="
                + this.blocks + ", solution=" + this.solution + ", moves=" + this.moves + ")";
    }

    /** Kotlin's companion (the files read it before constructing). */
    public static final class Companion {
    }
}
