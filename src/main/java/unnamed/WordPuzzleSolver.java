/*
 * Builds word candidates for a letter grid and searches placements of them with constraint
 * propagation and backtracking. buildCandidates produces CandidateWord items, the type whose cells
 * and word length solveRecursive reads. The search tracks a need count per cell, a budget per word
 * length and a state per candidate, counts complete fills in solutions, and narrows common to the
 * candidates placed in every fill so far. The attempts counter, shared by all calls, caps the
 * search at 8000 calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class WordPuzzleSolver {
   public static final int defaultValue;

   static {
      defaultValue = 0;
      ss.M(new String[]{"through", "length", "all-tiles", "clue"});
   }

   /**
    * Candidates come out length by length, following the iteration order of the sequence derived
    * from lengths; width, height, flag and 16 go unchanged to LineSolver.matchWord.
    */
   public static ArrayList buildCandidates(int width, int height, String letters, int[] cellCounts, ArrayList lengths, ArrayList excluded, boolean flag) {
      Iterable lengthValues = rs.L0(rs.j0(lengths));
      ArrayList result = new ArrayList();
      Iterator lengthIterator = lengthValues.iterator();

      while (lengthIterator.hasNext()) {
         Iterable words = WordListUtils.wordsOfLength(((Number)lengthIterator.next()).intValue());
         ArrayList candidates = new ArrayList();
         Iterator wordIterator = words.iterator();

         while (wordIterator.hasNext()) {
            String word = (String)wordIterator.next();
            CandidateWord candidate = null;
            if (!excluded.contains(word)) {
               if (WordListUtils.canForm(word, letters)) {
                  MatchResult match = LineSolver.matchWord(
                     LineSolver.instance, letters, width, height, word, flag, 16
                  );
                  if (match instanceof Found) {
                     List positions = (List) ((Found)match).positions;
                     Iterable positionValues = positions;
                     // a word is usable only if every cell it covers still allows a word
                     boolean usable = true;
                     if (!(positionValues instanceof Collection) || !((Collection)positionValues).isEmpty()) {
                        Iterator positionIterator = positionValues.iterator();

                        while (positionIterator.hasNext()) {
                           if (cellCounts[((Number)positionIterator.next()).intValue()] <= 0) {
                              usable = false;
                              break;
                           }
                        }
                     }

                     if (usable) {
                        candidate = new CandidateWord(word, positions);
                     }
                  }
               }
            }

            if (candidate != null) {
               candidates.add(candidate);
            }
         }

         ws.e0(result, candidates);
      }

      return result;
   }

   /**
    * The count in parentheses is the raw word's length, not that of displayForm's result.
    */
   public static String quoteWord(String word) {
      StringBuilder sb = new StringBuilder();
      sb.append("\u201c");
      String display = WordListUtils.displayForm(word);
      sb.append(display);
      sb.append("\u201d (");
      sb.append(word.length());
      sb.append(')');
      return sb.toString();
   }

   /**
    * Returns true to keep searching and false to stop: dead ends return true, while the call cap
    * and an emptied common return false, and a false from any deeper call passes straight up.
    * Propagation writes into the given states, needed and lengthsLeft, so the caller's arrays
    * change. lengthsLeft is indexed by word length and must be longer than the longest candidate
    * word.
    */
   public static final boolean solveRecursive(
      ee2 attempts,
      List[] cellCandidates,
      ArrayList candidates,
      ee2 solutions,
      boolean[] common,
      int[] states,
      int[] needed,
      int[] lengthsLeft
   ) {
      // states: 0 = undecided, 1 = placed, 2 = rejected
      if (++attempts.e <= 8000) {
         boolean changed = true;

         while (changed) {
            int cellCount = needed.length;
            changed = false;

            for (int cell = 0; cell < cellCount; cell++) {
               Iterable items = cellCandidates[cell];
               ArrayList open = new ArrayList();

               for (Object element : items) {
                  if (states[((Number)element).intValue()] == 0) {
                     open.add(element);
                  }
               }

               // A negative need means the cell is overfilled, and fewer open candidates than
               // needed means it cannot be filled; both are dead ends, so returning true lets the
               // search continue elsewhere.
               if (needed[cell] < 0 || open.size() < needed[cell]) {
                  return true;
               }

               // Need 0 rejects every open candidate, and an open count equal to the need places
               // all of them; for example, need 2 with two open candidates places both and lowers
               // the need of every cell they cover.
               if (!open.isEmpty() && (needed[cell] == 0 || open.size() == needed[cell])) {
                  boolean place = needed[cell] > 0;
                  int n = open.size();
                  int i = 0;

                  while (i < n) {
                     Object element = open.get(i);
                     i++;
                     int idx = ((Number)element).intValue();
                     states[idx] = place ? 1 : 2;
                     if (place) {
                        Iterator cells = ((CandidateWord)candidates.get(idx)).cells.iterator();

                        while (cells.hasNext()) {
                           needed[((Number)cells.next()).intValue()]--;
                        }

                        // Each placed word also spends one from its length's budget; going below
                        // zero means too many words of that length.
                        if (--lengthsLeft[((CandidateWord)candidates.get(idx)).word.length()] < 0) {
                           return true;
                        }
                     }
                  }

                  changed = true;
               }
            }

            int size = candidates.size();

            // Once a length's budget reaches zero, every undecided candidate of that length is
            // rejected, which can force more cells on the next pass.
            for (int index = 0; index < size; index++) {
               if (states[index] == 0
                  && lengthsLeft[((CandidateWord)candidates.get(index)).word.length()] == 0) {
                  states[index] = 2;
                  changed = true;
               }
            }
         }

         sz0 indices = td.H0(needed);
         ArrayList filtered = new ArrayList();
         Iterator cellIterator = indices.iterator();

         while (((tz0)cellIterator).g) {
            Object block = ((tz0)cellIterator).next();
            if (needed[((Number)block).intValue()] > 0) {
               filtered.add(block);
            }
         }

         // pick the unfilled cell with the fewest spare open candidates
         Iterator it = filtered.iterator();
         // Slack is open candidates minus need, and ties keep the earlier cell; a cell with 4 open
         // needing 1 (slack 3) loses to one with 3 open needing 2 (slack 1).
         Object best = null;
         if (it.hasNext()) {
            best = it.next();
            if (it.hasNext()) {
               int first = ((Number)best).intValue();
               List firstItems = cellCandidates[first];
               int firstOpen;
               if (firstItems != null && firstItems.isEmpty()) {
                  firstOpen = 0;
               } else {
                  Iterator counter = firstItems.iterator();
                  firstOpen = 0;

                  while (counter.hasNext()) {
                     if (states[((Number)counter.next()).intValue()] == 0 && ++firstOpen < 0) {
                        ss.W();
                        throw null;
                     }
                  }
               }

               int bestCount = firstOpen - needed[first];

               do {
                  Object obj = it.next();
                  int idx = ((Number)obj).intValue();
                  List cellItems = cellCandidates[idx];
                  int c;
                  if (cellItems != null && cellItems.isEmpty()) {
                     c = 0;
                  } else {
                     Iterator counter = cellItems.iterator();
                     c = 0;

                     while (counter.hasNext()) {
                        if (states[((Number)counter.next()).intValue()] == 0 && ++c < 0) {
                           ss.W();
                           throw null;
                        }
                     }
                  }

                  int cnt = c - needed[idx];
                  if (bestCount > cnt) {
                     best = obj;
                     bestCount = cnt;
                  }
               } while (it.hasNext());
            }
         }

         Integer cellIndex = (Integer)best;
         // No cell needs more words, so this is a complete fill only if every length budget is
         // exactly zero.
         if (cellIndex == null) {
            for (int left : lengthsLeft) {
               if (left != 0) {
                  return true;
               }
            }

            solutions.e++;
            int count = candidates.size();

            // Clears every candidate not placed in this fill, so common only ever loses entries
            // and ends as the intersection across all fills.
            for (int index = 0; index < count; index++) {
               if (states[index] != 1) {
                  common[index] = false;
               }
            }

            int length = common.length;

            // While some candidate is still in every fill found, the search goes on; once none is,
            // it returns false and stops.
            for (int index = 0; index < length; index++) {
               if (common[index]) {
                  return true;
               }
            }

            return false;
         }

         // After propagation, a cell that still needs words has more open candidates than it
         // needs, so an undecided one exists to branch on.
         Iterator options = cellCandidates[cellIndex.intValue()].iterator();
         Number option;
         do {
            if (!options.hasNext()) {
               ht.u("Collection contains no element matching the predicate.");
               return false;
            }

            option = (Number)options.next();
         } while (states[option.intValue()] != 0);

         int chosen = option.intValue();
         // The placing branch works on copies, so this call's arrays stay intact for the excluding
         // branch; a negative length budget skips the recursive call.
         int[] nextStates = Arrays.copyOf(states, states.length);
         nextStates[chosen] = 1;
         int[] nextNeeded = Arrays.copyOf(needed, needed.length);
         Iterator chosenCells = ((CandidateWord)candidates.get(chosen)).cells.iterator();

         while (chosenCells.hasNext()) {
            nextNeeded[((Number)chosenCells.next()).intValue()]--;
         }

         int[] nextLengths = Arrays.copyOf(lengthsLeft, lengthsLeft.length);
         nextLengths[((CandidateWord)candidates.get(chosen)).word.length()]--;
         if (nextLengths[((CandidateWord)candidates.get(chosen)).word.length()] >= 0
            && !solveRecursive(attempts, cellCandidates, candidates, solutions, common, nextStates, nextNeeded, nextLengths)) {
            return false;
         }

         states[chosen] = 2;
         return solveRecursive(attempts, cellCandidates, candidates, solutions, common, states, needed, lengthsLeft);
      }

      // Past 8000 calls every further call returns false, ending the whole search.
      return false;
   }
}
