package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The sand board as saved (SandStateSerializer): tubes of colour units (bottom first, the last entry
 * is the top), the height of a tube, the number of colours, the moves made and the log of pours.
 * A pour moves the top run of one colour onto an empty tube or one with the same colour on top, as
 * much as fits. The board is sorted when every tube is empty or full of one colour.
 */
public final class PuzzleSubstate25 implements PuzzleState {
    public static final Object Companion = new Object();
    /** Element serializers by descriptor slot (tubes, log), made on first use. */
    public static final LazySerializer[] serializers = {lazy(() -> new ListCodec(new ListCodec(IntSerializer.INSTANCE))),
            null, null, null, lazy(() -> new ListCodec(Pour.Companion.serializer()))};

    public final List tubes;
    public final List groups;
    public final List grid;
    public final List cells;
    public final int height;
    public final int capacity;
    public final int groupSize;
    public final int target;
    public final int colours;
    public final int moves;
    public final int hintsUsed;
    public final List log;
    public final List pours;
    public final List steps;

    public PuzzleSubstate25(int height, int colours, int moves, List tubes, List log) {
        tubes.getClass();
        log.getClass();
        this.tubes = tubes;
        this.groups = tubes;
        this.grid = tubes;
        this.cells = tubes;
        this.height = height;
        this.capacity = height;
        this.groupSize = height;
        this.target = height;
        this.colours = colours;
        this.moves = moves;
        this.hintsUsed = moves;
        this.log = log;
        this.pours = log;
        this.steps = log;
    }

    /** The decoder's form: bits 1 tubes, 2 height, 4 colours (required), 8 moves, 16 log. */
    public PuzzleSubstate25(int seen, int height, int colours, int moves, List tubes, List log) {
        this(height, colours, (seen & 8) != 0 ? moves : 0, checked(seen, tubes), (seen & 16) != 0 ? log : Collections.emptyList());
    }

    private static List checked(int seen, List tubes) {
        if ((seen & 7) != 7) {
            throw new IllegalArgumentException("SandState is missing a required field (tubes, height or colours)");
        }
        return tubes;
    }

    /** Kotlin's copy with defaults: mask bit 1 keeps the tubes, 8 the moves, 16 the log. */
    public static PuzzleSubstate25 copy(PuzzleSubstate25 state, List tubes, int moves, List log, int mask) {
        return new PuzzleSubstate25(state.height, state.colours, (mask & 8) != 0 ? state.moves : moves,
                (mask & 1) != 0 ? state.tubes : tubes, (mask & 16) != 0 ? state.log : log);
    }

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

    private List tube(int index) {
        return (List) tubes.get(index);
    }

    private static int top(List tube) {
        return ((Number) tube.get(tube.size() - 1)).intValue();
    }

    /** Every tube is empty, or full of one colour. */
    @Override
    public boolean isSolved() {
        for (Object item : tubes) {
            List tube = (List) item;
            if (tube.isEmpty()) {
                continue;
            }
            if (tube.size() != height) {
                return false;
            }
            for (Object unit : tube) {
                if (((Number) unit).intValue() != ((Number) tube.get(0)).intValue()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** How many units a pour from one tube onto another would move; 0 when it can't be made. */
    public final int pourAmount(int from, int to) {
        if (from == to || from < 0 || to < 0 || from >= tubes.size() || to >= tubes.size()) {
            return 0;
        }
        List source = tube(from);
        List dest = tube(to);
        if (source.isEmpty() || dest.size() >= height || (!dest.isEmpty() && top(dest) != top(source))) {
            return 0;
        }
        int colour = top(source);
        int run = 0;
        for (int i = source.size() - 1; i >= 0 && ((Number) source.get(i)).intValue() == colour; i--) {
            run++;
        }
        return Math.min(run, height - dest.size());
    }

    /** The board after pouring from one tube onto another (one move, logged), or null when it can't be made. */
    public final PuzzleSubstate25 pour(int from, int to) {
        int amount = pourAmount(from, to);
        if (amount == 0) {
            return null;
        }
        ArrayList next = new ArrayList(tubes);
        ArrayList source = new ArrayList(tube(from));
        ArrayList dest = new ArrayList(tube(to));
        for (int i = 0; i < amount; i++) {
            dest.add(source.remove(source.size() - 1));
        }
        next.set(from, Collections.unmodifiableList(source));
        next.set(to, Collections.unmodifiableList(dest));
        ArrayList nextLog = new ArrayList(log);
        nextLog.add(new Pour(from, to, amount));
        return new PuzzleSubstate25(height, colours, moves + 1, Collections.unmodifiableList(next),
                Collections.unmodifiableList(nextLog));
    }

    /** A hint's step: pour from tube `from` onto tube `to`. */
    public final PuzzleSubstate25 place(int from, int to) {
        return pour(from, to);
    }

    /** No pour can be made. */
    public final boolean noPourPossible() {
        for (int from = 0; from < tubes.size(); from++) {
            for (int to = 0; to < tubes.size(); to++) {
                if (pourAmount(from, to) > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The sand board's "no pours left" test (SandLevel hands it to PourRowsContent, which then shows
     * "No pours left: undo a few"): not sorted, and no pour can be made.
     */
    @Override
    public boolean isCompleted() {
        return !isSolved() && noPourPossible();
    }

    /** The board before pour index of the log (the logged pours from there on taken back). */
    public final PuzzleSubstate25 stateAt(int index) {
        ArrayList next = new ArrayList();
        for (Object item : tubes) {
            next.add(new ArrayList((List) item));
        }
        for (int i = log.size() - 1; i >= index; i--) {
            Pour pour = (Pour) log.get(i);
            List dest = (List) next.get(pour.to);
            List source = (List) next.get(pour.from);
            for (int k = 0; k < pour.amount; k++) {
                source.add(dest.remove(dest.size() - 1));
            }
        }
        ArrayList frozen = new ArrayList(next.size());
        for (Object item : next) {
            frozen.add(Collections.unmodifiableList((List) item));
        }
        return new PuzzleSubstate25(height, colours, moves, Collections.unmodifiableList(frozen),
                Collections.unmodifiableList(new ArrayList(log.subList(0, Math.max(0, Math.min(index, log.size()))))));
    }

    /** Takes back the pours from index on (the moves count keeps growing: a take-back is a move). */
    public final PuzzleSubstate25 rewindTo(int index) {
        PuzzleSubstate25 before = stateAt(index);
        return new PuzzleSubstate25(height, colours, moves + 1, before.tubes, before.log);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PuzzleSubstate25)) {
            return false;
        }
        PuzzleSubstate25 state = (PuzzleSubstate25) other;
        return height == state.height && colours == state.colours && moves == state.moves && tubes.equals(state.tubes)
                && log.equals(state.log);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tubes, height, colours, moves, log);
    }

    @Override
    public String toString() {
        return "SandState(tubes=" + tubes + ", height=" + height + ", colours=" + colours + ", moves=" + moves
                + ", log=" + log + ")";
    }
}
