/*
 * Reduces a list of guesses and their per-position result codes into lookup tables, all filled in
 * one pass inside the constructor. Code 2 records the letter as confirmed at its position, code 1
 * adds to the letter's count and marks it excluded at that position, and any other code only marks
 * the exclusion. Each table keeps the earliest guess that set an entry, with -1 or null meaning
 * unset, while minCounts keeps the highest count seen in a single guess.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects per-letter and per-position constraints from earlier guesses and their results
public final class WordMatchIndex {
   public final int wordLength;
   public final List guesses;
   public final ArrayList results;
   public final int alphabetSize;
   /**
    * For each position, confirmed holds the letter from the first guess with code 2 there, and
    * confirmedGuess holds that guess's index; null and -1 mean none yet.
    */
   public final Character[] confirmed;
   public final int[] confirmedGuess;
   public final int[] minCounts;
   /**
    * excludedAt[position][letter] is the index of the first guess where that letter at that
    * position got a code other than 2, or -1.
    */
   public final int[][] excludedAt;
   /**
    * firstSeen stores a flattened position, wordLength * guessIndex + position, for a letter's
    * first code 1 or 2; with length 5, guess 2 at position 3 gives 13.
    */
   public final int[] firstSeen;

   public WordMatchIndex(int wordLength, List guesses, ArrayList results, String alphabet) {
      super();
      this.wordLength = wordLength;
      this.guesses = guesses;
      this.results = results;
      this.alphabetSize = alphabet.length();
      this.confirmed = new Character[wordLength];
      int[] guessIndices = new int[wordLength];
      for (int i = 0; i < wordLength; i++) {
         guessIndices[i] = -1;
      }
      this.confirmedGuess = guessIndices;
      this.minCounts = new int[this.alphabetSize];

      int length = this.wordLength;
      int[][] positionRows = new int[length][];
      for (int i = 0; i < length; i++) {
         int size = this.alphabetSize;
         int[] row = new int[size];
         for (int k = 0; k < size; k++) {
            row[k] = -1;
         }
         positionRows[i] = row;
      }
      this.excludedAt = positionRows;

      int size = this.alphabetSize;
      int[] seen = new int[size];
      for (int i = 0; i < size; i++) {
         seen[i] = -1;
      }
      this.firstSeen = seen;

      int guessCount = this.guesses.size();

      for (int guessIndex = 0; guessIndex < guessCount; guessIndex++) {
         int[] counts = new int[this.alphabetSize];
         int letters = this.wordLength;

         for (int position = 0; position < letters; position++) {
            // Every guess string and every results entry must have at least wordLength items;
            // letters are looked up in alphabet to index the tables.
            int letter = Companion.indexOf(alphabet, ((String)this.guesses.get(guessIndex)).charAt(position), 0, 6);
            int result = ((Number)((List)this.results.get(guessIndex)).get(position)).intValue();
            switch (result) {
               case 1 -> {
                  counts[letter]++;
                  if (this.excludedAt[position][letter] < 0) {
                     this.excludedAt[position][letter] = guessIndex;
                  }

                  if (this.firstSeen[letter] < 0) {
                     this.firstSeen[letter] = this.wordLength * guessIndex + position;
                  }
               }
               case 2 -> {
                  counts[letter]++;
                  if (this.confirmed[position] == null) {
                     this.confirmed[position] = ((String)this.guesses.get(guessIndex)).charAt(position);
                     this.confirmedGuess[position] = guessIndex;
                  }

                  if (this.firstSeen[letter] < 0) {
                     this.firstSeen[letter] = this.wordLength * guessIndex + position;
                  }
               }
               default -> {
                  if (this.excludedAt[position][letter] < 0) {
                     this.excludedAt[position][letter] = guessIndex;
                  }
               }
            }
         }

         int alphabetLength = this.alphabetSize;

         // minCounts keeps the largest per-guess count of code-1 or code-2 hits for a letter, not
         // a sum: two hits in one guess and one in another leave 2.
         for (int k = 0; k < alphabetLength; k++) {
            if (counts[k] > this.minCounts[k]) {
               this.minCounts[k] = counts[k];
            }
         }
      }

   }
}
