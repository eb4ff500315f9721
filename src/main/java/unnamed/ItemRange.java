/*
 * Holds a list of items together with the start and end bounds passed in by the caller.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemRange {
   public final int end;
   public final ArrayList items;
   public final int start;

   public ItemRange(ArrayList items, int start, int end) {
      this.start = start;
      this.end = end;
      this.items = items;
   }
}
