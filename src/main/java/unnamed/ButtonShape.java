package unnamed;

/**
 * An animated value as the boards read it (getValue); the animation states are ButtonShapes. It is a readable state
 * value (sv2) under another name: CipherPuzzle hands its hint pulse where CrosswordCluePanel types the value sv2.
 */
public interface ButtonShape extends sv2 {
    Object getValue();
}
