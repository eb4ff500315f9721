package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Lexicon state: the hidden word, the guesses submitted so far, the row being typed and an edit counter (version)
 * that every key press bumps, so two edits that leave the same text still give unequal states.
 */
public final class Attempt implements PuzzleState, TextFieldText {
    public final int wordLength;
    public final int maxGuesses;
    public final String secret;
    public final List guesses;
    public final String typed;
    public final int version;

    public Attempt(int wordLength, int maxGuesses, String secret, List guesses, String typed, int version) {
        this.wordLength = wordLength;
        this.maxGuesses = maxGuesses;
        this.secret = secret;
        this.guesses = guesses;
        this.typed = typed;
        this.version = version;
    }

    /** Kotlin's defaults form: mask bit 8 starts with no guesses, 16 with an empty row, 32 with version 0. */
    public Attempt(int wordLength, int maxGuesses, String secret, List guesses, String typed, int mask, int marker) {
        this(wordLength, maxGuesses, secret, (mask & 8) != 0 ? Collections.emptyList() : guesses,
                (mask & 16) != 0 ? "" : typed, 0);
    }

    /** Kotlin's copy$default: mask bits 1..8 keep wordLength, maxGuesses, secret, guesses of the given state. */
    public static Attempt copy(Attempt attempt, List guesses, String typed, int version, int mask) {
        return new Attempt(attempt.wordLength, attempt.maxGuesses, attempt.secret,
                (mask & 8) != 0 ? attempt.guesses : guesses,
                (mask & 16) != 0 ? attempt.typed : typed,
                (mask & 32) != 0 ? attempt.version : version);
    }

    /** The typed row added to the guesses, with an empty row to type next. */
    public final Attempt submit() {
        ArrayList next = new ArrayList(guesses);
        next.add(typed);
        return new Attempt(wordLength, maxGuesses, secret, next, "", version + 1);
    }

    public final boolean isWon() {
        return !guesses.isEmpty() && secret.equals(guesses.get(guesses.size() - 1));
    }

    /** Every guess used without finding the word. */
    public final boolean isLost() {
        return !isWon() && guesses.size() >= maxGuesses;
    }

    public final boolean isPlaying() {
        return !isWon() && !isLost();
    }

    @Override
    public boolean isSolved() {
        return isWon();
    }

    @Override
    public boolean isReady() {
        return isWon();
    }

    @Override
    public String getAnswer() {
        return secret;
    }

    @Override
    public int getLength() {
        return wordLength;
    }

    @Override
    public int getMaxGuesses() {
        return maxGuesses;
    }

    @Override
    public List getGuesses() {
        return guesses;
    }

    @Override
    public String getCurrent() {
        return typed;
    }

    @Override
    public boolean isHidden() {
        return isLost();
    }

    @Override
    public int getMoves() {
        return guesses.size();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attempt)) {
            return false;
        }
        Attempt attempt = (Attempt) other;
        return wordLength == attempt.wordLength && maxGuesses == attempt.maxGuesses && version == attempt.version
                && secret.equals(attempt.secret) && guesses.equals(attempt.guesses) && typed.equals(attempt.typed);
    }

    @Override
    public int hashCode() {
        int result = wordLength * 31 + maxGuesses;
        result = result * 31 + secret.hashCode();
        result = result * 31 + guesses.hashCode();
        result = result * 31 + typed.hashCode();
        return result * 31 + version;
    }

    @Override
    public String toString() {
        return "Attempt(wordLength=" + wordLength + ", maxGuesses=" + maxGuesses + ", secret=" + secret + ", guesses="
                + guesses + ", typed=" + typed + ", version=" + version + ")";
    }
}
