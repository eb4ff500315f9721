package unnamed;

import java.util.List;

/**
 * A hint set's technique keys, easiest first (state), where no full hint board (PuzzleBoard) stands: what a
 * Range ranks a key against (PuzzleSource kind 26, TentsHints.instance).
 */
public final class TechniqueList {
    public final List state;

    public TechniqueList(List state) {
        this.state = state;
    }
}
