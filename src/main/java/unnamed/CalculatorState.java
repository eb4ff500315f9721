package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A Target board: the number to reach, the fewest operations that reach it (par), the tiles dealt
 * (startTiles), the tiles now in play (pool: used pairs replaced by their results), and the moves
 * made so far. numbers and steps are the same lists under the names the files read; cards() the tiles in play.
 */
public class CalculatorState implements PuzzleState {
    public final int target;
    public final int par;
    public final int hintsUsed;
    public final List startTiles;
    public final List pool;
    public final List numbers;
    public final List moves;
    public final List steps;
    /** The serialized names (TargetStateSerializer): start = startTiles, slots = pool, log = moves. */
    public final List start;
    public final List slots;
    public final List log;
    /** = target (the index into OperationSearch.reachableValues the hint code reads). */
    public final int index;
    /** Element serializers by descriptor slot (start, slots, log), made on first use. */
    public static final LazySerializer[] serializers = {listOf(IntSerializer.INSTANCE), null, null,
            listOf(IntSerializer.INSTANCE), listOf(TargetMoveSerializer.INSTANCE), null};

    public CalculatorState(int target, int par, int hintsUsed, List startTiles, List pool, List moves) {
        this.target = target;
        this.par = par;
        this.hintsUsed = hintsUsed;
        this.startTiles = startTiles;
        this.pool = pool;
        this.numbers = pool;
        this.moves = moves;
        this.steps = moves;
        this.start = startTiles;
        this.slots = pool;
        this.log = moves;
        this.index = target;
    }

    /**
     * Deserialization constructor: bits 0-2 of mask flag start, target and par (required); slots
     * defaults to start, log to no moves and moves (the hint count) to 0.
     */
    public CalculatorState(int mask, int target, int par, int moves, List start, List slots, List log) {
        this(target, par, (mask & 32) != 0 ? moves : 0, start, (mask & 8) != 0 ? slots : start,
                (mask & 16) != 0 ? log : java.util.Collections.emptyList());
        if (7 != (mask & 7)) {
            SharedUtilsKt.throwMissingFields(mask, 7, TargetStateSerializer.INSTANCE.getDescriptor());
        }
    }

    private static LazySerializer listOf(Object element) {
        return GridFactory.createTransition(LazyMode.PUBLICATION, new Function0() {
            @Override
            public Object invoke() {
                return new ListCodec(element);
            }
        });
    }

    /**
     * The board after the first step moves (step clamped to 0..moves): replayed from the dealt tiles, each move
     * putting its result on its second tile's slot and emptying (0) the first's.
     */
    public final CalculatorState atStep(int step) {
        int count = Math.max(0, Math.min(step, moves.size()));
        ArrayList tiles = new ArrayList(startTiles);
        for (int k = 0; k < count; k++) {
            TargetMove move = (TargetMove) moves.get(k);
            tiles.set(move.a, Integer.valueOf(0));
            tiles.set(move.b, Integer.valueOf(move.result));
        }
        return new CalculatorState(target, par, hintsUsed, startTiles, tiles, new ArrayList(moves.subList(0, count)));
    }

    /**
     * The board after combining the tiles at first and second with op (one logged move, as atStep replays it: the
     * result on second's slot, first's slot emptied), or null when op can't combine them (not a whole number above
     * zero).
     */
    public final CalculatorState combine(int first, int second, Operator op) {
        int left = ((Number) pool.get(first)).intValue();
        int right = ((Number) pool.get(second)).intValue();
        Integer result = first == second || left == 0 || right == 0 ? null : OperationSearch.applyOperator(left, right, op);
        if (result == null) {
            return null;
        }
        ArrayList tiles = new ArrayList(pool);
        tiles.set(first, Integer.valueOf(0));
        tiles.set(second, result);
        ArrayList log = new ArrayList(moves);
        log.add(new TargetMove(first, second, left, right, op, result.intValue()));
        return new CalculatorState(target, par, hintsUsed, startTiles, tiles, log);
    }

    /** = cards(). */
    public final ArrayList values() {
        return cards();
    }

    /** = atStep(step): the board taken back to after the first step moves (the finishing-step hint's move). */
    public final CalculatorState withValue(int step) {
        return atStep(step);
    }

    /** The tiles in play: the pool without its empty (0) slots, as OperationSearch.reachableValues takes them. */
    public final ArrayList cards() {
        ArrayList cards = new ArrayList();
        for (Object tile : pool) {
            if (((Number) tile).intValue() > 0) {
                cards.add(tile);
            }
        }
        return cards;
    }

    @Override
    public int getMoves() {
        return moves.size();
    }

    /** A tile in play shows the target. */
    @Override
    public final boolean isSolved() {
        for (Object tile : pool) {
            if (((Number) tile).intValue() == target) {
                return true;
            }
        }
        return false;
    }

    /** Solved, or no two tiles left to combine. */
    public final boolean isFinished() {
        return isSolved() || cards().size() < 2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalculatorState)) {
            return false;
        }
        CalculatorState state = (CalculatorState) other;
        return target == state.target && par == state.par && hintsUsed == state.hintsUsed
                && startTiles.equals(state.startTiles) && pool.equals(state.pool) && moves.equals(state.moves);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target, par, hintsUsed, startTiles, pool, moves);
    }
}
