/*
 * Keeps one board of an atom-bonding puzzle: a list of atoms, a list of atom-index pairs, a
 * parallel list of per-pair bond counts (counts.get(i) belongs to pairs.get(i)), a solution list,
 * a size and a move count. sumCountsOf adds up, for one atom, the counts of every pair that
 * touches it. countGroups walks only the pairs with a non-zero count to find connected groups of
 * atoms. isReady and isDisconnected both require every atom to hold exactly its Atom.count. They
 * then differ: isReady also requires that no filled pair can merge with another filled pair and
 * that there is exactly one group, while isDisconnected requires more than one group. The state is
 * immutable, so a move builds a new instance, for example through copyWithCounts.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AtomsState implements PuzzleState {
   /**
    * Holds one lazily built serializer per serialized field, in constructor order (size, atoms,
    * pairs, counts, solution, moves); the two int slots are null.
    */
   public static final LazySerializer[] childSerializers;
   public final List atoms;
   public final int size;
   public final List pairs;
   public final List solution;
   public final int moves;
   /**
    * Parallel to pairs: entry i is the number of bonds placed on pairs.get(i), and zero means the
    * pair is unused.
    */
   public final List counts;
   public static final AtomsStateCompanion Companion = new AtomsStateCompanion();
   /** The bond screens' names: shapes = pieces = atoms, placements = pairs, marks = counts, columns = size. */
   public final List shapes;
   public final List pieces;
   public final List placements;
   public final List marks;
   public final int columns;

   /**
    * The alias fields point at the same list objects as atoms, pairs and counts, not at copies.
    */
   public AtomsState(int size, int moves, List atoms, List pairs, List counts, List solution) {
      this.size = size;
      this.atoms = atoms;
      this.pairs = pairs;
      this.counts = counts;
      this.solution = solution;
      this.moves = moves;
      this.shapes = atoms;
      this.pieces = atoms;
      this.placements = pairs;
      this.marks = counts;
      this.columns = size;
   }

   /**
    * Used when reading saved data: seen is a bitmask of the fields that were present. Bits 1
    * through 16 (mask 31) cover the five required fields, and if any of them is clear,
    * throwMissingFields throws; for example, seen=15 throws. Bit 32 marks moves as present:
    * seen=31 gives moves=0, and seen=63 keeps the passed moves.
    */
   public AtomsState(int seen, int size, List atoms, List pairs, List counts, List solution, int moves) {
      if (31 != (seen & 31)) {
         SharedUtilsKt.throwMissingFields(seen, 31, AtomsStateSerializer.INSTANCE.getDescriptor());
      }

      this.size = size;
      this.atoms = atoms;
      this.pairs = pairs;
      this.counts = counts;
      this.solution = solution;
      this.shapes = atoms;
      this.pieces = atoms;
      this.placements = pairs;
      this.marks = counts;
      this.columns = size;
      if ((seen & 32) == 0) {
         this.moves = 0;
      } else {
         this.moves = moves;
      }

   }

   // Copies the state with new counts; bit 32 of the mask keeps the current moves.
   public static AtomsState copyWithCounts(AtomsState state, List counts, int moves, int mask) {
      int size = state.size;
      List atoms = state.atoms;
      List pairs = state.pairs;
      List solution = state.solution;
      int newMoves = (mask & 32) != 0 ? state.moves : moves;
      // Every field except counts, and possibly moves, is shared by reference with the old state.
      return new AtomsState(size, newMoves, atoms, pairs, counts, solution);
   }

   @Override
   public final boolean isReady() {
      List atoms = this.atoms;
      Iterable atomIndices = ListUtils2.getIndices(atoms);
      // Skips the loop when the index range is a known-empty collection, so an empty list passes
      // this check.
      if (!(atomIndices instanceof Collection) || !((Collection)atomIndices).isEmpty()) {
         Iterator iterator = atomIndices.iterator();
         while (iterator.hasNext()) {
            int atomIndex = ((IndexIterator)iterator).nextInt();
            if (this.sumCountsOf(atomIndex) != ((Atom)atoms.get(atomIndex)).count) {
               return false;
            }
         }
      }

      Iterable pairIndices = ListUtils2.getIndices(this.pairs);
      if (!(pairIndices instanceof Collection) || !((Collection)pairIndices).isEmpty()) {
         Iterator iterator = pairIndices.iterator();
         while (iterator.hasNext()) {
            int pairIndex = ((IndexIterator)iterator).nextInt();
            // A pair with no bonds is ignored here; only a filled pair that canMergeWith reports
            // as connected to another filled pair blocks readiness.
            if (((Number)this.counts.get(pairIndex)).intValue() > 0 && this.canMergeWith(pairIndex)) {
               return false;
            }
         }
      }

      return this.countGroups() == 1;
   }

   /**
    * Compares pairs.get(index) with every other pair whose count is positive, and returns true at
    * the first one for which PairRules.areConnected holds. The count of pair index itself is not
    * checked here; isReady checks it before calling.
    */
   public final boolean canMergeWith(int index) {
      List pairs = this.pairs;
      IndexRange indices = ListUtils2.getIndices(pairs);
      if (!(indices instanceof Collection) || !((Collection)indices).isEmpty()) {
         Iterator iterator = indices.iterator();
         while (((IndexIterator)iterator).hasMore) {
            int other = ((IndexIterator)iterator).nextInt();
            if (other != index && ((Number)this.counts.get(other)).intValue() > 0) {
               Pair2 pair = (Pair2)pairs.get(index);
               Pair2 otherPair = (Pair2)pairs.get(other);
               if (PairRules.areConnected(this.atoms, pair, otherPair)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * A pair adds its count when either end equals index. For example, with pairs (0,1) holding 2
    * and (1,2) holding 1, atom 1 gets 3 and atom 0 gets 2. A pair whose two ends are both index is
    * added once.
    */
   public final int sumCountsOf(int index) {
      List pairs = this.pairs;
      Iterator iterator = ListUtils2.getIndices(pairs).iterator();
      int total = 0;

      while(iterator.hasNext()) {
         int pairIndex = ((IndexIterator)iterator).nextInt();
         total += ((Pair2)pairs.get(pairIndex)).first != index && ((Pair2)pairs.get(pairIndex)).second != index ? 0
               : ((Number)this.counts.get(pairIndex)).intValue();
      }

      return total;
   }

   /**
    * Uses the same fullness test as isReady but leaves out the merge check, and it is true only
    * when the full board splits into two or more groups.
    */
   public final boolean isDisconnected() {
      List atoms = this.atoms;
      Iterable atomIndices = ListUtils2.getIndices(atoms);
      if (!(atomIndices instanceof Collection) || !((Collection)atomIndices).isEmpty()) {
         Iterator iterator = atomIndices.iterator();
         while (iterator.hasNext()) {
            int atomIndex = ((IndexIterator)iterator).nextInt();
            if (this.sumCountsOf(atomIndex) != ((Atom)atoms.get(atomIndex)).count) {
               return false;
            }
         }
      }
      return this.countGroups() > 1;
   }

   /** Every atom holds as many bonds as its count asks for. */
   public final boolean allAtomsFull() {
      // An empty atom list returns true.
      for (int i = 0; i < atoms.size(); i++) {
         if (sumCountsOf(i) != ((Atom) atoms.get(i)).count) {
            return false;
         }
      }
      return true;
   }

   /** The molecules on the board: connected groups of atoms. */
   public final int moleculeCount() {
      return countGroups();
   }

   /** The pairs holding at least one bond. */
   public final int filledCount() {
      int filled = 0;
      for (Object count : counts) {
         if (((Number) count).intValue() > 0) {
            filled++;
         }
      }
      return filled;
   }

   // Counts the connected groups of atoms, following only pairs with a non-zero count.
   public final int countGroups() {
      List atoms = this.atoms;
      // visited is shared across all start atoms, so each atom joins exactly one group and groups
      // is bumped once per unvisited start.
      boolean[] visited = new boolean[atoms.size()];
      int atomCount = atoms.size();
      int groups = 0;

      for(int start = 0; start < atomCount; ++start) {
         if (!visited[start]) {
            ++groups;
            visited[start] = true;
            // Works as a stack (removeLast), so the walk is depth-first. Each popped atom scans
            // the whole pairs list, so the cost is atoms times pairs.
            IntDeque pending = new IntDeque(ListUtils2.singletonListOf(Integer.valueOf(start)));

            while(!pending.isEmpty()) {
               int current = ((Number)pending.removeLast()).intValue();
               Iterator iterator = this.pairs.iterator();
               int pairIndex = 0;

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = pairIndex + 1;
                  if (pairIndex < 0) {
                     ListUtils2.throwIndexOverflow();
                  }

                  Pair2 pair = (Pair2)item;
                  linked: {
                     // Pairs with a zero count are not edges. For example, with atoms 0, 1 and 2,
                     // where (0,1) has count 1 and (1,2) has count 0, the result is two groups.
                     if (((Number)this.counts.get(pairIndex)).intValue() != 0) {
                        int neighbour = pair.first;
                        int second = pair.second;
                        // neighbour becomes the other end of the pair. If current is on neither
                        // end, the pair is skipped; a pair with both ends equal to current yields
                        // current itself, which is already visited.
                        if (neighbour != current) {
                           if (second != current) {
                              break linked;
                           }
                        } else {
                           neighbour = second;
                        }

                        if (!visited[neighbour]) {
                           visited[neighbour] = true;
                           pending.addLast(neighbour);
                        }
                     }
                  }

                  pairIndex = nextIndex;
               }
            }
         }
      }

      return groups;
   }

   @Override
   public final int getMoves() {
      return this.moves;
   }

   @Override
   public final int hashCode() {
      // Folds size, atoms, pairs, counts, solution and moves with the multiplier 31, which are the
      // same six fields equals compares; the alias fields are left out because they repeat these.
      int hash = CodeHelpers.hashObject(CodeHelpers.hashObject(CodeHelpers.hashObject(CodeHelpers.hashObject(Integer.hashCode(this.size) * 31, 31, this.atoms), 31, this.pairs), 31, this.counts), 31, this.solution);
      return Integer.hashCode(this.moves) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AtomsState(size=").append(this.size).append(", atoms=").append(this.atoms).append(", pairs=");
      TextBuilder.appendLists(builder, this.pairs, ", counts=", this.counts, ", solution=");
      builder.append(this.solution).append(", moves=").append(this.moves).append(")");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the six primary fields in order and stops at the first difference; the alias
      // fields always match when these do.
      if (this == other) {
         return true;
      } else if (!(other instanceof AtomsState)) {
         return false;
      } else {
         AtomsState state = (AtomsState)other;
         if (this.size != state.size) {
            return false;
         } else if (!ListUtils2.equalValues(this.atoms, state.atoms)) {
            return false;
         } else if (!ListUtils2.equalValues(this.pairs, state.pairs)) {
            return false;
         } else if (!ListUtils2.equalValues(this.counts, state.counts)) {
            return false;
         } else if (!ListUtils2.equalValues(this.solution, state.solution)) {
            return false;
         } else {
            return this.moves == state.moves;
         }
      }
   }

   static {
      // Each list field gets its own factory, told apart by the byte passed in, and is created
      // lazily under PUBLICATION mode.
      LevelFactory3 atomsFactory = new LevelFactory3((byte)14);
      LazyMode mode = LazyMode.PUBLICATION;
      childSerializers = new LazySerializer[]{null, SharedUtils.createTransition(mode, atomsFactory),
            SharedUtils.createTransition(mode, new LevelFactory3((byte)15)), SharedUtils.createTransition(mode, new LevelFactory3((byte)16)),
            SharedUtils.createTransition(mode, new LevelFactory3((byte)17)), null};
   }
}
