package unnamed;

import java.util.List;

/**
 * A tile the solver (CandidateGrid) has fixed: its cell, the one mask left, the states of its four
 * sides when it was fixed and the reason (Link) recorded for each side.
 */
public final class Group {
    public final int cell;
    public final int mask;
    public final int[] sideStates;
    public final List sideLinks;

    public Group(int cell, int mask, int[] sideStates, List sideLinks) {
        this.cell = cell;
        this.mask = mask;
        this.sideStates = sideStates;
        this.sideLinks = sideLinks;
    }
}
