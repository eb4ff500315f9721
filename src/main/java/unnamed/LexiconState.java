/*
 * Immutable state of a word-guessing game: answer length, guess limit, answer, past guesses, text
 * being typed, a move counter and an opener value. Editing operations delegate to TextFieldText
 * defaults, and advance is the one method here that yields a changed state, copying the fixed
 * fields and raising the move count by one. The first constructor fills absent optional fields
 * from a presence mask; the others take values directly.
 */
package unnamed;

import java.util.List;

public final class LexiconState implements PuzzleState, TextFieldText {
   public static final SerializerHolder13 Companion = new SerializerHolder13();
   public static final o91[] childSerializers;
   public final int length;
   public final int maxGuesses;
   public final String answer;
   public final List guesses;
   public final String current;
   public final int moves;
   public final int opener;

   static {
      LevelFactory factory = new LevelFactory((byte)19);
      // Entries line up with the seven fields in mask order; only the fourth, guesses, gets its
      // own serializer, built from the factory above, and the rest are null.
      childSerializers = new o91[]{null, null, null, s20.M(pc1.PUBLICATION, factory), null, null, null};
   }

   /**
    * The mask bits follow field order: 1 length, 2 maxGuesses, 4 answer, 8 guesses, 16 current, 32
    * moves, 64 opener. The first three fields are required, and any missing one goes to StaticHelpers.c0.
    */
   public LexiconState(int mask, int length, int maxGuesses, int moves, int opener, String answer, String current, List guesses) {
      // Masking with 7 isolates the three required bits; for example mask 5 keeps 5, not 7, so the
      // missing maxGuesses sends construction to the error path.
      if (7 != (mask & 7)) {
         StaticHelpers.c0(mask, 7, LexiconStateSerializer.INSTANCE.getDescriptor());
         // throw null raises a NullPointerException if that call returns, so construction never
         // continues with a required field missing.
         throw null;
      }

      this.length = length;
      this.maxGuesses = maxGuesses;
      this.answer = answer;
      // An unset optional bit replaces the passed argument, so any value given for an absent field
      // is ignored.
      if ((mask & 8) == 0) {
         guesses = of0.e;
      }

      this.guesses = guesses;
      if ((mask & 16) == 0) {
         current = "";
      }

      this.current = current;
      if ((mask & 32) == 0) {
         moves = 0;
      }

      this.moves = moves;
      if ((mask & 64) == 0) {
         opener = 0;
      }

      this.opener = opener;
   }

   public LexiconState(int length, int maxGuesses, int moves, int opener, String answer, String current, List guesses) {
      this.length = length;
      this.maxGuesses = maxGuesses;
      this.answer = answer;
      this.guesses = guesses;
      this.current = current;
      this.moves = moves;
      this.opener = opener;
   }

   /**
    * Mask sense is reversed from the first constructor: a set bit 8 or 0x40 selects the default
    * guesses or a zero opener, while moves is always 0 and current always empty.
    */
   public LexiconState(int length, int maxGuesses, String answer, List guesses, int opener, int mask) {
      this(length, maxGuesses, 0, (mask & 0x40) != 0 ? 0 : opener, answer, "", (mask & 8) != 0 ? of0.e : guesses);
   }

   @Override
   public final boolean isReady() {
      return ss.j(rs.w0(this.guesses), this.answer);
   }

   @Override
   public final String getCurrent() {
      return this.current;
   }

   @Override
   public final boolean isHidden() {
      boolean ready = this.isReady();
      // Hidden means out of guesses without being ready: with maxGuesses 6, six guesses and no
      // ready state give true, and five give false.
      return !ready && this.guesses.size() >= this.maxGuesses;
   }

   @Override
   public final int getMaxGuesses() {
      return this.maxGuesses;
   }

   @Override
   public final TextFieldText advance(String current, List guesses) {
      // Only current and guesses come from the caller; length, maxGuesses, answer and opener carry
      // over, and moves grows by one, which getIndex reports.
      int moves = this.moves + 1;
      String answer = this.answer;
      return new LexiconState(this.length, this.maxGuesses, moves, this.opener, answer, current, guesses);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LexiconState)) {
         return false;
      } else {
         LexiconState state = (LexiconState)other;
         if (this.length != state.length) {
            return false;
         } else if (this.maxGuesses != state.maxGuesses) {
            return false;
         } else if (!ss.j(this.answer, state.answer)) {
            return false;
         } else if (!ss.j(this.guesses, state.guesses)) {
            return false;
         } else if (!ss.j(this.current, state.current)) {
            return false;
         } else if (this.moves != state.moves) {
            return false;
         } else {
            return this.opener == state.opener;
         }
      }
   }

   @Override
   public final int getLength() {
      return this.length;
   }

   @Override
   public final TextFieldText deleteLetter() {
      // The cast assumes the interface default returns a LexiconState, and any other type there
      // raises ClassCastException; submitGuess and typeLetter below make the same assumption.
      return (LexiconState)TextFieldText.super.deleteLetter();
   }

   @Override
   public final int getIndex() {
      return this.moves;
   }

   @Override
   public final int hashCode() {
      // Folds all seven fields in declaration order, passing 31 at each step and adding opener's
      // hash last, the same set that equals compares.
      return Strings.mixInt(
            this.moves,
            Strings.mixString(
               Strings.mixObject(
                  Strings.mixString(
                     Strings.mixInt(this.maxGuesses, Integer.hashCode(this.length) * 31, 31),
                     31,
                     this.answer
                  ),
                  31,
                  this.guesses
               ),
               31,
               this.current
            ),
            31
         )
         + Integer.hashCode(this.opener);
   }

   @Override
   public final String getAnswer() {
      return this.answer;
   }

   @Override
   public final List getGuesses() {
      return this.guesses;
   }

   @Override
   public final TextFieldText submitGuess() {
      return (LexiconState)TextFieldText.super.submitGuess();
   }

   @Override
   public final TextFieldText typeLetter(char letter) {
      return (LexiconState)TextFieldText.super.typeLetter(letter);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LexiconState(length=");
      builder.append(this.length);
      builder.append(", maxGuesses=");
      builder.append(this.maxGuesses);
      builder.append(", answer=");
      builder.append(this.answer);
      builder.append(", guesses=");
      builder.append(this.guesses);
      builder.append(", current=");
      builder.append(this.current);
      builder.append(", moves=");
      builder.append(this.moves);
      builder.append(", opener=");
      builder.append(this.opener);
      builder.append(")");
      return builder.toString();
   }
}
