package unnamed;

import java.util.List;

/**
 * The state of a guess-the-word board: the answer, word length, guesses so far (each a full word), the word being
 * typed, the guess limit, and the moves that type, delete and submit letters. The other method names are the same
 * reads and moves as other files call them.
 */
public interface TextFieldText {
    String getAnswer();

    int getLength();

    int getMaxGuesses();

    List getGuesses();

    String getCurrent();

    /** Solved: the last guess is the answer. */
    boolean isReady();

    /** Lost: the guesses ran out unsolved. */
    boolean isHidden();

    TextFieldText typeLetter(char letter);

    TextFieldText deleteLetter();

    TextFieldText submitGuess();

    default int getMoves() {
        return getGuesses().size();
    }

    default int getIndex() {
        return getGuesses().size();
    }

    /** The state with the typed word and guesses replaced. */
    default TextFieldText withGuess(String current, List guesses) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not replace its guesses");
    }

    default TextFieldText advance(String current, List guesses) {
        return withGuess(current, guesses);
    }

    default TextFieldText withLetter(char letter) {
        return typeLetter(letter);
    }

    default TextFieldText cleared() {
        return deleteLetter();
    }

    default TextFieldText confirmed() {
        return submitGuess();
    }

    /** Still playing: neither solved nor lost. */
    default boolean isActive() {
        return !isReady() && !isHidden();
    }

    default boolean isEntering() {
        return isActive();
    }

    default int maxGuesses() {
        return getMaxGuesses();
    }

    default int rows() {
        return getMaxGuesses();
    }

    default List guesses() {
        return getGuesses();
    }

    default List lines() {
        return getGuesses();
    }

    default List letters() {
        return getGuesses();
    }

    default int wordLength() {
        return getLength();
    }

    default int columns() {
        return getLength();
    }

    default int capacity() {
        return getLength();
    }

    default String answer() {
        return getAnswer();
    }

    default String mapping() {
        return getAnswer();
    }

    default String text() {
        return getCurrent();
    }

    default String currentLine() {
        return getCurrent();
    }
}
