/*
 * Returns fixed four- and five-letter word lists and tests membership by binary search.
 */
package unnamed;

import java.util.List;

public abstract class WordList2 {
   public static final Lazy dictionary;

   static {
      DeferredValue loader = new DeferredValue((byte) 17);
      dictionary = new Lazy(loader);
   }

   public static List wordsOfLength(int length) {
      if (length != 4) {
         if (length == 5) {
            return WordLists.fiveLetterWords;
         }
         // Other lengths are logged and give null.
         Log.error("no ", length, "-letter words");
         return null;
      }

      return WordLists.fourLetterWords;
   }

   public static boolean isWord(String word) {
      int length = word.length();
      // Lengths other than 4 and 5 search an empty list and so return false; the lookup lists must
      // be sorted for binarySearch.
      return ListUtils2.binarySearch(length != 4 ? length != 5 ? EmptyListHolder.INSTANCE : WordLists.fiveLetterLookup : WordLists.fourLetterLookup, word) >= 0;
   }
}
