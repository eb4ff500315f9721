package unnamed;

/**
 * The lamps solver's what-if probe workspace (TsumegoSolver.probe): working copies of the marks (values) and lit
 * cells, the base copies they are reset to, the cells touched by the last probe, and the clues and cells it dirtied.
 */
public final class ProbeState {
    public final int[] values;
    public final boolean[] lit;
    public final int[] baseValues;
    public final boolean[] baseLit;
    public final boolean[] touched;
    public final int[] touchedCells;
    public int touchedCount;
    public final boolean[] clueDirty;
    public final int[] dirtyClues;
    public int dirtyClueCount;
    public final boolean[] cellDirty;
    public final int[] dirtyCells;
    public int dirtyCellCount;

    public ProbeState(int[] values, boolean[] lit) {
        int n = values.length;
        this.baseValues = values.clone();
        this.baseLit = lit.clone();
        this.values = values.clone();
        this.lit = lit.clone();
        this.touched = new boolean[n];
        this.touchedCells = new int[n];
        this.clueDirty = new boolean[n];
        this.dirtyClues = new int[n];
        this.cellDirty = new boolean[n];
        this.dirtyCells = new int[n];
    }
}
