/*
 * Immutable state of a cipher puzzle: the words, the solution, one digit per letter, an optional
 * selected letter and a move count. Changes go through copy, whose bit mask says which fields keep
 * their present value, and withDigit and withMoves pass fixed masks to it. isReady asks
 * CryptarithmSolver whether the digits solve the word grid. The six-argument constructor takes a
 * deserialization seen mask instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CipherState implements PuzzleState {
    public static final CipherStateCompanion Companion = new CipherStateCompanion();
    /**
     * Five slots, one per serialized field in order; only the three list fields get lazily built
     * serializers.
     */
    public static final LazySerializer[] serializers;

    static {
        CipherListSerializerProvider first = new CipherListSerializerProvider((byte) 0);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new LazySerializer[]{LazyUtils.lazy(mode, first), LazyUtils.lazy(mode, new CipherListSerializerProvider((byte) 1)), LazyUtils.lazy(mode, new CipherListSerializerProvider((byte) 2)), null, null};
    }

    public final List solution;
    public final List<Integer> digits;
    public final Integer selected;
    /** = selected (MoveResolver's name). */
    public final Integer selectedIndex;
    public final int moves;

    public final List words;

    // Each set bit of defaultMask keeps the current value instead of the passed one.
    public static CipherState copy(CipherState state, ArrayList newDigits, Integer newSelected, int newMoves, int defaultMask) {
        List words = state.words;
        List solution = state.solution;
        List<Integer> digits = (defaultMask & 4) != 0 ? state.digits : newDigits;
        Integer selected = (defaultMask & 8) != 0 ? state.selected : newSelected;
        int moves = (defaultMask & 16) != 0 ? state.moves : newMoves;
        // These calls throw NullPointerException on a null list, for example when bit 4 is clear
        // and newDigits is null.
        words.getClass();
        solution.getClass();
        digits.getClass();
        return new CipherState(words, solution, digits, selected, moves);
    }

    public final boolean equals(Object other) {
        return (this == other) || ((other instanceof CipherState) 
        && (ListUtils2.equal(this.words, ((CipherState) other).words))
        && (ListUtils2.equal(this.solution, ((CipherState) other).solution))
        && (ListUtils2.equal(this.digits, ((CipherState) other).digits))
        && (ListUtils2.equal(this.selected, ((CipherState) other).selected))
        && (this.moves == ((CipherState) other).moves));
    }

    public final int getIndex() {
        return this.moves;
    }

    public final boolean isReady() {  
       Map puzzles = CryptarithmSolver.PUZZLES;
       return CryptarithmSolver.isSolution(this.toWordGrid(), this.digits);
    }

    public final CipherState withDigit(int letterIndex, int digit) {
        List<Integer> updated = this.digits;
        // Unboxes the stored Integer, so a null entry throws; setting a digit to its current value
        // returns this and adds no move.
        if (updated.get(letterIndex) == digit) return this;
        ArrayList<Integer> digits = new ArrayList<Integer>(updated);
        digits.set(letterIndex, digit);
        // Mask 11 has bit 8 set and bits 4 and 16 clear, so the new digits and moves+1 are used
        // and selected is kept.
        return copy(this, digits, null, moves+1, 11);
    }

    public CipherState(List words, List solution, List digits, Integer selected, int moves) {
        words.getClass();
        solution.getClass();

        this.words = words;
        this.solution = solution;
        this.digits = digits;
        this.selected = selected;
        this.selectedIndex = this.selected;
        this.moves = moves;
    }

    public CipherState(List words, List solution, ArrayList digits, Integer selected, int defaultMask) {
        // When bit 8 of defaultMask is set, selected becomes null; moves always starts at 0.
        this(words, solution, (List) digits, (defaultMask & 8) != 0 ? null : selected, 0);
    }

    public final CipherState withMoves(int selectedIndex) {
        // Mask 23 sets bits 4 and 16 and clears 8, so digits and moves are kept and only selected
        // takes the argument.
        return copy(this, null, selectedIndex, 0, 23);
    }

    public final WordLetterIndex toWordGrid() {
        return new WordLetterIndex(this.words);
    }

    public final int hashCode() {
        // Folds words, solution, digits, selected (0 when null) and moves with multiplier 31, over
        // the same fields equals compares.
        int result = HashHelpers.mix(HashHelpers.mix(this.words.hashCode() * 31, 31, this.solution), 31, this.digits);
        Integer selected = this.selected;
        int withSelected = (result + (selected == null ? 0 : selected.hashCode())) * 31;
        return Integer.hashCode(this.moves) + withSelected;
    }

    public String toString() {
        return "CipherState(words=" + this.words + ", solution=" + this.solution + ", digits=" + this.digits + ", selected=" + this.selected + ", moves=" + this.moves + ")";
    }

   public CipherState(int seen, List words, List solution, List digits, Integer selected, int moves) {
      // Bits 1, 2 and 4 stand for words, solution and digits, all required; if any is missing,
      // throwMissingFields gets the seen mask and 7.
      if (((seen & 7) != 7)) {
         SharedUtilsKt.throwMissingFields(seen, 7, CipherStateSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.words = words;
         this.solution = solution;
         this.digits = digits;
         // Without bit 8, selected stays null, and without bit 16, moves stays 0.
         if ((seen & 8) == 0) {
            this.selected = null;
            this.selectedIndex = this.selected;
         } else {
            this.selected = selected;
            this.selectedIndex = this.selected;
         }
         if ((seen & 16) == 0) {
            this.moves = 0;
         } else {
            this.moves = moves;
         }

      }
   }
}
