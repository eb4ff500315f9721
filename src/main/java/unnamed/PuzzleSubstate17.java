package unnamed;

public final class PuzzleSubstate17 implements PuzzleState {
}
