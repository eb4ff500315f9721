/*
 * Helpers for a code-breaking puzzle in which a code is a list of colour indices and a guess
 * scores filled pegs (right colour, right slot) and hollow pegs (right colour, wrong slot).
 * scoreGuess does the scoring, allFeedbackEqual uses it to test a candidate code against every
 * recorded guess, matchesAnyRow checks rows against a guess at chosen slots, and createResult
 * packs a mistake hint. The rest turn counts, scores and lists into English text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class MastermindUtils {
   public static final List colours;
   // colours under the name CodeBreakerTower reads.
   public static final List COLOUR_NAMES;

   /** = matchesAnyRow on any position list (CodeBreakerTower's name). */
   public static boolean anyCodeFits(LazyValue rowsValue, List guess, List positions) {
      // An ArrayList is passed through as is; any other list is copied first.
      return matchesAnyRow(rowsValue, guess, positions instanceof ArrayList ? (ArrayList)positions : new ArrayList(positions));
   }

   /** = createResult with the related ids as a set or list (CodeBreakerTower's name): the mistake hint on these slots. */
   public static Hint mistake(List slots, String title, String detail, java.util.Collection related) {
      return createResult(slots, title, detail, new ArrayList(related));
   }

   /** = sampleList (CodeBreakerTower's name). */
   public static List sample(int count, ArrayList items) {
      return sampleList(count, items);
   }

   /** = joinList (CodeBreakerTower's name). */
   public static String joinWith(String conjunction, List items) {
      return joinList(conjunction, items);
   }

   /** = describeScore (CodeBreakerTower's name). */
   public static String describe(Score score) {
      return describeScore(score);
   }

   /** = scoreGuess (CodeBreakerTower's name). */
   public static Score score(int colourCount, List guess, List code) {
      return scoreGuess(colourCount, guess, code);
   }

   /** = countLabel (GuessConstraints' name). */
   public static String pluralize(String noun, int count) {
      return countLabel(noun, count);
   }

   /**
    * = allFeedbackEqual (TaskDispatcher's name for the same candidate filter: true when the code gives every guess
    * its recorded score).
    */
   public static boolean hasMismatch(int colourCount, ArrayList feedback, List code, List guesses) {
      return allFeedbackEqual(colourCount, feedback, code, guesses);
   }

   public static final boolean matchesAnyRow(LazyValue rowsValue, List guess, ArrayList positions) {
      Iterable rows = (Iterable)rowsValue.getValue();
      // A rows value that is an empty collection gives false without looping. With an empty
      // position list every row passes the inner check, so any non-empty rows give true.
      if (!(rows instanceof Collection) || !((Collection)rows).isEmpty()) {
         rowLoop:
         for (List row : (Iterable<List>)rows) {
            if (!positions.isEmpty()) {
               int count = positions.size();
               int i = 0;
               while (i < count) {
                  Object position = positions.get(i);
                  i++;
                  int index = ((Number)position).intValue();
                  // a row only matches when it agrees with the guess at every listed position
                  if (((Number)row.get(index)).intValue() != ((Number)guess.get(index)).intValue()) {
                     continue rowLoop;
                  }
               }
            }

            return true;
         }
      }

      return false;
   }

   public static List sampleList(int count, ArrayList items) {
      // A list no longer than count is returned as the same object, not a copy.
      if (items.size() <= count) {
         return items;
      }

      ArrayList sampled = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
         // Picks evenly spread indices i*size/count, computed in long so the product cannot
         // overflow; for example, 10 items and count 3 give indices 0, 3 and 6.
         sampled.add(items.get((int)((long)i * items.size() / count)));
      }

      return sampled;
   }

   public static Hint createResult(List codes, String title, String detail, List positions) {
      RowList rows = new RowList(codes);
      ArrayList shiftedCodes = new ArrayList<>(SizeUtils.sizeOrDefault(codes, 10));
      Iterator iterator = codes.iterator();

      while (iterator.hasNext()) {
         // Codes become ids offset by 2000 and positions become ids offset by 1000. The first and
         // third sets are built the same way from codes, so their contents are equal.
         shiftedCodes.add(Integer.valueOf(((Number)iterator.next()).intValue() + 2000));
      }

      Set primary = IterableUtils.toSet(shiftedCodes);
      ArrayList shiftedPositions = new ArrayList<>(SizeUtils.sizeOrDefault(positions, 10));
      iterator = positions.iterator();

      while (iterator.hasNext()) {
         shiftedPositions.add(Integer.valueOf(((Number)iterator.next()).intValue() + 1000));
      }

      Set secondary = IterableUtils.toSet(shiftedPositions);
      ArrayList shiftedAgain = new ArrayList<>(SizeUtils.sizeOrDefault(codes, 10));
      iterator = codes.iterator();

      while (iterator.hasNext()) {
         shiftedAgain.add(Integer.valueOf(((Number)iterator.next()).intValue() + 2000));
      }

      Set tertiary = IterableUtils.toSet(shiftedAgain);
      return new Hint("mistake", rows, primary, secondary, tertiary, title, detail);
   }

   public static boolean allFeedbackEqual(int colourCount, ArrayList feedback, List code, List guesses) {
      code.getClass();
      guesses.getClass();
      IntRange indices = ListUtils.indices(guesses);
      if (!(indices instanceof Collection) || !((Collection)indices).isEmpty()) {
         Iterator iterator = indices.iterator();
         int index;
         do {
            IndexIterator indexIterator = (IndexIterator)iterator;
            // The do-while takes the next guess index and keeps going while that guess's score
            // equals the recorded feedback at the same index. The first mismatch returns false;
            // running out of indices, or having no guesses at all, returns true.
            if (!indexIterator.hasNext) {
               return true;
            }

            index = indexIterator.nextInt();
         } while (scoreGuess(colourCount, (List)guesses.get(index), code).equals(feedback.get(index)));

         return false;
      }

      return true;
   }

   public static String countLabel(String noun, int count) {
      // For example, ("peg", 1) gives "one peg", ("peg", 2) gives "two pegs" and ("peg", 7) gives
      // "7 pegs"; the plural just appends s.
      return numberWord(count) + " " + noun + (count == 1 ? "" : "s");
   }

   public static String joinList(String conjunction, List items) {
      int count = items.size();
      if (count != 0) {
         if (count != 1) {
            // With two or more items, all but the last are joined with commas and the conjunction
            // goes before the last, so [a, b, c] with "or" gives "a, b or c". One item is returned
            // alone, and an empty list gives "".
            String head = IterableUtils.joinToString(IterableUtils.dropLast(items), ", ", null, null, null, 62);
            Object last = IterableUtils.last(items);
            return new StringBuilder(head).append(" ").append(conjunction).append(" ").append(last).toString();
         }

         return (String)items.get(0);
      }

      return "";
   }

   public static String numberWord(int number) {
      List words = ListUtils.of(new String[]{"no", "one", "two", "three", "four", "five"});
      // Only 0 to 5 have words; negative and larger numbers fall back to their digits.
      return (String)(number >= 0 && number < words.size() ? words.get(number) : String.valueOf(number));
   }

   public static String describeScore(Score score) {
      return score.filled + " filled and " + score.hollow + " hollow";
   }

   public static Score scoreGuess(int colourCount, List guess, List code) {
      guess.getClass();
      code.getClass();
      int[] codeCounts = new int[colourCount];
      int[] guessCounts = new int[colourCount];
      int size = guess.size();
      int colour = 0;
      int filled = 0;

      // The loop runs over the guess length, so code must be at least as long, and every colour
      // must lie in 0 to colourCount-1 or the count arrays throw an index exception.
      for (int i = 0; i < size; i++) {
         if (((Number)guess.get(i)).intValue() == ((Number)code.get(i)).intValue()) {
            filled++;
         } else {
            codeCounts[((Number)code.get(i)).intValue()]++;
            guessCounts[((Number)guess.get(i)).intValue()]++;
         }
      }

      int hollow = 0;
      for (; colour < colourCount; colour++) {
         // For each colour, hollow adds the smaller of the unmatched counts, so a peg counted as
         // filled is never counted again. For example, guess [0,1,1,2] against code [1,1,0,0] has
         // one exact match; the unmatched counts are 2 and 1 for colour 0 and 1 and 1 for colour
         // 1, giving Score(1, 2).
         hollow += Math.min(codeCounts[colour], guessCounts[colour]);
      }

      return new Score(filled, hollow);
   }

   static {
      ListUtils.of(new String[]{"one-change", "only-colour-left", "pips-accounted", "what-if"});
      ListUtils.of(new String[]{"opener", "one-change", "only-colour-left", "pips-accounted", "what-if", "submit", "only-code-left", "consistent-guess", "mistake"});
      colours = ListUtils.of(new String[]{"blue", "gold", "brown", "teal", "mint", "lilac", "wine", "cream"});
      COLOUR_NAMES = colours;
   }
}
