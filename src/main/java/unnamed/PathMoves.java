package unnamed;

import java.util.List;

/**
 * The judge of a Trail tutorial step that makes a detour and takes it back (PuzzleLevelFactory kind
 * 25, kind 2): the board starts on path; the line has to run on along cells (each square a step
 * on the way), and once it has covered them all, coming back to path completes the step. Anything
 * else is rejected. Like PlacementHolder it remembers how far the player has come.
 */
public final class PathMoves implements qn0 {
    public final List path;
    public final List cells;
    public final byte kind;
    /** Whether the line has covered the whole detour since the step began. */
    public boolean detoured;

    public PathMoves(List path, List cells, byte kind) {
        path.getClass();
        cells.getClass();
        this.path = path;
        this.cells = cells;
        this.kind = kind;
    }

    @Override
    public final Object i(Object board) {
        List line = ((SnapState) board).path;
        int base = this.path.size();
        if (line.equals(this.path)) {
            // Back where the step began: done once the detour was made, else still on the way.
            return this.detoured ? Progress.DONE : Progress.PROGRESS;
        }
        int extra = line.size() - base;
        if (extra <= 0 || extra > this.cells.size() || !line.subList(0, base).equals(this.path)
                || !line.subList(base, line.size()).equals(this.cells.subList(0, extra))) {
            return Progress.REJECT;
        }
        if (extra == this.cells.size()) {
            this.detoured = true;
        }
        return Progress.PROGRESS;
    }
}
