/*
 * Generates, solves and words logic-grid puzzles in which each name is matched to one value from
 * every category. Values are encoded as row * size + item: row 0 holds the names and row g + 1
 * holds group g. The solver works on a WordPuzzle of per-cell candidate bitmasks, indexed by a
 * name's index and a group, and a candidate number is cell * size + bit. generatePuzzle draws true
 * clues at random and replays findDeduction and removeCandidates until the grid completes. It then
 * prunes clues, checks the level the clues need and confirms uniqueness with searchSolutions over
 * permutations. findConflict, findNextMove and the branch search read and change the same grid
 * arrays, and the describe methods turn encoded values and clues into English.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Clue kinds: 0 same house, 1 different houses, 2 next to, 3 left of, 4 one of two values
public final class ClueText {
   public static final ClueText INSTANCE = new ClueText();
   // permutations[n] holds every ordering of 0..n-1; sizes below two are left empty
   public static final List[] permutations;

   static {
      // Six slots cover sizes 0 through 5, and size 5 yields 5! = 120 orderings. A width above 5
      // would index past this array, which matches generatePuzzle drawing category slots from
      // 0..4.
      List[] lists = new List[6];
      for (int count = 0; count < 6; count++) {
         List entry;
         // Sizes 0 and 1 share the EmptyItems list instead of being generated.
         if (count < 2) {
            entry = EmptyItems.INSTANCE;
         } else {
            ArrayList list = new ArrayList<>();
            entry = list;
            // The search starts with no value used (bitmask 0) at depth 0 and writes into a
            // scratch array of the right length.
            collectPermutations(count, 0, 0, list, new int[count]);
         }
         lists[count] = entry;
      }
      permutations = lists;
   }

   /**
    * Splits value into a row (value / n, where n is the number of names) and a slot (value % n).
    * Row 0 reads the names directly. Any other row r uses group r - 1: its category id selects a
    * list in PuzzleData.categoryValues, and its items list maps the slot to an index inside that
    * category. With four names, value 9 is row 2, so it reads group 1 at slot 1.
    */
   public static String valueNameOf(WhosWhoState state, int value) {
      List names = state.names;
      if (value / names.size() == 0) {
         return (String) names.get(value % names.size());
      }
      int group = value / names.size() - 1;
      int item = value % names.size();
      return (String) ((List) PuzzleData.categoryValues.get(((Number) state.groups.get(group)).intValue()))
            .get(((Number) ((List) state.items.get(group)).get(item)).intValue());
   }

   /**
    * Applies a move to the grid in place. Each removal candidate c clears bit c % size of cell c /
    * size, and only after every removal is each confirmation passed to grid.set. Example with size
    * 4: candidate 29 clears bit 1 of cell 7.
    */
   public static void removeCandidates(WordPuzzle grid, GridConfig2 move) {
      Iterator iterator = move.tagCandidates.iterator();
      while (iterator.hasNext()) {
         int candidate = ((Number) iterator.next()).intValue();
         int[] cells = (int[]) grid.grid;
         int size = grid.size;
         cells[candidate / size] &= ~(1 << candidate % size);
      }
      Iterator iterator1 = move.itemCandidates.iterator();
      while (iterator1.hasNext()) {
         grid.set(((Number) iterator1.next()).intValue());
      }
   }

   /**
    * Infinitive phrase for a value, chosen by the category from houseIndexOf. A name (-1) reads
    * "be X" and category 0 reads "live in house X". Every id of 5 and up falls to "play the X".
    * describeIs holds the same table in third person.
    */
   public static String describeBeing(WhosWhoState state, int value) {
      int category = houseIndexOf(state, value);
      String name = valueNameOf(state, value);
      if (category == -1) {
         return "be " + name;
      } else {
         switch (category) {
            case 0:
               return "live in house " + name;
            case 1:
               return "live in the " + name + " house";
            case 2:
               return "have the " + name;
            case 3:
               return "be the " + name;
            case 4:
               return "drink " + name;
            default:
               return "play the " + name;
         }
      }
   }

   /**
    * Starts every cell with all size bits set, (1 << size) - 1, which is 15 for size 4. Every
    * fixed entry starts at -1, meaning no confirmed value yet.
    */
   public static WordPuzzle newCandidateGrid(int size, int groups) {
      int cellCount = size * groups;
      int[] cells = new int[cellCount];

      for (int cell = 0; cell < cellCount; cells[cell++] = (1 << size) - 1) {
      }

      int[] fixed = new int[cellCount];

      for (int cell = 0; cell < cellCount; fixed[cell++] = -1) {
      }

      return new WordPuzzle(size, groups, cells, fixed);
   }

   /**
    * Checks the grid in three passes and returns the first failure found. The order is a cell with
    * no candidates, then a value of some group that no house can still hold, then the first clue
    * by index that canSatisfy rejects. A null result means no contradiction was detected; it does
    * not mean the grid is solved.
    */
   public static Conflict findConflict(SolverGrid solver, WordPuzzle grid) {
      List clues = (List) solver.clues;
      int[] cells = (int[]) grid.grid;
      int width = solver.width;
      int height = solver.height;

      for (int house = 0; house < width; house++) {
         for (int group = 0; group < height; group++) {
            if (cells[grid.index(house, group)] == 0) {
               return new EmptyCellConflict(house, group);
            }
         }
      }

      // every value of a group must still fit in some house
      for (int group = 0; group < height; group++) {
         int value = 0;
         values:
         while (value < width) {
            IntSpan houses = Ranges.until(0, width);
            if (!(houses instanceof Collection) || !((Collection) houses).isEmpty()) {
               Iterator iterator = houses.iterator();
               while (((IntSpanIterator) iterator).hasNext) {
                  // Finding the value's bit in any house moves on to the next value through the
                  // labeled continue, so the scan of houses restarts for it.
                  if ((cells[grid.index(((IntSpanIterator) iterator).nextInt(), group)] >> value & 1) == 1) {
                     value++;
                     continue values;
                  }
               }
            }
            // Reached only when no house in this group still has bit value set.
            return new ColumnConflict(group, value);
         }
      }

      // Clue2 carries the index of the failing clue in solver.clues, the same index the move
      // finders record.
      int clueCount = clues.size();
      for (int index = 0; index < clueCount; index++) {
         if (!canSatisfy(solver, grid, (Clue) clues.get(index))) {
            return new Clue2(index);
         }
      }

      return null;
   }

   /**
    * Returns the category id of the value's group, looked up in state.groups at row - 1, or -1 for
    * a name in row 0. Every describer branches on this id.
    */
   public static int houseIndexOf(WhosWhoState state, int value) {
      List names = state.names;
      if (value / names.size() == 0) {
         return -1;
      }
      return ((Number) state.groups.get(value / names.size() - 1)).intValue();
   }

   /**
    * Same lookup as houseIndexOf, but the group list and row size are passed in, so generatePuzzle
    * can use it before any WhosWhoState exists.
    */
   public static final int houseIndexFor(ArrayList groups, int size, int value) {
      int group = value / size;
      if (group == 0) {
         return -1;
      }
      group--;
      return ((Number) groups.get(group)).intValue();
   }

   /**
    * Builds the sentence for the clue at index. The two values are first ordered by the numbers
    * GridSolver2 in mode 1 returns for them, so the one with the smaller number becomes the
    * subject. Kind 3 keeps the clue's order here and picks its own direction below.
    */
   public static String describeClue(WhosWhoState state, int index) {
      Clue clue = (Clue) state.clues.get(index);
      GridSolver2 positions = new GridSolver2(state, (byte) 1);
      int second = clue.second;
      int kind = clue.kind;
      int secondPosition = ((Number) positions.invoke(second)).intValue();
      int first = clue.first;
      ValuePair pair;
      // A tie keeps first as the subject.
      if (secondPosition < ((Number) positions.invoke(first)).intValue() && kind != 3) {
         pair = new ValuePair(second, first);
      } else {
         pair = new ValuePair(first, second);
      }
      int subject = ((Number) pair.first).intValue();
      int object = ((Number) pair.second).intValue();

      switch (kind) {
         case 0:
         case 1: {
            // A kind 0 or 1 clue between a category-1 value and a house number reads as a
            // statement about the house itself, for example "The X house is not house 3."
            if (houseIndexOf(state, subject) == 1 && houseIndexOf(state, object) == 0) {
               String colour = valueNameOf(state, subject);
               String negation = kind == 1 ? " not" : "";
               String number = valueNameOf(state, object);
               return "The " + colour + " house is" + negation + " house " + number + ".";
            }
            String who = TextCase.capitalize(describeValue(state, subject));
            String predicate;
            if (kind == 0) {
               predicate = describeIs(state, object);
            } else {
               int category = houseIndexOf(state, object);
               String name = valueNameOf(state, object);
               switch (category) {
                  case -1:
                     predicate = "is not " + name;
                     break;
                  case 0:
                     predicate = "does not live in house " + name;
                     break;
                  case 1:
                     predicate = "does not live in the " + name + " house";
                     break;
                  case 2:
                     predicate = "does not have the " + name;
                     break;
                  case 3:
                     predicate = "is not the " + name;
                     break;
                  case 4:
                     predicate = "does not drink " + name;
                     break;
                  default:
                     predicate = "does not play the " + name;
                     break;
               }
            }
            return who + " " + predicate + ".";
         }
         case 2: {
            // For kind 2 a category-1 subject is phrased as a house next to something, not as a
            // person living next to it.
            if (houseIndexOf(state, subject) == 1) {
               return "The " + valueNameOf(state, subject) + " house is next to " + describeHouse(state, object) + ".";
            }
            return TextCase.capitalize(describeValue(state, subject)) + " lives next to " + describeHouse(state, object) + ".";
         }
         case 3: {
            String side;
            int from = first;
            int to = second;
            // generatePuzzle adds kind 3 only when first's house is lower than second's. When
            // GridSolver2 gives second the smaller number, the sentence is turned around and says
            // second lies to the right of first. The smaller-numbered value therefore leads the
            // sentence here too.
            if (((Number) positions.invoke(second)).intValue() < ((Number) positions.invoke(first)).intValue()) {
               side = "right";
               from = second;
               to = first;
            } else {
               side = "left";
            }
            if (houseIndexOf(state, from) == 1) {
               String colour = valueNameOf(state, from);
               String target = describeHouse(state, to);
               return "The " + colour + " house is somewhere " + side + " of " + target + ".";
            }
            return TextCase.capitalize(describeValue(state, from)) + " lives somewhere " + side + " of " + describeHouse(state, to) + ".";
         }
         // Kind 4 and any kind not listed above: first is matched to either second or third. The
         // category of second chooses the verb, and third is worded the same way; generatePuzzle
         // draws both of them from one row.
         default: {
            String who = TextCase.capitalize(describeValue(state, first));
            int category = houseIndexOf(state, second);
            String option = valueNameOf(state, second);
            String alternative = valueNameOf(state, clue.third);
            String predicate;
            switch (category) {
               case -1:
                  predicate = "is either " + option + " or " + alternative;
                  break;
               case 0:
                  predicate = "lives in either house " + option + " or house " + alternative;
                  break;
               case 1:
                  predicate = "lives in either the " + option + " or the " + alternative + " house";
                  break;
               case 2:
                  predicate = "has either the " + option + " or the " + alternative;
                  break;
               case 3:
                  predicate = "is either the " + option + " or the " + alternative;
                  break;
               case 4:
                  predicate = "drinks either " + option + " or " + alternative;
                  break;
               default:
                  predicate = "plays either the " + option + " or the " + alternative;
                  break;
            }
            return who + " " + predicate + ".";
         }
      }
   }

   // counts solutions row by row, stopping once a second one turns up
   public static final void searchSolutions(SolverGrid solver, Counter counter, Holder2 holder, int[][] assignment, List candidates, int size, int[][] inverse, ArrayList rowClues, DispatchFunction positionOf, Mask valueAt, int row) {
      // Depth-first over groups: row is the group being assigned, and reaching height means every
      // group holds a permutation.
      int height = solver.height;
      if (row != height) {
         // Each permutation is written into assignment[row]. inverse[row] is kept as its inverse
         // (inverse[row][assignment[row][i]] == i), so the lookups built over these arrays can map
         // in either direction.
         for (int[] permutation : (List<int[]>) candidates) {
            for (int i = 0; i < size; i++) {
               assignment[row][i] = permutation[i];
               inverse[row][permutation[i]] = i;
            }

            // rowClues.get(row) lists the clue indices that become checkable once this row is
            // filled. Earlier rows were checked on the way down, so a partial assignment is cut
            // off as soon as one clue fails.
            Iterable checks = (Iterable) rowClues.get(row);
            boolean consistent = true;
            if (!(checks instanceof Collection) || !((Collection) checks).isEmpty()) {
               Iterator iterator = checks.iterator();
               while (iterator.hasNext()) {
                  int clueIndex = ((Number) iterator.next()).intValue();
                  if (!isSatisfied((Clue) ((List) solver.clues).get(clueIndex), positionOf, valueAt)) {
                     consistent = false;
                     break;
                  }
               }
            }

            if (consistent) {
               searchSolutions(solver, counter, holder, assignment, candidates, size, inverse, rowClues, positionOf, valueAt, row + 1);
            }

            // Once a second solution has been counted, each level returns at once, so the count
            // stops at 2.
            if (counter.count > 1) {
               return;
            }
         }
         return;
      }

      // assignment is reused by every branch, so the first complete solution is captured as lists
      // of its rows at the moment it is found. Later solutions only raise the count.
      if (++counter.count == 1) {
         ArrayList rows = new ArrayList<>(assignment.length);
         int length = assignment.length;

         for (int i = 0; i < length; ++i) {
            rows.add(IntArrays.toList(assignment[i]));
         }

         holder.value = rows;
      }
   }

   /**
    * Tries the rule-based findNextMove at the given level first. Only at level 2 or above does a
    * miss fall back to findBranchMove with a limit of 3 steps, so levels 0 and 1 do not branch.
    */
   public static GridConfig2 findDeduction(SolverGrid solver, WordPuzzle grid, int level) {
      GridConfig2 move = findNextMove(solver, grid, level);
      GridConfig2 result;
      if (move == null) {
         if (level < 2) {
            result = null;
         } else {
            result = findBranchMove(solver, grid, 3);
         }
      } else {
         result = move;
      }

      return result;
   }

   /**
    * Makes up to 400 attempts, each seeded with seed + attempt, so the same seed and difficulty
    * repeat the same sequence. An attempt builds a random hidden solution, lists every clue that
    * is true of it, draws clues until deduction at the difficulty's level completes the grid, and
    * then prunes them. The result is accepted only if the pruned set needs exactly that level and
    * the brute-force search finds a single solution equal to the hidden one. Returns null if all
    * 400 attempts fail.
    */
   public static WhosWhoState generatePuzzle(long seed, Difficulty difficulty) {
      for (int attempt = 0; attempt < 400; attempt++) {
         Integer zero = 0;
         Integer two = 2;
         // Each difficulty fixes the settings read below. settings.row is the number of names,
         // settings.col how many categories join the house numbers, and settings.difficulty the
         // deduction level. settings.candidates holds one draw weight per clue kind, and
         // settings.nameAnchored limits kind 0 and 1 clues to pairs that start with a name.
         int ordinal = difficulty.ordinal();
         PackedSavedGame settings;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  // Only three difficulty ordinals are handled; any other calls
                  // Failures.noWhenBranchMatched and returns null.
                  Failures.noWhenBranchMatched();
                  return null;
               }
               settings = new PackedSavedGame(5, 2, 2, ListUtils2.listOf(new Integer[]{two, two, two, two, two}), false);
            } else {
               settings = new PackedSavedGame(4, 2, 1, ListUtils2.listOf(new Integer[]{two, two, two, two, zero}), false);
            }
         } else {
            settings = new PackedSavedGame(4, 1, 0, ListUtils2.listOf(new Integer[]{1, two, zero, zero, zero}), true);
         }

         SplitMixRandom random = new SplitMixRandom(seed + attempt);
         // Picks settings.row name indices at random and sorts them, so the chosen names keep
         // their PuzzleData order.
         ArrayList shuffledNames = random.shuffled(CollectionUtils.toList(ListUtils2.indices(PuzzleData.names)));
         byte size = settings.row;
         Iterable picked = CollectionUtils.sorted(CollectionUtils.take(shuffledNames, size));
         ArrayList names = new ArrayList<>(ListUtils2.sizeOrDefault(picked, 10));
         for (Number number : (Iterable<Number>) picked) {
            names.add((String) PuzzleData.names.get(number.intValue()));
         }

         // the first group is always category 0, the house numbers
         ArrayList groups = CollectionUtils.plus(ListUtils2.singletonList(zero), CollectionUtils.take(random.shuffled(PuzzleData.numbers), settings.col));
         int groupCount = groups.size();
         ArrayList items = new ArrayList<>(ListUtils2.sizeOrDefault(groups, 10));
         // items.get(g) maps each slot 0..size-1 to an index in the group's category. Category 0
         // uses the identity; any other category takes size sorted picks from 0..4, so those
         // categories offer five values.
         for (int g = 0; g < groupCount; g++) {
            Object group = groups.get(g);
            items.add(((Number) group).intValue() == 0 ? CollectionUtils.toList(Ranges.until(0, size))
                  : CollectionUtils.sorted(CollectionUtils.take(random.shuffled(CollectionUtils.toList(Ranges.until(0, 5))), size)));
         }

         // The hidden solution has one shuffled permutation of 0..size-1 per group. positionOf, a
         // Mapping over it, turns a value into the index used to read these permutations, and
         // solution.get(0) at that index is treated as the value's house below.
         ArrayList solution = new ArrayList<>(ListUtils2.sizeOrDefault(groups, 10));
         for (int g = 0; g < groupCount; g++) {
            solution.add(random.shuffled(CollectionUtils.toList(Ranges.until(0, size))));
         }

         // rows counts the names row plus one row per group, so values runs over 0..rows * size -
         // 1.
         int rows = groups.size() + 1;
         Mapping positionOf = new Mapping(size, solution);
         List values = CollectionUtils.toList(Ranges.until(0, rows * size));
         ArrayList cluesByKind = new ArrayList<>(5);
         for (int kind = 0; kind < 5; kind++) {
            cluesByKind.add(new ArrayList());
         }

         // Every pair from a lower row to a higher row becomes a true clue: kind 0 when both map
         // to the same position and kind 1 otherwise. With nameAnchored only pairs starting in the
         // names row are kept. Example with size 4: values 1 and 6 (rows 0 and 1) sharing a
         // position give Clue(0, 1, 6, -1).
         for (Number number : (List<Number>) values) {
            int value = number.intValue();
            for (Number number1 : (List<Number>) values) {
               int other = number1.intValue();
               int row = value / size;
               if (row < other / size && (!settings.nameAnchored || row == 0)) {
                  ((ArrayList) cluesByKind.get(((Number) positionOf.invoke(Integer.valueOf(value))).intValue()
                        == ((Number) positionOf.invoke(Integer.valueOf(other))).intValue() ? 0 : 1))
                        .add(new Clue(((Number) positionOf.invoke(Integer.valueOf(value))).intValue()
                        == ((Number) positionOf.invoke(Integer.valueOf(other))).intValue() ? 0 : 1, value, other, -1));
               }
            }
         }

         // Ordering clues leave out category-0 values, the house numbers themselves. Names, with
         // id -1, stay in.
         ArrayList ordered = new ArrayList<>();
         Iterator valueIterator = values.iterator();
         while (valueIterator.hasNext()) {
            Object value = valueIterator.next();
            if (houseIndexFor(groups, size, ((Number) value).intValue()) != 0) {
               ordered.add(value);
            }
         }

         int orderedCount = ordered.size();
         for (int i = 0; i < orderedCount; i++) {
            int value = ((Number) ordered.get(i)).intValue();
            for (int j = 0; j < orderedCount; j++) {
               int other = ((Number) ordered.get(j)).intValue();
               if (value != other) {
                  int position = (Integer) positionOf.invoke(value);
                  int house = ((Number) ((List) solution.get(0)).get(position)).intValue();
                  int otherPosition = (Integer) positionOf.invoke(other);
                  int otherHouse = ((Number) ((List) solution.get(0)).get(otherPosition)).intValue();
                  // Kind 2 is added once per unordered pair (value < other) when the two houses
                  // differ by one. Kind 3 is added for the ordered pair whose first house is
                  // lower, so houses 1 and 3 give only Clue(3, value, other, -1), never the
                  // reverse.
                  if (value < other && satisfiesOrder(2, house, otherHouse)) {
                     ((ArrayList) cluesByKind.get(2)).add(new Clue(2, value, other, -1));
                  }
                  if (house < otherHouse) {
                     ((ArrayList) cluesByKind.get(3)).add(new Clue(3, value, other, -1));
                  }
               }
            }
         }

         // Kind 4 clues are built for values outside categories 0 and 1: from every other row,
         // each pair of values in which one shares the value's position. With size 4 and the true
         // partner at slot 2 of a row, the pairs at slots (0,2), (1,2) and (2,3) are listed.
         for (Number number : (List<Number>) values) {
            int value = number.intValue();
            if (houseIndexFor(groups, size, value) != 0 && houseIndexFor(groups, size, value) != 1) {
               for (int row = 0; row < rows; row++) {
                  if (row != value / size) {
                     int start = row * size;
                     int end = start + size;
                     for (int option = start; option < end; option++) {
                        for (int alternative = option + 1; alternative < end; alternative++) {
                           if (((Number) positionOf.invoke(Integer.valueOf(value))).intValue()
                                 == ((Number) positionOf.invoke(Integer.valueOf(option))).intValue()
                                 || ((Number) positionOf.invoke(Integer.valueOf(value))).intValue()
                                 == ((Number) positionOf.invoke(Integer.valueOf(alternative))).intValue()) {
                              ((ArrayList) cluesByKind.get(4)).add(new Clue(4, value, option, alternative));
                           }
                        }
                     }
                  }
               }
            }
         }

         // Each kind's list is shuffled and wrapped in an IntDeque, so removeFirst hands out clues
         // of that kind in random order without repeats.
         ArrayList shuffledClues = new ArrayList<>(ListUtils2.sizeOrDefault(cluesByKind, 10));
         int kindCount = cluesByKind.size();
         for (int i = 0; i < kindCount; i++) {
            shuffledClues.add(random.shuffled((List) cluesByKind.get(i)));
         }

         ArrayList pools = new ArrayList<>(ListUtils2.sizeOrDefault(shuffledClues, 10));
         int shuffledCount = shuffledClues.size();
         for (int i = 0; i < shuffledCount; i++) {
            pools.add(new IntDeque((List) shuffledClues.get(i)));
         }

         ArrayList chosenClues = new ArrayList<>();
         WhosWhoState state;
         // Each pass draws one more clue and solves again. continue pick keeps every clue drawn so
         // far, and break pick leaves with an accepted state.
         pick:
         while (true) {
            IntSpan poolIndices = ListUtils2.indices(pools);
            ArrayList available = new ArrayList<>();
            Iterator poolIterator = poolIndices.iterator();
            List weights = settings.candidates;
            while (((IntSpanIterator) poolIterator).hasNext) {
               Object pool = ((IntSpanIterator) poolIterator).next();
               int poolIndex = ((Number) pool).intValue();
               // A pool is available only while it still holds clues and its weight for this
               // difficulty is positive.
               if (!((Collection) pools.get(poolIndex)).isEmpty() && ((Number) weights.get(poolIndex)).intValue() > 0) {
                  available.add(pool);
               }
            }

            if (!available.isEmpty()) {
               // pick a pool at random, weighted by the difficulty settings
               int total = 0;
               int availableCount = available.size();
               for (int i = 0; i < availableCount; i++) {
                  total += ((Number) weights.get(((Number) available.get(i)).intValue())).intValue();
               }
               // The roll walks the available pools, subtracting each weight until it drops below
               // zero. With weights 1 and 2 for pools 0 and 1 (total 3), a roll of 0 picks pool 0
               // and a roll of 1 or 2 picks pool 1.
               int roll = random.nextInt(total);
               int cursor = 0;
               Number chosenPool;
               do {
                  if (cursor >= availableCount) {
                     Failures.noSuchElement("Collection contains no element matching the predicate.");
                     return null;
                  }
                  chosenPool = (Number) available.get(cursor);
                  cursor++;
                  roll -= ((Number) weights.get(chosenPool.intValue())).intValue();
               } while (roll >= 0);

               // The drawn clue is appended, and the whole set is solved again from a fresh grid
               // rather than from the last one.
               chosenClues.add(((IntDeque) pools.get(chosenPool.intValue())).removeFirst());
               int height = groups.size();
               SolverGrid solver = new SolverGrid(size, height, chosenClues);
               WordPuzzle grid = newCandidateGrid(size, height);
               byte level = settings.difficulty;
               // Applies deductions until the grid is complete or no move is found. A complete
               // grid that still conflicts, or one left incomplete, sends control back to draw
               // another clue.
               while (true) {
                  if (grid.isComplete()) {
                     if (findConflict(solver, grid) != null) {
                        continue pick;
                     }
                     break;
                  }
                  GridConfig2 move = findDeduction(solver, grid, level);
                  if (move == null) {
                     break;
                  }
                  removeCandidates(grid, move);
               }

               if (!grid.isComplete()) {
                  continue pick;
               }

               // drop every clue the puzzle can still be solved without
               ArrayList shuffledChosen = random.shuffled(CollectionUtils.toList(chosenClues));
               ArrayList remaining = new ArrayList<>(shuffledChosen);
               int removed;
               // Each pass shuffles the remaining clues again and tests each one by solving a
               // fresh grid without it at the same level. A clue is dropped when the others alone
               // still complete the grid without conflict. The loop ends after a pass that drops
               // nothing, so each surviving clue was found necessary against the final set.
               do {
                  ArrayList dropOrder = random.shuffled(CollectionUtils.toList(remaining));
                  int dropCount = dropOrder.size();
                  removed = 0;
                  for (int i = 0; i < dropCount; i++) {
                     Clue clue = (Clue) dropOrder.get(i);
                     int trialHeight = groups.size();
                     ArrayList without = new ArrayList<>();
                     int remainingCount = remaining.size();
                     for (int j = 0; j < remainingCount; j++) {
                        Object kept = remaining.get(j);
                        // ListUtils2.areEqual decides which clues count as the one under test, so
                        // every copy equal to it is left out of the trial.
                        if (!ListUtils2.areEqual((Clue) kept, clue)) {
                           without.add(kept);
                        }
                     }
                     SolverGrid trialSolver = new SolverGrid(size, trialHeight, without);
                     WordPuzzle trialGrid = newCandidateGrid(size, trialHeight);
                     // Same solve loop as above. It breaks without removal on a conflict or when
                     // no move is found, and only a complete, conflict-free grid drops the clue.
                     while (true) {
                        if (!trialGrid.isComplete()) {
                           GridConfig2 move = findDeduction(trialSolver, trialGrid, level);
                           if (move != null) {
                              removeCandidates(trialGrid, move);
                              continue;
                           }
                        } else if (findConflict(trialSolver, trialGrid) != null) {
                           break;
                        }
                        if (trialGrid.isComplete()) {
                           remaining.remove(clue);
                           removed = 1;
                        }
                        break;
                     }
                  }
               } while (removed != 0);

               // find the lowest level at which the remaining clues solve the grid
               int finalHeight = groups.size();
               SolverGrid finalSolver = new SolverGrid(size, finalHeight, CollectionUtils.toList(remaining));
               WordPuzzle finalGrid = newCandidateGrid(size, finalHeight);
               // Levels 0, 1 and 2 are tried in turn on one finalGrid, so a higher level continues
               // from what lower levels already removed. requiredLevel is the first level at which
               // the grid completes. A conflict, or no success by level 2, leaves it null.
               int attemptLevel = 0;
               Integer requiredLevel;
               levels:
               while (true) {
                  if (attemptLevel < 3) {
                     while (true) {
                        if (!finalGrid.isComplete()) {
                           GridConfig2 move = findDeduction(finalSolver, finalGrid, attemptLevel);
                           if (move != null) {
                              removeCandidates(finalGrid, move);
                              continue;
                           }
                        } else if (findConflict(finalSolver, finalGrid) != null) {
                           break;
                        }
                        if (finalGrid.isComplete()) {
                           requiredLevel = attemptLevel;
                           break levels;
                        }
                        attemptLevel++;
                        continue levels;
                     }
                  }
                  requiredLevel = null;
                  break;
               }

               // The puzzle is kept only if its pruned clues need exactly the difficulty's level.
               // Otherwise state becomes null below and the next seed is tried.
               if (requiredLevel != null && requiredLevel.intValue() == level) {
                  List finalClues = (List) finalSolver.clues;
                  int width = finalSolver.width;
                  List candidates = ClueText.permutations[width];
                  int finalRows = finalSolver.height;
                  int[][] assignment = new int[finalRows][];
                  for (int i = 0; i < finalRows; i++) {
                     assignment[i] = new int[width];
                  }
                  int[][] inverse = new int[finalRows][];
                  for (int i = 0; i < finalRows; i++) {
                     inverse[i] = new int[width];
                  }

                  // the last row each clue needs before it can be checked
                  ArrayList lastRows = new ArrayList<>(ListUtils2.sizeOrDefault(finalClues, 10));
                  for (Clue clue : (List<Clue>) finalClues) {
                     int kind = clue.kind;
                     int lastRow;
                     // Kinds 2 and 3 compare house numbers through valueAt, so they need group 0
                     // at least; other kinds start at -1. Each part's group is value / width - 1:
                     // names give -1, and an unused third of -1 is skipped. Example with width 4:
                     // Clue(4, 2, 9, 10) needs group 1.
                     if (kind != 2 && kind != 3) {
                        lastRow = -1;
                     } else {
                        lastRow = 0;
                     }
                     for (Number part : (List<Number>) ListUtils2.listOf(new Integer[]{clue.first, clue.second, clue.third})) {
                        int partValue = part.intValue();
                        if (partValue >= 0) {
                           lastRow = Math.max(lastRow, partValue / width - 1);
                        }
                     }
                     lastRows.add(Integer.valueOf(lastRow));
                  }

                  // Clue indices are bucketed by that last row. A clue still at -1 involves only
                  // names and is checked together with row 0.
                  ArrayList rowClues = new ArrayList<>(finalRows);
                  for (int row = 0; row < finalRows; row++) {
                     IntSpan clueIndices = ListUtils2.indices(finalClues);
                     ArrayList checks = new ArrayList<>();
                     Iterator clueIterator = clueIndices.iterator();
                     while (((IntSpanIterator) clueIterator).hasNext) {
                        Object clueIndex = ((IntSpanIterator) clueIterator).next();
                        int indexValue = ((Number) clueIndex).intValue();
                        if (((Number) lastRows.get(indexValue)).intValue() == row
                              || row == 0 && ((Number) lastRows.get(indexValue)).intValue() < 0) {
                           checks.add(clueIndex);
                        }
                     }
                     rowClues.add(checks);
                  }

                  // positionLookup is built over inverse and valueLookup over assignment, the two
                  // arrays searchSolutions fills row by row.
                  DispatchFunction positionLookup = new DispatchFunction(width, inverse, (byte) 12);
                  Mask valueLookup = new Mask(assignment, (byte) 4);
                  Counter counter = new Counter();
                  Holder2 holder = new Holder2();
                  holder.value = EmptyItems.INSTANCE;
                  searchSolutions(finalSolver, counter, holder, assignment, candidates, width, inverse, rowClues, positionLookup, valueLookup, 0);
                  int count = counter.count;
                  Object result;
                  // The count is 0, 1 or 2, since the search stops at 2. It maps to NoSolution, to
                  // UniqueSolution with the captured rows, or to MultipleSolutions.
                  if (count != 0) {
                     if (count != 1) {
                        result = MultipleSolutions.INSTANCE;
                     } else {
                        List found = (List) holder.value;
                        result = new UniqueSolution(found);
                     }
                  } else {
                     result = NoSolution.INSTANCE;
                  }
                  UniqueSolution unique;
                  if (result instanceof UniqueSolution) {
                     unique = (UniqueSolution) result;
                  } else {
                     unique = null;
                  }
                  // A single solution must also equal the hidden one, compared list by list;
                  // otherwise this attempt ends without a state.
                  if (unique != null && ListUtils2.areEqual(unique.solution, solution)) {
                     state = new WhosWhoState(names, groups, items, CollectionUtils.toList(remaining), solution);
                     break pick;
                  }
               }
            }
            // Reached when no pool can supply another clue, or when a completed clue set fails the
            // level or uniqueness test.
            state = null;
            break;
         }

         if (state != null) {
            return state;
         }
      }

      return null;
   }

   // 'o' marks a confirmed value, 'x' a ruled-out one
   public static WordPuzzle parseGrid(int size, int groups, String data) {
      int cellCount = size * groups;
      int[] cells = new int[cellCount];

      for (int cell = 0; cell < cellCount; cells[cell++] = (1 << size) - 1) {
      }

      int[] fixed = new int[cellCount];

      for (int cell = 0; cell < cellCount; fixed[cell++] = -1) {
      }

      // data holds size characters per cell, with cells ordered house * groups + group. A cell
      // with any 'o' keeps exactly its 'o' bits; otherwise it keeps all bits except the 'x' ones,
      // and other characters change nothing. With size 4, "x.x." gives 0b1010, and "o..o" gives
      // 0b1001 and stays unfixed.
      for (int cell = 0; cell < cellCount; cell++) {
         int marked = 0;
         int crossed = 0;
         for (int bit = 0; bit < size; bit++) {
            char mark = data.charAt(cell * size + bit);
            if (mark != 'o') {
               if (mark == 'x') {
                  crossed |= 1 << bit;
               }
            } else {
               marked |= 1 << bit;
            }
         }
         cells[cell] = marked != 0 ? marked : (1 << size) - 1 & ~crossed;
         // Only a single 'o' fixes the cell, recording that bit as its confirmed value.
         if (Integer.bitCount(marked) == 1) {
            fixed[cell] = Integer.numberOfTrailingZeros(marked);
         }
      }

      // Second pass: a value marked 'o' in some house of a group is cleared from every other
      // house's cell in that group, so a confirmation also rules the value out along the group.
      for (int group = 0; group < groups; group++) {
         for (int value = 0; value < size; value++) {
            IntSpan houses = Ranges.until(0, size);
            ArrayList marked = new ArrayList<>();
            Iterator iterator = houses.iterator();

            while (((IntSpanIterator) iterator).hasNext) {
               Object house = ((IntSpanIterator) iterator).next();
               if (data.charAt((((Number) house).intValue() * groups + group) * size + value) == 'o') {
                  marked.add(house);
               }
            }

            if (!marked.isEmpty()) {
               for (int house = 0; house < size; house++) {
                  if (!marked.contains(house)) {
                     cells[house * groups + group] &= ~(1 << value);
                  }
               }
            }
         }
      }

      return new WordPuzzle(size, groups, cells, fixed);
   }

   /**
    * Third-person form of the describeBeing table, used for kind 0 clues in describeClue.
    */
   public static String describeIs(WhosWhoState state, int value) {
      int category = houseIndexOf(state, value);
      String name = valueNameOf(state, value);
      if (category == -1) {
         return "is " + name;
      } else {
         switch (category) {
            case 0:
               return "lives in house " + name;
            case 1:
               return "lives in the " + name + " house";
            case 2:
               return "has the " + name;
            case 3:
               return "is the " + name;
            case 4:
               return "drinks " + name;
            default:
               return "plays the " + name;
         }
      }
   }

   /**
    * Checks a clue against a full assignment. Kinds 0, 1 and 4 compare only the positions that
    * positionOf gives. Any other kind is treated as ordering: each position is passed through
    * valueAt, and the two results go to satisfiesOrder.
    */
   public static boolean isSatisfied(Clue clue, qn0 positionOf, qn0 valueAt) {
      int first = clue.first;
      int second = clue.second;
      int kind = clue.kind;
      switch (kind) {
         case 0:
            if (((Number) positionOf.invoke(Integer.valueOf(first))).intValue() != ((Number) positionOf.invoke(Integer.valueOf(second))).intValue()) {
               return false;
            }
            break;
         case 1:
            if (((Number) positionOf.invoke(Integer.valueOf(first))).intValue() == ((Number) positionOf.invoke(Integer.valueOf(second))).intValue()) {
               return false;
            }
            break;
         case 4:
            int position = ((Number) positionOf.invoke(first)).intValue();
            if (position != ((Number) positionOf.invoke(Integer.valueOf(second))).intValue()
                  && position != ((Number) positionOf.invoke(Integer.valueOf(clue.third))).intValue()) {
               return false;
            }
            break;
         default:
            return satisfiesOrder(kind, ((Number) valueAt.invoke(positionOf.invoke(first))).intValue(), ((Number) valueAt.invoke(positionOf.invoke(second))).intValue());
      }

      return true;
   }

   /**
    * Accepts the marks only when they form a complete matching. Every (house, group) cell must
    * have exactly one 'o' among its values, every value of every group exactly one 'o' among the
    * houses, and every clue in state.clues must hold for the lookups built from state. An empty
    * clue list skips the clue check and returns true.
    */
   public static boolean hasUniqueSolution(WhosWhoState state) {
      String marks = state.marks;
      List names = state.names;
      int nameCount = names.size();
      List groups = state.groups;

      for (int house = 0; house < nameCount; house++) {
         int groupCount = groups.size();
         for (int group = 0; group < groupCount; group++) {
            IntSpan values = Ranges.until(0, names.size());
            int count;
            if (values instanceof Collection && ((Collection) values).isEmpty()) {
               count = 0;
            } else {
               Iterator iterator = values.iterator();
               count = 0;
               while (((IntSpanIterator) iterator).hasNext) {
                  // The ++count < 0 test catches int overflow of the counter, and
                  // throwCountOverflow raises the error.
                  if (marks.charAt(state.cellIndex(house, group, ((IntSpanIterator) iterator).nextInt())) == 'o' && ++count < 0) {
                     ListUtils2.throwCountOverflow();
                     throw null;
                  }
               }
            }
            // Zero marks or two marks in one cell both fail here.
            if (count != 1) {
               return false;
            }
         }
      }

      int groupCount = groups.size();
      for (int group = 0; group < groupCount; group++) {
         int valueCount = names.size();
         for (int value = 0; value < valueCount; value++) {
            IntSpan houses = Ranges.until(0, names.size());
            int count;
            if (houses instanceof Collection && ((Collection) houses).isEmpty()) {
               count = 0;
            } else {
               Iterator iterator = houses.iterator();
               count = 0;
               while (((IntSpanIterator) iterator).hasNext) {
                  if (marks.charAt(state.cellIndex(((IntSpanIterator) iterator).nextInt(), group, value)) == 'o' && ++count < 0) {
                     ListUtils2.throwCountOverflow();
                     throw null;
                  }
               }
            }
            if (count != 1) {
               return false;
            }
         }
      }

      int size = names.size();
      List clues = state.clues;
      if (clues != null && clues.isEmpty()) {
         return true;
      }
      Iterator iterator = clues.iterator();
      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while (isSatisfied((Clue) iterator.next(), new GridSolver2(state, (byte) 2), new DispatchFunction(size, state, (byte) 13)));
      return false;
   }

   /**
    * Encodes (house, value) as a candidate number: cell house * height + group, where group =
    * value / width - 1, times width, plus bit value % width. Width 4, height 3, house 2, value 9:
    * (3*2 + 2 - 1) * 4 + 1 = 29, which is bit 1 of cell 7. A name value gives group -1 and lands
    * in the previous house's last cell, so only non-name values belong here.
    */
   public static int cellIndex(SolverGrid solver, int house, int value) {
      return (solver.height * house + value / solver.width - 1) * solver.width + value % solver.width;
   }

   /**
    * A category-1 value is phrased as a house ("the X house"); every other category is left to
    * PuzzleData.formatClue.
    */
   public static String describeHouse(WhosWhoState state, int value) {
      int category = houseIndexOf(state, value);
      String name = valueNameOf(state, value);
      return category != 1 ? PuzzleData.formatClue(name, category) : "the " + name + " house";
   }

   /**
    * Recursive backtracking: used is a bitmask of the values already placed in
    * current[0..depth-1]. At depth == count a copy is stored, because current is overwritten by
    * later branches. Values are tried in ascending order, so out comes in lexicographic order; for
    * count 3 that is 012, 021, 102, 120, 201, 210.
    */
   public static final void collectPermutations(int count, int used, int depth, ArrayList out, int[] current) {
      if (depth == count) {
         out.add(Arrays.copyOf(current, current.length));
      } else {
         for (int value = 0; value < count; ++value) {
            if ((used >> value & 1) != 1) {
               current[depth] = value;
               collectPermutations(count, 1 << value | used, 1 + depth, out, current);
            }
         }
      }
   }

   /**
    * Tests whether a clue can still hold on the current candidates; findConflict uses it. Kind 0
    * needs a house that can hold both values. Kind 1 needs a house for first and a different house
    * for second. Kind 4 needs a house for first that also allows second or third. Any other kind
    * counts as ordering. Returns false when width is 0.
    */
   public static boolean canSatisfy(SolverGrid solver, WordPuzzle grid, Clue clue) {
      int second = clue.second;
      int first = clue.first;
      int width = solver.width;
      IntSpan houses = Ranges.until(0, width);
      if (houses instanceof Collection && ((Collection) houses).isEmpty()) {
         return false;
      }
      Iterator iterator = houses.iterator();
      switch (clue.kind) {
         case 0:
            while (((IntSpanIterator) iterator).hasNext) {
               int house = ((IntSpanIterator) iterator).nextInt();
               if (grid.isPossible(house, first) && grid.isPossible(house, second)) {
                  return true;
               }
            }
            return false;
         case 1:
            while (((IntSpanIterator) iterator).hasNext) {
               int house = ((IntSpanIterator) iterator).nextInt();
               if (grid.isPossible(house, first)) {
                  IntSpan others = Ranges.until(0, width);
                  if (others instanceof Collection && ((Collection) others).isEmpty()) {
                     continue;
                  }
                  Iterator otherIterator = others.iterator();
                  while (((IntSpanIterator) otherIterator).hasNext) {
                     int other = ((IntSpanIterator) otherIterator).nextInt();
                     if (other != house && grid.isPossible(other, second)) {
                        return true;
                     }
                  }
               }
            }
            return false;
         case 4:
            while (((IntSpanIterator) iterator).hasNext) {
               int house = ((IntSpanIterator) iterator).nextInt();
               if (grid.isPossible(house, first) && (grid.isPossible(house, second) || grid.isPossible(house, clue.third))) {
                  return true;
               }
            }
            return false;
         default:
            // Ordering kinds need some house that can hold first whose position mask has at least
            // one position that collectEliminations, run forward, supports for second.
            while (((IntSpanIterator) iterator).hasNext) {
               int house = ((IntSpanIterator) iterator).nextInt();
               if (grid.isPossible(house, first)) {
                  int mask = grid.positionMask(house);
                  if (collectEliminations(solver, grid, clue.kind, clue.second, house, mask, true) != 0) {
                     return true;
                  }
               }
            }
            return false;
      }
   }

   /**
    * Width is the number of names and height the number of groups, matching how generatePuzzle
    * builds its SolverGrid.
    */
   public static SolverGrid toSolverState(WhosWhoState state) {
      return new SolverGrid(state.names.size(), state.groups.size(), state.clues);
   }

   /**
    * Kind 2 holds for positions one apart in either direction. Every other kind holds only when
    * position is strictly lower. For example, (2, 3, 2) is true and (3, 3, 2) is false.
    */
   public static boolean satisfiesOrder(int kind, int position, int otherPosition) {
      if (kind == 2 ? position - otherPosition == 1 || otherPosition - position == 1 : position < otherPosition) {
         return true;
      }
      return false;
   }

   /**
    * Returns the first move found in a fixed order of rules, each stage running only when the one
    * before finds nothing. The stages are name clues, then naked and hidden singles, then from
    * level 1 on clues between two non-name values, and finally ordering clues. Each GridConfig2
    * records its stage (0 to 3) first and the clue index second. Candidates to confirm or remove
    * use the cellIndex encoding.
    */
   public static GridConfig2 findNextMove(SolverGrid solver, WordPuzzle grid, int level) {
      int width = solver.width;
      Iterable clues = (List) solver.clues;
      Iterator iterator = clues.iterator();
      int index = 0;
      GridConfig2 move;

      // consequences of clues that involve a name
      direct:
      while (true) {
         if (!iterator.hasNext()) {
            move = null;
            break;
         }

         // index is the current clue's position, recorded in any move. break check skips the rest
         // of the body and continues to the increment.
         int nextIndex = index + 1;
         Clue clue = (Clue) iterator.next();
         int kind = clue.kind;
         int third = clue.third;
         int second = clue.second;
         int first = clue.first;
         check:
         {
            if (kind != 0 && kind != 1) {
               if (kind == 4) {
                  // Kind 4 with a name as first: that name's cell in the options' row may keep
                  // only second and third. Every other value of that row still possible there is
                  // removed.
                  if (first / width == 0) {
                     int house = first % width;
                     int rowStart = second / width * width;
                     IntSpan offsets = Ranges.until(0, width);
                     ArrayList rowValues = new ArrayList<>(ListUtils2.sizeOrDefault(offsets, 10));
                     Iterator offsetIterator = offsets.iterator();
                     while (((IntSpanIterator) offsetIterator).hasNext) {
                        rowValues.add(Integer.valueOf(((IntSpanIterator) offsetIterator).nextInt() + rowStart));
                     }
                     ArrayList ruledOut = new ArrayList<>();
                     int rowCount = rowValues.size();
                     for (int i = 0; i < rowCount; i++) {
                        Object candidate = rowValues.get(i);
                        int value = ((Number) candidate).intValue();
                        if (value != second && value != third && grid.isPossible(house, value)) {
                           ruledOut.add(candidate);
                        }
                     }
                     if (!ruledOut.isEmpty()) {
                        ArrayList removals = new ArrayList<>(ListUtils2.sizeOrDefault(ruledOut, 10));
                        int ruledOutCount = ruledOut.size();
                        for (int i = 0; i < ruledOutCount; i++) {
                           removals.add(Integer.valueOf(cellIndex(solver, house, ((Number) ruledOut.get(i)).intValue())));
                        }
                        move = new GridConfig2(0, index, null, removals, house, 0, 0, 0, null, null, 996);
                        break direct;
                     }
                  } else if (second / width == 0) {
                     IntSpan houses = Ranges.until(0, width);
                     ArrayList ruledOut = new ArrayList<>();
                     Iterator houseIterator = houses.iterator();
                     while (((IntSpanIterator) houseIterator).hasNext) {
                        Object candidate = ((IntSpanIterator) houseIterator).next();
                        int house = ((Number) candidate).intValue();
                        if (house != second % width && house != third % width && grid.isPossible(house, first)) {
                           ruledOut.add(candidate);
                        }
                     }
                     if (!ruledOut.isEmpty()) {
                        ArrayList removals = new ArrayList<>(ListUtils2.sizeOrDefault(ruledOut, 10));
                        int ruledOutCount = ruledOut.size();
                        for (int i = 0; i < ruledOutCount; i++) {
                           removals.add(Integer.valueOf(cellIndex(solver, ((Number) ruledOut.get(i)).intValue(), first)));
                        }
                        int subject = clue.first;
                        move = new GridConfig2(0, index, null, removals, 0, subject, 0, 0, null, null, 980);
                        break direct;
                     }
                  }
               }
            } else {
               // Kind 0 or 1 with a name on either side: the pair is ordered so nameValue is a
               // name. A clue with no name is left to the later stage.
               ValuePair pair;
               if (first / width == 0) {
                  pair = new ValuePair(first, second);
               } else {
                  if (second / width != 0) {
                     break check;
                  }
                  pair = new ValuePair(second, first);
               }

               int nameValue = ((Number) pair.first).intValue();
               int other = ((Number) pair.second).intValue();
               int house = nameValue % width;
               // Kind 0 confirms other in the name's cell, and kind 1 removes it. A rule that
               // would change nothing is passed over, so the scan goes on to the next clue.
               if (kind == 0 && !grid.isConfirmed(house, other) && grid.isPossible(house, other)) {
                  move = new GridConfig2(0, index, ListUtils2.singletonList(cellIndex(solver, house, other)), null, house, other, 0, 0, null, null, 968);
                  break direct;
               }

               if (kind == 1 && grid.isPossible(house, other)) {
                  move = new GridConfig2(0, index, null, ListUtils2.singletonList(cellIndex(solver, house, other)), house, other, 0, 0, null, null, 964);
                  break direct;
               }
            }
         }

         index = nextIndex;
      }

      if (move != null) {
         return move;
      }

      // a cell with one candidate left, then a value with one cell left in its group
      int[] fixed = (int[]) grid.data;
      int[] cells = (int[]) grid.grid;
      int height = solver.height;
      for (int house = 0; house < width; house++) {
         for (int group = 0; group < height; group++) {
            int cell = grid.index(house, group);
            // Naked single: an unfixed cell with one bit left is confirmed. cell * width + value
            // equals cellIndex for this house and value, and (group + 1) * width + value rebuilds
            // the encoded value for the move.
            if (fixed[cell] < 0 && Integer.bitCount(cells[cell]) == 1) {
               int value = Integer.numberOfTrailingZeros(cells[cell]);
               return new GridConfig2(1, 0, ListUtils2.singletonList(cell * width + value), null, house, (group + 1) * width + value, 0, 0, null, null, 970);
            }
         }
      }

      for (int group = 0; group < height; group++) {
         for (int value = 0; value < width; value++) {
            IntSpan houses = Ranges.until(0, width);
            ArrayList holders = new ArrayList<>();
            Iterator houseIterator = houses.iterator();
            while (((IntSpanIterator) houseIterator).hasNext) {
               Object house = ((IntSpanIterator) houseIterator).next();
               if ((cells[grid.index(((Number) house).intValue(), group)] >> value & 1) == 1) {
                  holders.add(house);
               }
            }
            // Hidden single: a value allowed in only one house of its group is confirmed there,
            // unless that cell is already fixed to it.
            if (holders.size() == 1 && fixed[grid.index(((Number) holders.get(0)).intValue(), group)] != value) {
               return new GridConfig2(1, 0, ListUtils2.singletonList(grid.index(((Number) holders.get(0)).intValue(), group) * width + value), null,
                     0, (group + 1) * width + value, 0, 0, null, null, 986);
            }
         }
      }

      // Level 0 stops after direct name clues and singles.
      if (level < 1) {
         return null;
      }

      // clues between two non-name values, using what is already confirmed
      Iterator pairIterator = clues.iterator();
      int pairIndex = 0;
      while (pairIterator.hasNext()) {
         int nextPairIndex = pairIndex + 1;
         Clue clue = (Clue) pairIterator.next();
         int kind = clue.kind;
         int third = clue.third;
         int first = clue.first;
         int second = clue.second;
         // Kind 0 between non-names: a house confirmed for one value gets the other confirmed.
         // Failing that, each value is removed from every house that can no longer hold its
         // partner.
         if (kind == 0) {
            if (first / width != 0 && second / width != 0) {
               ValuePair[] pairs = new ValuePair[2];
               pairs[0] = new ValuePair(first, second);
               pairs[1] = new ValuePair(second, first);
               for (ValuePair pair : (List<ValuePair>) ListUtils2.listOf(pairs)) {
                  int known = ((Number) pair.first).intValue();
                  int other = ((Number) pair.second).intValue();
                  for (int house = 0; house < width; house++) {
                     if (grid.isConfirmed(house, known) && !grid.isConfirmed(house, other) && grid.isPossible(house, other)) {
                        return new GridConfig2(2, pairIndex, ListUtils2.singletonList(cellIndex(solver, house, other)), null, house, other,
                              known, 0, null, null, 904);
                     }
                  }
               }

               ValuePair[] reversePairs = new ValuePair[2];
               reversePairs[0] = new ValuePair(first, second);
               reversePairs[1] = new ValuePair(second, first);
               for (ValuePair pair : (List<ValuePair>) ListUtils2.listOf(reversePairs)) {
                  int known = ((Number) pair.first).intValue();
                  int other = ((Number) pair.second).intValue();
                  IntSpan houses = Ranges.until(0, width);
                  ArrayList ruledOut = new ArrayList<>();
                  Iterator houseIterator = houses.iterator();
                  while (((IntSpanIterator) houseIterator).hasNext) {
                     Object candidate = ((IntSpanIterator) houseIterator).next();
                     int house = ((Number) candidate).intValue();
                     if (grid.isPossible(house, known) && !grid.isPossible(house, other)) {
                        ruledOut.add(candidate);
                     }
                  }
                  if (!ruledOut.isEmpty()) {
                     ArrayList removals = new ArrayList<>(ListUtils2.sizeOrDefault(ruledOut, 10));
                     int ruledOutCount = ruledOut.size();
                     for (int i = 0; i < ruledOutCount; i++) {
                        removals.add(Integer.valueOf(cellIndex(solver, ((Number) ruledOut.get(i)).intValue(), known)));
                     }
                     return new GridConfig2(2, pairIndex, null, removals, 0, known, other, 0, null, null, 916);
                  }
               }
            }
         } else if (kind == 1) {
            // Kind 1 between non-names: a house confirmed for one value loses the other.
            if (first / width != 0 && second / width != 0) {
               ValuePair[] pairs = new ValuePair[2];
               pairs[0] = new ValuePair(first, second);
               pairs[1] = new ValuePair(second, first);
               for (ValuePair pair : (List<ValuePair>) ListUtils2.listOf(pairs)) {
                  int known = ((Number) pair.first).intValue();
                  int other = ((Number) pair.second).intValue();
                  for (int house = 0; house < width; house++) {
                     if (grid.isConfirmed(house, known) && grid.isPossible(house, other)) {
                        return new GridConfig2(2, pairIndex, null, ListUtils2.singletonList(cellIndex(solver, house, other)), house, other,
                              known, 0, null, null, 900);
                     }
                  }
               }
            }
         } else if (kind == 4 && first / width != 0) {
            int row = second / width;
            if (row != 0) {
               int rowStart = row * width;
               for (int house = 0; house < width; house++) {
                  if (grid.isConfirmed(house, first)) {
                     IntSpan offsets = Ranges.until(0, width);
                     ArrayList rowValues = new ArrayList<>(ListUtils2.sizeOrDefault(offsets, 10));
                     Iterator offsetIterator = offsets.iterator();
                     while (((IntSpanIterator) offsetIterator).hasNext) {
                        rowValues.add(Integer.valueOf(((IntSpanIterator) offsetIterator).nextInt() + rowStart));
                     }
                     ArrayList ruledOut = new ArrayList<>();
                     int rowCount = rowValues.size();
                     for (int i = 0; i < rowCount; i++) {
                        Object candidate = rowValues.get(i);
                        int value = ((Number) candidate).intValue();
                        if (value != second && value != third && grid.isPossible(house, value)) {
                           ruledOut.add(candidate);
                        }
                     }
                     if (!ruledOut.isEmpty()) {
                        ArrayList removals = new ArrayList<>(ListUtils2.sizeOrDefault(ruledOut, 10));
                        int ruledOutCount = ruledOut.size();
                        for (int i = 0; i < ruledOutCount; i++) {
                           removals.add(Integer.valueOf(cellIndex(solver, house, ((Number) ruledOut.get(i)).intValue())));
                        }
                        int subject = clue.first;
                        return new GridConfig2(2, pairIndex, null, removals, house, 0, subject, 0, null, null, 932);
                     }
                  }
               }

               IntSpan houses = Ranges.until(0, width);
               ArrayList ruledOut = new ArrayList<>();
               Iterator houseIterator = houses.iterator();
               while (((IntSpanIterator) houseIterator).hasNext) {
                  Object candidate = ((IntSpanIterator) houseIterator).next();
                  int house = ((Number) candidate).intValue();
                  if (grid.isPossible(house, first) && !grid.isPossible(house, second) && !grid.isPossible(house, third)) {
                     ruledOut.add(candidate);
                  }
               }
               if (!ruledOut.isEmpty()) {
                  ArrayList removals = new ArrayList<>(ListUtils2.sizeOrDefault(ruledOut, 10));
                  int ruledOutCount = ruledOut.size();
                  for (int i = 0; i < ruledOutCount; i++) {
                     removals.add(Integer.valueOf(cellIndex(solver, ((Number) ruledOut.get(i)).intValue(), first)));
                  }
                  int subject = clue.first;
                  return new GridConfig2(2, pairIndex, null, removals, 0, subject, 0, 0, null, null, 980);
               }
            }
         }

         pairIndex = nextPairIndex;
      }

      // ordering clues: positions that no house can pair with
      Iterator orderIterator = clues.iterator();
      int orderIndex = 0;
      while (orderIterator.hasNext()) {
         int nextOrderIndex = orderIndex + 1;
         Clue clue = (Clue) orderIterator.next();
         int kind = clue.kind;
         int second = clue.second;
         int first = clue.first;
         // Each ordering clue is tried in both directions: forward with first as anchor and second
         // as target, then reversed, where collectEliminations swaps the two positions it
         // compares.
         if (kind == 2 || kind == 3) {
            for (Boolean direction : (List<Boolean>) ListUtils2.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
               boolean forward = direction;
               int anchor;
               int target;
               if (forward) {
                  target = second;
                  anchor = first;
               } else {
                  anchor = second;
                  target = first;
               }

               for (int house = 0; house < width; house++) {
                  // With the anchor confirmed at house, positions of that house with no supporting
                  // target position elsewhere are removed from its group-0 cell. Removal is
                  // offered only when some, but not all, positions are unsupported. Example with
                  // kind 2 and width 5: the house mask is {0, 3} and the target fits only houses
                  // whose masks are {1}. Position 3 then has no neighbour and is removed.
                  if (grid.isConfirmed(house, anchor)) {
                     int mask = grid.positionMask(house);
                     int unsupported = ~collectEliminations(solver, grid, clue.kind, target, house, mask, forward) & mask;
                     if (unsupported != 0 && unsupported != mask) {
                        IntSpan positions = Ranges.until(0, width);
                        ArrayList dropped = new ArrayList<>();
                        Iterator positionIterator = positions.iterator();
                        while (((IntSpanIterator) positionIterator).hasNext) {
                           Object position = ((IntSpanIterator) positionIterator).next();
                           if ((unsupported >> ((Number) position).intValue() & 1) == 1) {
                              dropped.add(position);
                           }
                        }
                        ArrayList removals = new ArrayList<>(ListUtils2.sizeOrDefault(dropped, 10));
                        int droppedCount = dropped.size();
                        for (int i = 0; i < droppedCount; i++) {
                           int position = ((Number) dropped.get(i)).intValue();
                           // Removal numbers address group 0 of this house, grid.index(house, 0) *
                           // width + position, which generatePuzzle fills with house numbers.
                           removals.add(Integer.valueOf(grid.index(house, 0) * width + position));
                        }
                        return new GridConfig2(3, orderIndex, null, removals, house, anchor, target, 0, null, null, 900);
                     }
                  }
               }

               // For a non-name anchor, any house that could hold it but has no supported position
               // at all loses the anchor.
               if (anchor / width != 0) {
                  IntSpan houses = Ranges.until(0, width);
                  ArrayList ruledOut = new ArrayList<>();
                  Iterator houseIterator = houses.iterator();
                  while (((IntSpanIterator) houseIterator).hasNext) {
                     Object candidate = ((IntSpanIterator) houseIterator).next();
                     int house = ((Number) candidate).intValue();
                     if (grid.isPossible(house, anchor)
                           && collectEliminations(solver, grid, clue.kind, target, house, grid.positionMask(house), forward) == 0) {
                        ruledOut.add(candidate);
                     }
                  }
                  if (!ruledOut.isEmpty()) {
                     ArrayList removals = new ArrayList<>(ListUtils2.sizeOrDefault(ruledOut, 10));
                     int ruledOutCount = ruledOut.size();
                     for (int i = 0; i < ruledOutCount; i++) {
                        removals.add(Integer.valueOf(cellIndex(solver, ((Number) ruledOut.get(i)).intValue(), anchor)));
                     }
                     return new GridConfig2(3, orderIndex, null, removals, 0, anchor, target, 0, null, null, 916);
                  }
               }
            }
         }

         orderIndex = nextOrderIndex;
      }

      return null;
   }

   // positions in mask for which another house that can hold target has a position in the required order
   public static int collectEliminations(SolverGrid solver, WordPuzzle grid, int kind, int target, int house, int mask, boolean forward) {
      int width = solver.width;
      int supported = 0;

      // Only bits set in mask are examined, and other == house is skipped because target must sit
      // in a different house. Example with kind 3, forward: position 2 is supported by any other
      // house that may hold target and still has position 3 or 4 open.
      for (int position = 0; position < width; ++position) {
         if ((mask >> position & 1) != 0) {
            boolean found = false;

            for (int other = 0; other < width; ++other) {
               if (other != house && grid.isPossible(other, target)) {
                  int otherMask = grid.positionMask(other);
                  for (int otherPosition = 0; otherPosition < width; ++otherPosition) {
                     if ((otherMask >> otherPosition & 1) != 0
                           && (forward ? satisfiesOrder(kind, position, otherPosition) : satisfiesOrder(kind, otherPosition, position))) {
                        found = true;
                        break;
                     }
                  }
                  if (found) {
                     break;
                  }
               }
            }

            if (found) {
               supported |= 1 << position;
            }
         }
      }

      return supported;
   }

   // assumes the candidate and follows simple deductions until a contradiction or the step limit
   public static GridConfig2 findBranchDeduction(SolverGrid solver, WordPuzzle grid, int candidate, int limit) {
      int[] cells = (int[]) grid.grid;
      int[] fixed = (int[]) grid.data;
      // The trial gets copies of both arrays, so the probe does not write to the caller's grid.
      WordPuzzle trial = new WordPuzzle(grid.size, grid.height, Arrays.copyOf(cells, cells.length), Arrays.copyOf(fixed, fixed.length));
      trial.set(candidate);
      ArrayList steps = new ArrayList<>();
      while (true) {
         // The conflict check runs before the step limit, so a contradiction reached in exactly
         // limit steps still counts. The returned move removes candidate and carries the steps
         // taken and the conflict found, under stage 4.
         Conflict conflict = findConflict(solver, trial);
         if (conflict != null) {
            return new GridConfig2(4, 0, null, ListUtils2.singletonList(candidate), 0, 0, 0, candidate, steps, conflict, 118);
         }
         if (steps.size() >= limit) {
            return null;
         }
         // Each step uses findNextMove at level 1, so the probe does not branch again. A null step
         // means the assumption led to no contradiction, and null is returned.
         GridConfig2 step = findNextMove(solver, trial, 1);
         if (step == null) {
            break;
         }
         removeCandidates(trial, step);
         steps.add(step);
      }
      return null;
   }

   /**
    * Names and category 4 are used bare, category 0 becomes "house X", category 1 "the X house",
    * and every other id "the X".
    */
   public static String nounPhrase(WhosWhoState state, int value) {
      int category = houseIndexOf(state, value);
      String name = valueNameOf(state, value);
      if (category != -1) {
         if (category != 0) {
            if (category == 1) {
               return "the " + name + " house";
            }
            if (category != 4) {
               return "the " + name;
            }
         } else {
            name = "house " + name;
         }
      }
      return name;
   }

   /** nounPhrase under the clue describer's name. */
   public static String describeWithArticle(WhosWhoState state, int value) {
      return nounPhrase(state, value);
   }

   /**
    * Probes each remaining candidate of every unfixed cell with findBranchDeduction and keeps the
    * last hit. After a hit the limit becomes best.items.size() - 1, so each later probe runs under
    * a tighter cap; a first hit with 3 items lowers it to 2. A hit whose items list is empty is
    * returned at once.
    */
   public static GridConfig2 findBranchMove(SolverGrid solver, WordPuzzle grid, int limit) {
      int width = solver.width;
      int cellCount = solver.height * width;
      GridConfig2 best = null;

      for (int cell = 0; cell < cellCount; ++cell) {
         if (((int[]) grid.data)[cell] < 0) {
            for (int value = 0; value < width; ++value) {
               if ((((int[]) grid.grid)[cell] >> value & 1) != 0) {
                  GridConfig2 attempt = findBranchDeduction(solver, grid, cell * width + value, best != null ? best.items.size() - 1 : limit);
                  if (attempt != null) {
                     if (attempt.items.isEmpty()) {
                        return attempt;
                     }

                     best = attempt;
                  }
               }
            }
         }
      }

      return best;
   }

   /**
    * The wording comes from PuzzleData.formatClue using the value's name and category id;
    * describeClue capitalizes the result when it is a subject.
    */
   public static String describeValue(WhosWhoState state, int value) {
      int category = houseIndexOf(state, value);
      return PuzzleData.formatClue(valueNameOf(state, value), category);
   }
}
