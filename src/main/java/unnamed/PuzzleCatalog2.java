/*
 * Holds the puzzle id catalogs and picks daily puzzles from the ids that are registered, using the
 * date's epoch day as the seed. Both daily pickers gather ids from GameRegistry.registeredGames
 * and filter catalog lists down to registered ids in catalog order. Each then indexes into the
 * filtered lists with a floor modulus, so a given day maps to one id per non-empty group.
 * pickDailyPuzzles returns up to three ids in logic, other, word order; pickDailySelection draws
 * from the logic, number and daily word lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PuzzleCatalog2 {
   public static final List logicPuzzles;
   public static final List wordPuzzles;
   public static final List numberPuzzles;
   public static final List dailyWordPuzzles;
   /** GUESS (read by the achievement rules, ComposeLambda4 kind 9): every puzzle id of the lists, each once. */
   public static final List puzzles;

   /**
    * floorMod keeps the index in range even for a negative seed: seed -1 with size 3 picks index
    * 2. An empty list yields null.
    */
   public static final String pickFromList(long seed, ArrayList list) {
      if(list.isEmpty()) {
         return null;
      } else {
         long size = list.size();
         return (String)list.get((int)Math.floorMod(seed, size));
      }
   }

   public static ArrayList pickDailyPuzzles(CalendarDate day) {
      Iterable games = GameRegistry.registeredGames;
      ArrayList ids = new ArrayList<>(ListUtils2.sizeOrDefault(games, 10));
      for(GameType game : (Iterable<GameType>)games) {
         ids.add(game.getId());
      }

      ArrayList logic = new ArrayList<>();
      Iterator logicIterator = logicPuzzles.iterator();
      while(logicIterator.hasNext()) {
         Object id = logicIterator.next();
         if(ids.contains(id)) {
            logic.add(id);
         }
      }

      ArrayList words = new ArrayList<>();
      Iterator wordIterator = wordPuzzles.iterator();
      while(wordIterator.hasNext()) {
         Object id = wordIterator.next();
         if(ids.contains(id)) {
            words.add(id);
         }
      }

      // Other puzzles are the registered ids found in neither the logic nor the word list, kept in
      // registry order.
      ArrayList others = new ArrayList<>();
      int idCount = ids.size();
      int index = 0;
      while(index < idCount) {
         Object id = ids.get(index);
         index++;
         if(!logicPuzzles.contains(id) && !wordPuzzles.contains(id)) {
            others.add(id);
         }
      }

      long epochDay = day.date.toEpochDay();
      // Example: 11 logic and 10 word ids registered give a cycle of 110. If either group is empty
      // the product is 0, and max raises it to 1.
      long cycle = Math.max(1, words.size() * logic.size());
      long othersSeed;
      if(!others.isEmpty()) {
         // greatest common divisor of the combined cycle and the number of other puzzles
         long remainder = others.size();
         long divisor = cycle;
         while(remainder != 0L) {
            long next = divisor % remainder;
            divisor = remainder;
            remainder = next;
         }

         // when the cycles share a factor, shift the rotation once per full cycle so every combination comes up
         if(divisor != 1L) {
            // Example: with 4 other ids, the gcd of 110 and 4 is 2; for epoch day 230 this gives
            // 230 mod 110 = 10 plus 230 div 110 = 2, so the seed is 12.
            othersSeed = Math.floorMod(epochDay, cycle) + Math.floorDiv(epochDay, cycle);
         } else {
            othersSeed = epochDay;
         }
      } else {
         othersSeed = epochDay;
      }

      // Groups with no registered ids give null, and listOfNotNull drops them, so the result can
      // hold fewer than three ids.
      return ListUtils2.listOfNotNull(new String[]{pickFromList(epochDay, logic), pickFromList(othersSeed, others), pickFromList(epochDay, words)});
   }

   /**
    * Filters candidates down to ids that are present, keeping candidate order, then picks by the
    * floor modulus of the seed; no match yields null.
    */
   public static final String pickFromFiltered(List candidates, List ids, long seed) {
      ArrayList available = new ArrayList<>();
      Iterator iterator = candidates.iterator();
      while(iterator.hasNext()) {
         Object id = iterator.next();
         if(ids.contains(id)) {
            available.add(id);
         }
      }

      if(available.isEmpty()) {
         return null;
      } else {
         long size = available.size();
         return (String)available.get((int)Math.floorMod(seed, size));
      }
   }

   public static ArrayList pickDailySelection(CalendarDate day) {
      Iterable games = GameRegistry.registeredGames;
      ArrayList ids = new ArrayList<>(ListUtils2.sizeOrDefault(games, 10));
      for(GameType game : (Iterable<GameType>)games) {
         ids.add(game.getId());
      }

      String[] picks = new String[3];
      long epochDay = day.date.toEpochDay();
      // All three picks use the same epoch-day seed, each reduced modulo the size of its own
      // filtered list.
      picks[0] = pickFromFiltered(logicPuzzles, ids, epochDay);
      picks[1] = pickFromFiltered(numberPuzzles, ids, epochDay);
      picks[2] = pickFromFiltered(dailyWordPuzzles, ids, epochDay);
      return ListUtils2.listOfNotNull(picks);
   }

   static {
      logicPuzzles = ListUtils2.listOf(new String[]{"pointers", "pipes", "snap", "sand", "sets", "mosaic", "kings", "tents", "shikaku", "atoms", "lamps"});
      wordPuzzles = ListUtils2.listOf(new String[]{"words", "wordwheel", "mini", "target", "cipher", "codeword", "tally", "hexwords", "dwindle", "equation"});
      numberPuzzles = ListUtils2.listOf(new String[]{"sudoku", "nonogram", "mines"});
      dailyWordPuzzles = ListUtils2.listOf(new String[]{"words", "wordwheel", "mini", "target"});
      // The union keeps first-seen order: logic, then word, then number. dailyWordPuzzles is not
      // added, because its ids already appear in wordPuzzles.
      java.util.LinkedHashSet all = new java.util.LinkedHashSet(logicPuzzles);
      all.addAll(wordPuzzles);
      all.addAll(numberPuzzles);
      puzzles = new ArrayList(all);
   }
}
