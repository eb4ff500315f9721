package unnamed;

import java.util.List;

/**
 * The goal test of the tube hint's plan search (HintFinder2.findHint, ValidationRule kind 6): a board of
 * tubes is a goal when it can still be sorted (PourRules.outcomeOf gives a SolvablePath). GUESS: the class
 * stands in no file; its one member is the test its caller applies to a board.
 */
public final class PourSearch {
    public final int capacity;

    public PourSearch(int capacity) {
        this.capacity = capacity;
    }

    /** Boolean.TRUE when tubes can still be sorted. */
    public final Object apply(Object tubes) {
        return Boolean.valueOf(PourRules.outcomeOf(this.capacity, (List) tubes) instanceof SolvablePath);
    }
}
