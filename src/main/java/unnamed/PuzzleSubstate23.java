package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Pointers board as it is saved (PointersState): an ArrowBoard (width x height squares covered by
 * arrows, the arrows removed so far in order, the taps that bumped; its rules) with the move count.
 * The game makes only this form (ArrowBoards.createBoard, tap, the decoder), so the screens that read
 * it as an ArrowBoard and those that read it as this class hold the same board.
 */
public final class PuzzleSubstate23 extends ArrowBoard {
    public static final PuzzleSubstate23Companion Companion = new PuzzleSubstate23Companion();
    /** Element serializers: slot 2 the arrows (lists of cells), 3 and 4 the removed and bumped arrows. */
    public static final LazySerializer[] lazySerializers = {null, null,
            lazy(() -> new ListCodec(new ListCodec(IntSerializer.INSTANCE))),
            lazy(() -> new ListCodec(IntSerializer.INSTANCE)),
            lazy(() -> new ListCodec(IntSerializer.INSTANCE)), null};

    public final List removed;
    public final int moves;

    // The names the screens read: columns/rows, lines/regions/state (the arrows), head/done/entries
    // (the removed arrows), tail (the bumps).
    public final int columns;
    public final int rows;
    public final List lines;
    public final List regions;
    public final List state;
    public final List head;
    public final List done;
    public final List entries;
    public final List tail;

    public PuzzleSubstate23(int width, int height, int moves, List arrows, List removed, List bumps) {
        super(width, height, arrows, removed, bumps);
        this.removed = removed;
        this.moves = moves;
        this.columns = width;
        this.rows = height;
        this.lines = arrows;
        this.regions = arrows;
        this.state = arrows;
        this.head = removed;
        this.done = removed;
        this.entries = removed;
        this.tail = bumps;
    }

    public PuzzleSubstate23(int width, int height, List arrows) {
        this(width, height, 0, arrows, Collections.emptyList(), Collections.emptyList());
    }

    /** The decoder's constructor: seen has bit k set for each element read (0 to 2 required). */
    public PuzzleSubstate23(int seen, int width, int height, int moves, List arrows, List removed, List bumps) {
        this(width, height, (seen & 32) != 0 ? moves : 0, checked(seen, arrows),
                (seen & 8) != 0 ? removed : Collections.emptyList(),
                (seen & 16) != 0 ? bumps : Collections.emptyList());
    }

    private static List checked(int seen, List arrows) {
        if ((seen & 7) != 7) {
            throw new IllegalArgumentException("PointersState is missing a required field (width, height or arrows)");
        }
        return arrows;
    }

    /** A value made on first use (once; later calls give the same one). */
    private static LazySerializer lazy(java.util.function.Supplier make) {
        return new LazySerializer() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object getValue() {
                if (!made) {
                    value = make.get();
                    made = true;
                }
                return value;
            }

            @Override
            public synchronized boolean isInitialized() {
                return made;
            }
        };
    }

    @Override
    public int getMoves() {
        return moves;
    }

    public final boolean isWon() {
        return removed.size() == arrows.size();
    }

    /** The arrow still on the board covering a cell, or -1. */
    public final int valueAt(int cell) {
        return arrowAt(cell);
    }

    public final int arrowIndexAt(int cell) {
        return valueAt(cell);
    }

    /** The first arrow in the way of an arrow's slide, or -1 when its way to the edge is clear. */
    public final int blockerOf(int arrow) {
        return countInGroup(arrow);
    }

    private static List plus(List list, Object item) {
        ArrayList next = new ArrayList(list);
        next.add(item);
        return Collections.unmodifiableList(next);
    }

    /** Taps the arrow on a cell: it leaves, or bumps and costs a life. Null when the tap does nothing. */
    @Override
    public final PuzzleSubstate23 tap(int cell) {
        if (isWon() || isLost()) {
            return null;
        }
        int arrow = valueAt(cell);
        if (arrow < 0) {
            return null;
        }
        if (blockerOf(arrow) >= 0) {
            return new PuzzleSubstate23(width, height, moves + 1, arrows, removed, plus(bumps, arrow));
        }
        return new PuzzleSubstate23(width, height, moves + 1, arrows, plus(removed, arrow), bumps);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PuzzleSubstate23)) {
            return false;
        }
        PuzzleSubstate23 that = (PuzzleSubstate23) other;
        return width == that.width && height == that.height && moves == that.moves && arrows.equals(that.arrows)
                && removed.equals(that.removed) && bumps.equals(that.bumps);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, arrows, removed, bumps, moves);
    }
}
