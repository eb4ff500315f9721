package unnamed;

/**
 * What PuzzleLevelFactory's kind 16 builds (no kind-16 factory is made anywhere): a state that
 * holds nothing, so every BlankState equals every other.
 */
public final class BlankState {

    public BlankState() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlankState;
    }

    @Override
    public int hashCode() {
        return BlankState.class.hashCode();
    }

    @Override
    public String toString() {
        return "BlankState";
    }
}
