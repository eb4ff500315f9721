/*
 * Narrows the candidate masks of a size × size grid in place, for counting puzzle solutions. It
 * repeats two passes until neither changes anything: fixed cells exclude their value from their
 * row and column, and each ordering pair trims both its cells. The result is true on reaching that
 * fixed point, and false as soon as a cell or a pair's narrowed mask becomes empty.
 */
package unnamed;

import java.util.ArrayList;

public final class SolutionSettler extends FunctionRef implements Function1 {
   public final int size;
   public final ArrayList pairs;

   public SolutionSettler(int size, ArrayList pairs) {
      // FunctionRef metadata recording arity 1 and the referenced settle function's name and
      // signature.
      super(1, ComposeUtils2.class, "settle", "countSolutions$settle(ILjava/util/List;[I)Z", 0);
      this.size = size;
      this.pairs = pairs;
   }

   // Each cell holds a bit mask of its remaining candidates; narrows them until nothing changes.
   @Override
   public final Object invoke(Object arg) {
      int[] candidates = (int[]) arg;

      settle:
      while (true) {
         int length = candidates.length;
         boolean solved = false;
         boolean changed = false;

         // a fixed cell removes its value from its row and column
         for (int cell = 0; cell < length; ++cell) {
            // A cell with at most one candidate bit counts as fixed; a zero mask clears nothing,
            // because ANDing with 0 never overlaps.
            if (Integer.bitCount(candidates[cell]) <= 1) {
               int count = candidates.length;

               for (int other = 0; other < count; ++other) {
                  if (other != cell) {
                     int size = this.size;
                     // Cells share a row when index / size matches and a column when index % size
                     // matches. With size 4, cell 5 is row 1, column 1, and cell 9 shares its
                     // column.
                     if (other / size == cell / size || other % size == cell % size) {
                        int otherMask = candidates[other];
                        int cellMask = candidates[cell];
                        if ((otherMask & cellMask) != 0) {
                           // Removing the fixed value left this cell with no candidates, so the
                           // grid has no solution and false is returned.
                           if ((candidates[other] = otherMask & ~cellMask) == 0) {
                              return solved;
                           }

                           changed = true;
                        }
                     }
                  }
               }
            }
         }

         // each pair requires the smaller cell to stay below the larger one
         ArrayList pairs = this.pairs;
         int pairCount = pairs.size();
         int index = 0;

         while (true) {
            if (index < pairCount) {
               Object item = pairs.get(index);
               ++index;
               CellLink pair = (CellLink) item;
               int larger = pair.larger;
               int smaller = pair.smaller;
               // The smaller cell keeps only values below the larger cell's highest candidate, and
               // the larger keeps only values above the smaller's lowest. Example: larger 0b0110
               // and smaller 0b1011 give highestBit 2 and lowestBit 0, so smaller becomes 0b0011
               // and larger stays 0b0110.
               int highestBit = 31 - Integer.numberOfLeadingZeros(candidates[larger]);
               int lowestBit = Integer.numberOfTrailingZeros(candidates[smaller]);
               int smallerMask = candidates[smaller];
               int narrowedSmaller = (1 << highestBit) - 1 & smallerMask;
               int largerIndex = pair.larger;
               int largerMask = candidates[largerIndex];
               int narrowedLarger = ~((1 << lowestBit + 1) - 1) & largerMask;
               if (narrowedSmaller != 0 && narrowedLarger != 0) {
                  if (narrowedSmaller == smallerMask && narrowedLarger == largerMask) {
                     // Neither mask shrank, so this pair changes nothing and the next one is
                     // checked.
                     continue;
                  }

                  candidates[smaller] = narrowedSmaller;
                  candidates[largerIndex] = narrowedLarger;
                  changed = true;
                  continue;
               }

               // An empty narrowed mask means the pair cannot be satisfied; leaving the loop
               // returns false.
               break;
            }

            if (!changed) {
               solved = true;
               break;
            }

            // Any change restarts both passes, so newly fixed cells propagate through rows,
            // columns and pairs again.
            continue settle;
         }

         return solved;
      }
   }
}
