/*
 * Maps a numeric index, truncated with intValue, to an element of items; only kind 1 returns that
 * element, cast to Integer, while every other kind reads it and returns null.
 */
package unnamed;

import java.util.List;

public final class IndexedItemFunction implements qn0 {
   public final byte kind;
   public final List items;

   /**
    * Fixes kind at 1, so instances built here return elements.
    */
   public IndexedItemFunction(ItemSource source, List items) {
      this.kind = 1;
      this.items = items;
   }

   @Override
   public final Object i(Object index) {
      byte kind = this.kind;
      List items = this.items;
      switch (kind) {
         case 0:
            {
               // The read still happens, so an index outside the list fails here even though the
               // value is discarded.
               items.get(((Number)index).intValue());
               return null;
            }
         case 1:
            {
               Integer item = (Integer)items.get(((Number)index).intValue());
               return item;
            }
         case 2:
            {
               items.get(((Number)index).intValue());
               return null;
            }
         case 3:
            {
               items.get(((Number)index).intValue());
               return null;
            }
         case 4:
            {
               items.get(((Number)index).intValue());
               return null;
            }
         default:
            {
               items.get(((Number)index).intValue());
               return null;
            }
      }
   }

   public IndexedItemFunction(List items, byte kind) {
      this.kind = kind;
      this.items = items;
   }
}
