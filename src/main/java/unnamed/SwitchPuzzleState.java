package unnamed;

import java.util.List;

/**
 * A switches board: size x size switches, target the on/off pattern to reach, flags which switches are on,
 * values the number each switch shows, selected the switch picked (or null), moves made and the seed the
 * board came from. GUESS: nothing builds it; the field order is the one PropertyMerger's copy call implies
 * (flags and values third and fourth).
 */
public final class SwitchPuzzleState implements ItemState {
    public final int size;
    public final List target;
    public final List flags;
    public final List values;
    public final Object selected;
    public final int moves;
    public final long seed;

    public SwitchPuzzleState(int size, List target, List flags, List values, Object selected, int moves, long seed) {
        this.size = size;
        this.target = target;
        this.flags = flags;
        this.values = values;
        this.selected = selected;
        this.moves = moves;
        this.seed = seed;
    }

    /**
     * Kotlin's copy with defaults: bit i of mask set keeps this state's field i (0 size, 1 target, 2 flags,
     * 3 values, 4 selected, 5 moves, 6 seed); fields 2-5 otherwise take the given values.
     */
    public static SwitchPuzzleState copy(SwitchPuzzleState state, List flags, List values, Object selected, int moves, int mask) {
        return new SwitchPuzzleState(state.size, state.target,
                (mask & 4) != 0 ? state.flags : flags,
                (mask & 8) != 0 ? state.values : values,
                (mask & 16) != 0 ? state.selected : selected,
                (mask & 32) != 0 ? state.moves : moves,
                state.seed);
    }

    @Override
    public int getMoves() {
        return moves;
    }

    /** Solved when the switches that are on match the target pattern. */
    @Override
    public boolean isSolved() {
        return flags.equals(target);
    }
}
