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

    /** The letter added to the typed word while the game is on and the word is short of getLength(); else this. */
    default TextFieldText typeLetter(char letter) {
        String current = getCurrent();
        if (!isActive() || current.length() >= getLength()) {
            return this;
        }
        return advance(current + letter, getGuesses());
    }

    /** The typed word less its last letter while the game is on; else this. */
    default TextFieldText deleteLetter() {
        String current = getCurrent();
        if (!isActive() || current.isEmpty()) {
            return this;
        }
        return advance(current.substring(0, current.length() - 1), getGuesses());
    }

    /** A full typed word becomes the next guess (the typed word empties) while the game is on; else this. */
    default TextFieldText submitGuess() {
        String current = getCurrent();
        if (!isActive() || current.length() != getLength()) {
            return this;
        }
        java.util.ArrayList next = new java.util.ArrayList(getGuesses());
        next.add(current);
        return advance("", next);
    }

    // The move count (getMoves / getIndex) is the implementing state's own (ItemState's pair): no default here, or
    // a state that is also an ItemState would inherit two unrelated ones.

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
