/*
 * Solves and explains a grid puzzle in which a stone (value 1) lights its own cell and the cells
 * in neighbors, every playable cell must end up lit, each clue needs exactly its target count of
 * stones among its clueNeighbors, and value 2 rules a cell out. analyze returns the first
 * deduction that applies, trying zero, done, room and only-light, then starve and dark from level
 * 1, then what-if probing from level 2; applyForcedMoves applies these until none is left.
 * countSolutions runs that propagation and then branches, stopping once two solutions are known.
 * probe tries one value on a shared ProbeState that undoes the previous probe and rechecks only
 * the clues and cells it dirtied. traceRays and its callers work on a string board, following
 * straight rays over '.' squares.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

public abstract class TsumegoSolver {
   /**
    * The four (row, column) steps traceRays walks, in this order: up, left, right, down.
    */
   public static final List directions;
   /** The lamps hint kinds, easiest first (LampHints' order). */
   public static final List RULES = ListUtils2.listOf(new String[]{"zero", "done", "room", "only-light", "starve", "dark", "what-if", "fallback"});

   static {
      Pair[] pairs = new Pair[4];
      pairs[0] = new Pair(-1, 0);
      pairs[1] = new Pair(0, -1);
      pairs[2] = new Pair(0, 1);
      pairs[3] = new Pair(1, 0);
      directions = ListUtils2.listOf(pairs);
   }

   /**
    * Overwrites each listed cell with the deduction's single value; nothing else, such as lit, is
    * updated here.
    */
   public static void applyMove(int[] values, Deduction deduction) {
      Iterator iterator = deduction.cells.iterator();

      while (iterator.hasNext()) {
         int cell = ((Number) iterator.next()).intValue();
         values[cell] = deduction.value;
      }
   }

   /**
    * Scans only the given clues and cells and returns the first broken rule: kind 0 when a clue
    * already has more stones than its target, 1 when its stones plus free neighbours fall short,
    * and 2 when an unlit cell has no free cell left that could light it; returns null when all
    * pass.
    */
   public static IntBytePair findViolation(Board grid, int[] values, boolean[] lit, int[] clueCells, int[] candidates) {
      int[] clues = clueCells;
      int index = 0;
      int count = clueCells.length;

      while (index < count) {
         int clue = clues[index];
         int[] neighbors = grid.clueNeighbors[clue];
         int stones = 0;
         int free = 0;

         // Example: target 3 with one stone and one free neighbour gives 1 + 1 < 3, so kind 1 is
         // returned.
         for (int neighbor : neighbors) {
            if (values[neighbor] == 1) {
               ++stones;
            } else if (isEmptyUnmarked(grid, values, lit, neighbor)) {
               ++free;
            }
         }

         int target = grid.targets[clue];
         if (stones > target) {
            return new IntBytePair(0, clue, (byte) 0);
         }

         if (stones + free < target) {
            return new IntBytePair(1, clue, (byte) 0);
         }

         ++index;
      }

      int[] cells = candidates;
      index = 0;
      count = candidates.length;

      while (index < count) {
         int cell = cells[index];
         if (!lit[cell] && findSoleFreeNeighbor(grid, values, lit, cell) == -1) {
            return new IntBytePair(2, cell, (byte) 0);
         }

         ++index;
      }

      return null;
   }

   /**
    * A free cell is playable, still 0 and unlit, so a cell already lit by an existing stone is
    * never offered for a new one.
    */
   public static boolean isEmptyUnmarked(Board grid, int[] values, boolean[] lit, int cell) {
      return grid.playable[cell] && values[cell] == 0 && !lit[cell];
   }

   /**
    * Squares are indexed row * size + column over size * size; the LinkedHashSet keeps the chosen
    * boxed indices in ascending order without duplicates.
    */
   public static LinkedHashSet collectBorderCells(int size, String board, boolean[] marked) {
      IntProgression cells = Ranges.until(0, size * size);
      LinkedHashSet result = new LinkedHashSet<>();
      Iterator iterator = cells.iterator();

      while (((IntProgressionIterator) iterator).hasNext) {
         Object element = ((IntProgressionIterator) iterator).next();
         int cell = ((Number) element).intValue();
         if (marked[cell] && board.charAt(cell) == '.') {
            CandidateList rays = traceRays(size, cell, board);
            // A square whose rays are all blocked at once has nothing to compare with and is
            // skipped.
            if (rays != null && rays.isEmpty()) {
               continue;
            }

            // keep the cell if any cell it sees is marked as well
            ListIterator rayIterator = rays.listIterator(0);
            while (rayIterator.hasNext()) {
               if (marked[((Number) rayIterator.next()).intValue()]) {
                  result.add(element);
                  break;
               }
            }
         }
      }

      return result;
   }

   /**
    * Depth-first count that stops at two. Each call propagates level-0 deductions in place and
    * gives up on a rule violation. Otherwise it branches on one unlit cell or, when none is left,
    * counts a solution and records the first one as '1' for stones and '0' for other cells.
    */
   public static final void countSolutions(IntHolder solutionCount, Board grid, ObjectHolder solution, int size, int[] values) {
      // Once two solutions are known every remaining call returns at once, so the count never
      // passes 2.
      if (solutionCount.value <= 1) {
         // values is changed in place, which is why each branch below works on its own copy.
         applyForcedMoves(grid, values, 0);
         if (findViolation(grid, values, markStoneGroups(grid, values), grid.clueCells, grid.candidates) == null) {
            boolean[] lit = markStoneGroups(grid, values);
            int length = values.length;
            int branchCell = -1;
            List options = EmptyList.INSTANCE;

            // branch on the unlit cell that the fewest free cells can light
            for (int cell = 0; cell < length; cell++) {
               if (grid.playable[cell] && !lit[cell]) {
                  CandidateList coverers = freeCoverers(grid, values, lit, cell);
                  // Ties keep the lower index; a cell with no coverers wins outright, and the loop
                  // below then tries nothing, so that branch adds no solution.
                  if (branchCell < 0 || coverers.getSize() < options.size()) {
                     branchCell = cell;
                     options = coverers;
                  }
               }
            }

            if (branchCell >= 0) {
               Iterator iterator = options.iterator();
               int tried = 0;
               while (iterator.hasNext()) {
                  int next = tried + 1;
                  int option = ((Number) iterator.next()).intValue();
                  int[] copy = Arrays.copyOf(values, values.length);
                  // options tried before this one are ruled out
                  for (int k = 0; k < tried; k++) {
                     copy[((Number) options.get(k)).intValue()] = 2;
                  }
                  // For options a, b, c the branches are: a a stone; a ruled out and b a stone; a
                  // and b ruled out and c a stone, so no two branches share a solution.
                  copy[option] = 1;
                  countSolutions(solutionCount, grid, solution, size, copy);
                  if (solutionCount.value > 1) {
                     return;
                  }
                  tried = next;
               }
               // Every option has been tried; a call that branches never counts a solution itself.
               return;
            }

            // With every playable cell lit no cell is free, so the passed check means each clue
            // holds exactly its target; only the first solution is written out.
            if (++solutionCount.value == 1) {
               int cellCount = size * size;
               char[] chars = new char[cellCount];
               for (int cell = 0; cell < cellCount; cell++) {
                  chars[cell] = values[cell] == 1 ? '1' : '0';
               }
               solution.value = new String(chars);
               return;
            }
         }
      }
   }

   /**
    * Tries four level-0 rules in order and returns the first match. zero rules out the free
    * neighbours of a clue whose target is 0, and done rules them out once a clue reaches its
    * target. room makes them all stones when their count equals the stones still missing.
    * only-light makes the sole free coverer of an unlit candidate a stone.
    */
   public static Deduction findForcedMove(Board grid, int[] values, boolean[] lit, int[] clueCells, int[] candidates) {
      int[] targets = grid.targets;
      int[] cells = clueCells;
      int index = 0;
      int count = clueCells.length;

      int cell;
      while (index < count) {
         cell = cells[index];
         if (targets[cell] == 0 && countFreeNeighbors(grid, values, lit, cell) > 0) {
            return new Deduction("zero", 2, getFreeNeighbors(grid, values, lit, cell), cell, 0, (List) null, (WordPuzzle) null, 112);
         }

         ++index;
      }

      cells = clueCells;
      index = 0;
      count = clueCells.length;

      while (index < count) {
         cell = cells[index];
         if (targets[cell] > 0 && countStoneNeighbors(grid, values, cell) == targets[cell] && countFreeNeighbors(grid, values, lit, cell) > 0) {
            return new Deduction("done", 2, getFreeNeighbors(grid, values, lit, cell), cell, 0, (List) null, (WordPuzzle) null, 112);
         }

         ++index;
      }

      cells = clueCells;
      index = 0;
      count = clueCells.length;

      while (index < count) {
         cell = cells[index];
         // Example: target 3, one stone and exactly two free neighbours: missing is 2, so both
         // become stones.
         int missing = targets[cell] - countStoneNeighbors(grid, values, cell);
         if (missing > 0 && countFreeNeighbors(grid, values, lit, cell) == missing) {
            return new Deduction("room", 1, getFreeNeighbors(grid, values, lit, cell), cell, 0, (List) null, (WordPuzzle) null, 112);
         }

         ++index;
      }

      cells = candidates;
      index = 0;
      count = candidates.length;

      while (index < count) {
         cell = cells[index];
         // Lit cells need nothing; results of -1 and -2 from findSoleFreeNeighbor are left to
         // findViolation and the deeper rules.
         if (!lit[cell]) {
            int sole = findSoleFreeNeighbor(grid, values, lit, cell);
            if (sole >= 0) {
               return new Deduction("only-light", 1, ListUtils2.singletonList(sole), 0, cell, (List) null, (WordPuzzle) null, 104);
            }
         }

         ++index;
      }

      return null;
   }

   /**
    * Free cells among the clue's neighbours, in clueNeighbors order.
    */
   public static final ArrayList getFreeNeighbors(Board grid, int[] values, boolean[] lit, int cell) {
      int[] neighbors = grid.clueNeighbors[cell];
      ArrayList destination = new ArrayList<>();

      for (int neighbor : neighbors) {
         if (isEmptyUnmarked(grid, values, lit, neighbor)) {
            destination.add(Integer.valueOf(neighbor));
         }
      }

      return destination;
   }

   /**
    * Counts the same cells getFreeNeighbors lists, without building a list.
    */
   public static final int countFreeNeighbors(Board grid, int[] values, boolean[] lit, int cell) {
      int[] neighbors = grid.clueNeighbors[cell];
      int count = 0;

      for (int neighbor : neighbors) {
         if (isEmptyUnmarked(grid, values, lit, neighbor)) {
            ++count;
         }
      }

      return count;
   }

   /**
    * Returns the same list as getFreeNeighbors.
    */
   public static final ArrayList listFreeNeighbors(Board grid, int[] values, boolean[] lit, int cell) {
      int[] neighbors = grid.clueNeighbors[cell];
      ArrayList destination = new ArrayList<>();

      for (int neighbor : neighbors) {
         if (isEmptyUnmarked(grid, values, lit, neighbor)) {
            destination.add(Integer.valueOf(neighbor));
         }
      }

      return destination;
   }

   /**
    * Starts from an all-zero grid and applies only deductions up to level, never guessing, so true
    * means those techniques alone light every playable cell without breaking a clue.
    */
   public static boolean isSolved(Board grid, int level) {
      int n = grid.size;
      int cellCount = n * n;
      int[] values = new int[cellCount];
      applyForcedMoves(grid, values, level);
      boolean[] lit = markStoneGroups(grid, values);

      for (int cell = 0; cell < cellCount; ++cell) {
         if (grid.playable[cell] && !lit[cell]) {
            return false;
         }
      }

      return findViolation(grid, values, markStoneGroups(grid, values), grid.clueCells, grid.candidates) == null;
   }

   /**
    * Marks each seen '.' square and every square its rays reach; other squares add nothing
    * themselves but may be reached from a marked one.
    */
   public static boolean[] markRegion(int size, String board, boolean[] seen) {
      int n = size * size;
      boolean[] result = new boolean[n];

      for (int i = 0; i < n; ++i) {
         if (seen[i] && board.charAt(i) == '.') {
            result[i] = true;
            ListIterator iterator = traceRays(size, i, board).listIterator(0);

            while (iterator.hasNext()) {
               result[((Number) iterator.next()).intValue()] = true;
            }
         }
      }

      return result;
   }

   /**
    * Recomputes lit from scratch: each stone lights itself and its neighbours, while values 0 and
    * 2 light nothing.
    */
   public static boolean[] markStoneGroups(Board grid, int[] values) {
      int size = grid.size;
      boolean[] marked = new boolean[size * size];
      int length = values.length;

      for (int cell = 0; cell < length; ++cell) {
         if (values[cell] == 1) {
            marked[cell] = true;
            int[] neighbors = grid.neighbors[cell];

            for (int neighbor : neighbors) {
               marked[neighbor] = true;
            }
         }
      }

      return marked;
   }

   /**
    * Level 0 returns after findForcedMove; level 1 adds starve and dark, and level 2 adds what-if;
    * null means no rule at or below the level applies.
    */
   public static Deduction analyze(Board grid, int[] values, int level) {
      int[][] neighbors = grid.neighbors;
      boolean[] lit = markStoneGroups(grid, values);
      int[] clueCells = grid.clueCells;
      int[][] clueNeighbors = grid.clueNeighbors;
      int[] candidates = grid.candidates;
      Deduction forced = findForcedMove(grid, values, lit, clueCells, candidates);
      if (forced != null) {
         return forced;
      }

      if (level >= 1) {
         int length = values.length;
         // owner[c] == cell means a stone on cell would light c; entries are never cleared,
         // because each candidate writes its own index and older entries never match it.
         int[] owner = new int[length];
         for (int cell = 0; cell < length; cell++) {
            owner[cell] = -1;
         }

         // a stone here would darken too many free cells around some clue
         for (int cell = 0; cell < values.length; cell++) {
            if (isEmptyUnmarked(grid, values, lit, cell)) {
               owner[cell] = cell;
               for (int neighbor : neighbors[cell]) {
                  owner[neighbor] = cell;
               }

               for (int clue : clueCells) {
                  int[] around = clueNeighbors[clue];
                  int self = 0;
                  int covered = 0;
                  int free = 0;
                  for (int neighbor : around) {
                     if (neighbor == cell) {
                        self = 1;
                     }

                     if (isEmptyUnmarked(grid, values, lit, neighbor)) {
                        free++;
                        if (owner[neighbor] == cell) {
                           covered++;
                        }
                     }
                  }

                  // After a stone on cell, the clue keeps its stones, plus cell if it is a clue
                  // neighbour, plus the free neighbours that stone leaves unlit. Example: target
                  // 2, no stones, and free neighbours cell and one of its neighbours give 0 + 1 +
                  // 2 - 2 = 1 < 2, so cell is ruled out.
                  if (covered != 0 && countStoneNeighbors(grid, values, clue) + self + free - covered < grid.targets[clue]) {
                     // blocked lists the clue's other free neighbours that the stone would light.
                     ArrayList blocked = new ArrayList<>();
                     for (int neighbor : clueNeighbors[clue]) {
                        if (neighbor != cell && isEmptyUnmarked(grid, values, lit, neighbor) && owner[neighbor] == cell) {
                           blocked.add(Integer.valueOf(neighbor));
                        }
                     }
                     return new Deduction("starve", 2, ListUtils2.singletonList(cell), clue, 0, blocked, (WordPuzzle) null, 80);
                  }
               }
            }
         }

         IntProgression cells = Ranges.until(0, values.length);
         ArrayList unlit = new ArrayList<>();
         Iterator iterator = cells.iterator();
         while (((IntProgressionIterator) iterator).hasNext) {
            Object element = ((IntProgressionIterator) iterator).next();
            int cell = ((Number) element).intValue();
            if (grid.playable[cell] && !lit[cell]) {
               unlit.add(element);
            }
         }

         // Only unlit playable cells get coverers; the rest keep an empty array.
         int[][] coverers = new int[values.length][];
         for (int cell = 0; cell < values.length; cell++) {
            coverers[cell] = new int[0];
         }

         int unlitCount = unlit.size();
         int index = 0;
         while (index < unlitCount) {
            Object element = unlit.get(index);
            index++;
            int cell = ((Number) element).intValue();
            coverers[cell] = IntCollections.toIntArray(freeCoverers(grid, values, lit, cell));
         }

         // a stone here would leave some unlit cell without any way to be lit
         for (int cell = 0; cell < values.length; cell++) {
            if (isEmptyUnmarked(grid, values, lit, cell)) {
               owner[cell] = cell;
               for (int neighbor : neighbors[cell]) {
                  owner[neighbor] = cell;
               }

               int size = unlit.size();
               int position = 0;
               nextTarget:
               while (position < size) {
                  Object element = unlit.get(position);
                  position++;
                  int target = ((Number) element).intValue();
                  // A target the stone lights itself can't be left dark by it.
                  if (owner[target] != cell) {
                     int[] options = coverers[target];
                     // One coverer outside the stone's reach keeps target lightable, so the next
                     // target is checked.
                     for (int option : options) {
                        if (owner[option] != cell) {
                           continue nextTarget;
                        }
                     }

                     // Every coverer of target would be lit, and lit cells are never free, so
                     // target could never be lit: cell is ruled out.
                     List lightCell = ListUtils2.singletonList(cell);
                     ArrayList others = new ArrayList<>();
                     for (int option : coverers[target]) {
                        if (option != cell) {
                           others.add(Integer.valueOf(option));
                        }
                     }
                     return new Deduction("dark", 2, lightCell, 0, target, others, (WordPuzzle) null, 72);
                  }
               }
            }
         }

         if (level >= 2) {
            boolean[] litNow = markStoneGroups(grid, values);
            WordPuzzle best;
            // Probing runs only when the current position breaks no rule; otherwise level 2
            // returns null.
            if (findViolation(grid, values, litNow, clueCells, candidates) != null) {
               best = null;
            } else {
               // One ProbeState serves all probes; each probe restores the cells the previous one
               // touched.
               ProbeState state = new ProbeState(values, litNow);
               best = null;
               search:
               for (int cell = 0; cell < values.length; cell++) {
                  if (isEmptyUnmarked(grid, values, litNow, cell)) {
                     // Each free cell is tried as a stone first, then as ruled out.
                     int[] options = {1, 2};
                     for (int k = 0; k < 2; k++) {
                        int option = options[k];
                        // only look for contradictions shorter than the best one so far
                        int maxSteps;
                        if (best != null) {
                           // probe reports contradictions found within maxSteps steps, so a best
                           // of 2 steps lets later probes take at most 1; the first cap is 3.
                           maxSteps = ((ArrayList) best.steps).size() - 1;
                        } else {
                           maxSteps = 3;
                        }

                        if (maxSteps < 0) {
                           // A best of 0 steps can't be beaten, so the search ends.
                           break search;
                        }

                        WordPuzzle found = probe(grid, state, cell, option, maxSteps);
                        if (found != null) {
                           best = found;
                        }
                     }
                  }
               }
            }

            if (best == null) {
               return null;
            }

            // A contradiction after placing a stone means the cell must be ruled out (2), and one
            // after ruling it out means it must hold a stone (1).
            return new Deduction("what-if", best.value == 1 ? 2 : 1, ListUtils2.singletonList(best.cell), 0, 0, (List) null, best, 56);
         }

         return null;
      }

      return null;
   }

   /**
    * Stones among the clue's neighbours; ruled-out cells don't count.
    */
   public static int countStoneNeighbors(Board grid, int[] values, int cell) {
      int[] neighbors = grid.clueNeighbors[cell];
      int count = 0;

      for (int neighbor : neighbors) {
         if (values[neighbor] == 1) {
            count++;
         }
      }

      return count;
   }

   /** Returns the only free cell that can light this one, -1 if none, -2 if several. */
   public static int findSoleFreeNeighbor(Board grid, int[] values, boolean[] lit, int cell) {
      int found;
      // The cell itself counts first when free, since a stone on it lights it.
      if (isEmptyUnmarked(grid, values, lit, cell)) {
         found = cell;
      } else {
         found = -1;
      }

      for (int neighbor : grid.neighbors[cell]) {
         if (isEmptyUnmarked(grid, values, lit, neighbor)) {
            if (found >= 0) {
               return -2;
            }
            found = neighbor;
         }
      }

      return found;
   }

   /**
    * Every deduction turns a free cell from 0 to 1 or 2, so the loop ends after at most as many
    * rounds as there are cells.
    */
   public static void applyForcedMoves(Board grid, int[] values, int level) {
      while (true) {
         Deduction deduction = analyze(grid, values, level);
         if (deduction == null) {
            return;
         }

         deduction.rule.equals("what-if");
         applyMove(values, deduction);
      }
   }

   /** countSolutions under LampsPuzzle's names: count.count gets 0, 1 or 2, found.value the first solution. */
   public static void search(Counter count, Board grid, Holder found, int size, int[] values) {
      // A starting count above 1 makes countSolutions return at once, leaving found unchanged.
      IntHolder solutions = new IntHolder(count.count);
      ObjectHolder solution = new ObjectHolder();
      solution.value = found.value;
      countSolutions(solutions, grid, solution, size, values);
      count.count = solutions.value;
      found.value = solution.value;
   }

   /** The lamps (square indices) that light another of the lamps along their rays over board. */
   public static LinkedHashSet conflictingLamps(int size, String board, List lamps) {
      LinkedHashSet conflicting = new LinkedHashSet();
      for (Object lamp : lamps) {
         for (Object seen : traceRays(size, ((Number) lamp).intValue(), board)) {
            if (lamps.contains(seen)) {
               conflicting.add(lamp);
               break;
            }
         }
      }
      return conflicting;
   }

   /**
    * Collects the '.' squares seen from cell in each direction, stopping at the edge or at the
    * first other square, and excludes cell itself; on an all-'.' 3 by 3 board, cell 4 gives 1, 3,
    * 5, 7.
    */
   public static CandidateList traceRays(int size, int cell, String board) {
      CandidateList cells = ListUtils2.newCandidateList();

      for (Pair pair : (List<Pair>) directions) {
         int rowStep = ((Number) pair.first).intValue();
         int columnStep = ((Number) pair.second).intValue();
         // row starts one step out and column steps at the top of the loop, so both have moved
         // once before the first square is checked.
         int row = cell / size + rowStep;
         int column = cell % size;

         while (true) {
            column += columnStep;
            if (row < 0 || row >= size || column < 0 || column >= size) {
               break;
            }

            int index = row * size + column;
            if (board.charAt(index) != '.') {
               break;
            }

            cells.add(Integer.valueOf(index));
            row += rowStep;
         }
      }

      return ListUtils2.build(cells);
   }

   /**
    * The free cells whose stone would light cell: cell itself first when free, then its free
    * neighbours in neighbors order.
    */
   public static CandidateList freeCoverers(Board grid, int[] values, boolean[] lit, int cell) {
      CandidateList cells = ListUtils2.newCandidateList();
      if (isEmptyUnmarked(grid, values, lit, cell)) {
         cells.add(Integer.valueOf(cell));
      }

      for (int neighbor : grid.neighbors[cell]) {
         if (isEmptyUnmarked(grid, values, lit, neighbor)) {
            cells.add(Integer.valueOf(neighbor));
         }
      }

      return ListUtils2.build(cells);
   }

   /** freeCoverers under the technique hints' name: the free cells whose lamp would light cell. */
   public static CandidateList getFreeGroupCells(Board grid, int[] values, boolean[] lit, int cell) {
      return freeCoverers(grid, values, lit, cell);
   }

   /** probe under the what-if hint's name. */
   public static WordPuzzle searchWhatIf(Board grid, ProbeState state, int cell, int value, int maxSteps) {
      return probe(grid, state, cell, value, maxSteps);
   }

   /**
    * Restores the base position and assigns value to cell. It then alternates a violation check
    * and one forced move, looking only at the dirtied clues and cells. It returns the trial with
    * its steps on a violation, or null when propagation stalls or the step cap is reached.
    */
   public static WordPuzzle probe(Board grid, ProbeState state, int cell, int value, int maxSteps) {
      boolean[] lit = state.lit;
      int[] values = state.values;
      int touchedCount = state.touchedCount;
      int[] dirtyCells = state.dirtyCells;
      int[] dirtyClues = state.dirtyClues;

      // undo the previous probe
      for (int k = 0; k < touchedCount; k++) {
         int touched = state.touchedCells[k];
         values[touched] = state.baseValues[touched];
         lit[touched] = state.baseLit[touched];
         state.touched[touched] = false;
      }

      int clueCount = state.dirtyClueCount;
      for (int k = 0; k < clueCount; k++) {
         state.clueDirty[dirtyClues[k]] = false;
      }

      int cellCount = state.dirtyCellCount;
      for (int k = 0; k < cellCount; k++) {
         state.cellDirty[dirtyCells[k]] = false;
      }

      state.touchedCount = 0;
      state.dirtyClueCount = 0;
      state.dirtyCellCount = 0;
      assign(values, lit, grid, state, cell, value);
      ArrayList steps = new ArrayList<>();

      while (true) {
         // Sorted copies make the checks go in index order, so the first violation or move found
         // doesn't depend on the order in which cells were dirtied.
         int[] clues = Arrays.copyOf(dirtyClues, state.dirtyClueCount);
         if (clues.length > 1) {
            Arrays.sort(clues);
         }

         int[] cells = Arrays.copyOf(dirtyCells, state.dirtyCellCount);
         if (cells.length > 1) {
            Arrays.sort(cells);
         }

         IntBytePair violation = findViolation(grid, values, lit, clues, cells);
         if (violation != null) {
            return new WordPuzzle(cell, value, steps, violation);
         }

         // Checked after the violation test, so a contradiction reached in exactly maxSteps steps
         // is still reported.
         if (steps.size() == maxSteps) {
            return null;
         }

         Deduction next = findForcedMove(grid, values, lit, clues, cells);
         if (next == null) {
            break;
         }

         for (Number number : (List<Number>) next.cells) {
            assign(values, lit, grid, state, number.intValue(), next.value);
         }

         steps.add(next);
      }

      return null;
   }

   /**
    * A stone lights cell and its neighbours and dirties each newly lit neighbour; ruling a cell
    * out (2) lights nothing.
    */
   public static final void assign(int[] values, boolean[] lit, Board grid, ProbeState state, int cell, int value) {
      values[cell] = value;
      markDirty(state, grid, cell);
      if (value == 1) {
         lit[cell] = true;

         for (int neighbor : grid.neighbors[cell]) {
            if (!lit[neighbor]) {
               lit[neighbor] = true;
               markDirty(state, grid, neighbor);
            }
         }
      }
   }

   public static final void markDirty(ProbeState state, Board grid, int cell) {
      boolean[] touched = state.touched;
      int[] dirtyCells = state.dirtyCells;
      boolean[] cellDirty = state.cellDirty;
      // Only the first touch in a probe does anything: it records the cell for undo and dirties
      // its clues, itself and its neighbours, so each appears once in the dirty lists.
      if (!touched[cell]) {
         touched[cell] = true;
         state.touchedCells[state.touchedCount++] = cell;
         int[] clues = grid.cellClues[cell];

         for (int clue : clues) {
            boolean[] clueDirty = state.clueDirty;
            if (!clueDirty[clue]) {
               clueDirty[clue] = true;
               state.dirtyClues[state.dirtyClueCount++] = clue;
            }
         }

         if (!cellDirty[cell]) {
            cellDirty[cell] = true;
            dirtyCells[state.dirtyCellCount++] = cell;
         }

         int[] neighbors = grid.neighbors[cell];
         for (int neighbor : neighbors) {
            if (!cellDirty[neighbor]) {
               cellDirty[neighbor] = true;
               dirtyCells[state.dirtyCellCount++] = neighbor;
            }
         }
      }
   }
}
