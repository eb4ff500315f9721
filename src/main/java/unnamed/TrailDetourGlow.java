package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The glow of the Trail tutorial's detour steps (PuzzleLevelFactory kind 25), by the line drawn so far.
 * Kind 9, the dash step: the two squares of the dash toward 2 until the line has run over both, then the
 * square to cut back to (the end of the four-square start) with the dead-end corner beside it.
 * Kind 10, the rub-out step: the 3 the line must not reach yet, then, once it stands on it, the 3 as a
 * mistake with the square to drag back to beside it. Written for PuzzleLevelFactory in place of the
 * build.list stub PathCallback (body from startpath-w6).
 */
public final class TrailDetourGlow implements qn0 {
    public final byte kind;

    public TrailDetourGlow(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object board) {
        List line = ((SnapState) board).path;
        List path = TrailPuzzle.solutionPath;
        Set none = Collections.emptySet();
        if (this.kind == 9) {
            List dash = ListUtils2.listOf(new Integer[]{9, 10});
            if (line.containsAll(dash)) {
                return new BoardHighlight(GridFactory.singletonSet(path.get(3)), GridFactory.singletonSet(12), false);
            }
            java.util.LinkedHashSet left = new java.util.LinkedHashSet(dash);
            left.removeAll(line);
            return new BoardHighlight(left, none, false);
        }
        Integer three = 14;
        if (line.contains(three)) {
            return new BoardHighlight(GridFactory.singletonSet(three), GridFactory.singletonSet(path.get(5)), true);
        }
        return new BoardHighlight(GridFactory.singletonSet(three), none, false);
    }
}
