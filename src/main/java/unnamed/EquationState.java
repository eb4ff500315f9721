/*
 * Immutable state of a guessing puzzle: word length, guess limit, answer, guesses made, the text
 * being typed, a move count and an opener value. Typing, deleting and submitting come from
 * TextFieldText's default methods; each override here casts the result back to EquationState, and
 * withGuess builds each next state with moves raised by one. isReady holds when the last guess
 * equals the answer, isHidden when it does not and the limit is reached. The mask constructor
 * fills absent optional fields with defaults when reading serialized data.
 */
package unnamed;

import java.util.List;

public final class EquationState implements PuzzleState, TextFieldText {
    public static final EquationStateCompanion Companion = new EquationStateCompanion();
    /**
     * One slot per serialized field in order; only slot 3, the guesses list (mask bit 8), has a
     * lazily built serializer, the rest are null.
     */
    public static final LazySerializer[] CHILD_SERIALIZERS;
    public final int length;
    public final int moves;
    public final int maxGuesses;
    public final List guesses;
    public final String answer;
    public final String current;
    public final int opener;

    @Override
    public final String getAnswer() {
        return this.answer;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getMaxGuesses() {
        return this.maxGuesses;
    }

    @Override
    public final int getMoves() {
        return this.moves;
    }

    @Override
    public final boolean isHidden() {
        // With a limit of 6 and six wrong guesses, isReady is false and size 6 >= 6, so the state
        // is hidden; a correct last guess keeps it false.
        return !isReady() && this.guesses.size() >= this.maxGuesses;
    }

    @Override
    public final boolean isReady() {
        // Only the last guess is compared, so an earlier matching guess does not make the state
        // ready.
        return ListUtils2.equal(CollectionUtils.lastOrNull(this.guesses), this.answer);
    }

    static {
        LevelFactory2 levelFactory2 = new LevelFactory2((byte) 2);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        CHILD_SERIALIZERS = new LazySerializer[]{null, null, null, new Lazy(levelFactory2), null, null, null};
    }

    /**
     * Bit 1 << i marks field i as present: 1, 2 and 4 are required, 8 guesses, 16 current, 32
     * moves, 64 opener. Mask 7 gives empty guesses, "" as current, 0 moves and 0 opener.
     */
    public EquationState(int mask, int length, int maxGuesses, int moves, int opener, String answer, String current, List guesses) {
        // The first three fields are required.
        if (7 != (mask & 7)) {
            SharedUtilsKt.throwMissingFields(mask, 7, PuzzleSubstate07Serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null raises a NullPointerException, so
            // construction never completes with a required field missing.
            throw null;
        }
        this.length = length;
        this.maxGuesses = maxGuesses;
        this.answer = answer;
        if ((mask & 8) == 0) {
            this.guesses = NoItems.INSTANCE;
        } else {
            this.guesses = guesses;
        }
        if ((mask & 16) == 0) {
            this.current = "";
        } else {
            this.current = current;
        }
        if ((mask & 32) == 0) {
            this.moves = 0;
        } else {
            this.moves = moves;
        }
        if ((mask & 64) == 0) {
            this.opener = 0;
        } else {
            this.opener = opener;
        }
    }

    @Override
    public final String getCurrent() {
        return this.current;
    }

    @Override
    public final List getGuesses() {
        return this.guesses;
    }

    @Override
    public final TextFieldText deleteLetter() {
        // Narrows the inherited result to EquationState; a ClassCastException follows if the
        // default method returns another type.
        return (EquationState) TextFieldText.super.deleteLetter();
    }

    @Override
    public final TextFieldText typeLetter(char letter) {
        return (EquationState) TextFieldText.super.typeLetter(letter);
    }

    @Override
    public final TextFieldText submitGuess() {
        return (EquationState) TextFieldText.super.submitGuess();
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings.startBuilder(this.length, this.maxGuesses, "EquationState(length=", ", maxGuesses=", ", answer=");
        sb.append(this.answer);
        sb.append(", guesses=");
        sb.append(this.guesses);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", moves=");
        sb.append(this.moves);
        sb.append(", opener=");
        sb.append(this.opener);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Chains all seven fields that equals compares, so equal states always hash alike.
        return Integer.hashCode(this.opener) + Strings.hashInt(this.moves, Strings.hashString(Strings.hashObject(Strings.hashString(Strings.hashInt(this.maxGuesses, Integer.hashCode(this.length) * 31, 31), 31, this.answer), 31, this.guesses), 31, this.current), 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EquationState) {
                EquationState equationState = (EquationState) other;
                if (this.length == equationState.length && this.maxGuesses == equationState.maxGuesses && ListUtils2.equal(this.answer, equationState.answer) && ListUtils2.equal(this.guesses, equationState.guesses) && ListUtils2.equal(this.current, equationState.current) && this.moves == equationState.moves && this.opener == equationState.opener) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final TextFieldText withGuess(String guess, List guesses) {
        guesses.getClass();
        guess.getClass();
        // guess becomes the new current text and guesses the new list; other fields carry over,
        // and moves rises by one, so three calls from moves 0 leave moves at 3.
        return new EquationState(this.length, this.maxGuesses, this.moves + 1, this.opener, this.answer, guess, guesses);
    }

    public EquationState(int length, int maxGuesses, int moves, int opener, String answer, String current, List guesses) {
        answer.getClass();
        guesses.getClass();
        current.getClass();
        this.length = length;
        this.maxGuesses = maxGuesses;
        this.answer = answer;
        this.guesses = guesses;
        this.current = current;
        this.moves = moves;
        this.opener = opener;
    }

    /**
     * Here a set bit means use the default: bit 64 resets opener to 0 and bit 8 swaps guesses for
     * the empty list; moves always start at 0 and current at "".
     */
    public EquationState(int length, int maxGuesses, String answer, List guesses, int opener, int mask) {
        this(length, maxGuesses, 0, (mask & 64) != 0 ? 0 : opener, answer, "", (mask & 8) != 0 ? NoItems.INSTANCE : guesses);
    }
}
