/*
 * Holds a fixed list of puzzle type names and a helper that returns a reordered copy of a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleUtils2 {
   public static final List puzzleTypes = ss.M(
      new String[]{
         "pointers",
         "pipes",
         "snap",
         "sudoku",
         "words",
         "sand",
         "wordwheel",
         "mini",
         "target",
         "dwindle",
         "nonogram",
         "mines",
         "unblock",
         "kings",
         "mambo",
         "mosaic",
         "links",
         "sets",
         "inequality",
         "tents",
         "lamps",
         "regions",
         "tally",
         "thermometers",
         "shikaku",
         "atoms",
         "lits",
         "chess",
         "cages",
         "cipher",
         "dominoes",
         "codeword",
         "pearls",
         "loop",
         "whoswho",
         "hexwords",
         "equation",
         "tower"
      }
   );

   /**
    * The input is copied and left unchanged; to counts positions after removal, so moving from 0
    * to 2 in [a, b, c, d] gives [b, c, a, d], and an out-of-range index throws
    * IndexOutOfBoundsException.
    */
   public static ArrayList moveItem(ArrayList items, int from, int to) {
      ArrayList moved = new ArrayList(items);
      Object item = moved.remove(from);
      moved.add(to, item);
      return moved;
   }
}
