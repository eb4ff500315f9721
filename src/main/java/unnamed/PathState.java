package unnamed;

/** A game state drawn as a path: cells are the path's cells in order (ResetHelper.recordMove: a longer path is progress). */
public class PathState {
    public java.util.List cells;
}
