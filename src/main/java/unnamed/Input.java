package unnamed;

/** One keyboard input to a word board: a letter, backspace or enter. */
public interface Input {
}
