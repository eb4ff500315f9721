/*
 * Checks words against per-length sorted word lists loaded lazily, and packs an array's pattern of
 * repeated values into an int.
 */
package unnamed;

import java.util.List;

public final class WordList {
   public static final WordList INSTANCE = new WordList();
   public static final LazyValue2 words = new LazyState(new ValueFactory((byte)9));

   public static WordIndex wordAt(int length) {
      return (WordIndex)((List)words.getValue()).get(length);
   }

   public static boolean isWord(String word) {
      int length = word.length();
      // Lengths outside 3 to 7 return false without reading the lazy list; words is indexed by the
      // length itself.
      return 3 <= length && length < 8 && Collections2.binarySearch(wordAt(word.length()).words, word) >= 0;
   }

   // Each position stores, in 3 bits, the first position holding an equal value
   public static int packPermutation(int[] permutation) {
      int length = permutation.length;
      int packed = 0;

      for(int i = 0; i < length; ++i) {
         int first = 0;

         while(true) {
            if (first >= i) {
               first = i;
               break;
            }

            if (permutation[first] == permutation[i]) {
               break;
            }

            ++first;
         }

         // E.g. [5, 2, 5, 2] stores 0, 1, 0, 1, giving 8 + 512 = 520.
         packed |= first << i * 3;
      }

      return packed;
   }
}
