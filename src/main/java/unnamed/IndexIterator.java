package unnamed;

import java.util.Iterator;

/**
 * Iterator whose size is taken once at construction, so later changes to the list are not seen.
 */
public final class IndexIterator implements Iterator {
   public final NodeSequence list;
   public int index;
   public final int size;

   public IndexIterator(NodeSequence list) {
      super();
      this.list = list;
      this.index = 0;
      this.size = list.size();
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.index < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      int current = this.index;
      if (current < this.size) {
         this.index = current + 1;
         return this.list.get(current);
      } else {
         // Past the end this reports no such element, and null is returned only if that call
         // returns.
         Assertions.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
