package unnamed;

/**
 * A board's key handler: (key, shift held, repeat) -> whether the key was used. The key-input
 * modifier of the boards (PuzzleKeys.keyInput) takes it; CellFunction key handlers are ones.
 */
public interface InputHandler extends vn0 {
}
