package unnamed;

/**
 * A pearls board arrow key (PearlsKeys.map, ComposableLambda kind 6): the step it takes, and whether it is the
 * Shift form that draws or rubs out a line, which a held key does not repeat (ignoreRepeat).
 */
public final class PuzzleSubstate {
    public final int rowStep;
    public final int columnStep;
    public final boolean ignoreRepeat;

    public PuzzleSubstate(int rowStep, int columnStep, boolean ignoreRepeat) {
        this.rowStep = rowStep;
        this.columnStep = columnStep;
        this.ignoreRepeat = ignoreRepeat;
    }
}
