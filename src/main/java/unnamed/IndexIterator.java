package unnamed;

import java.util.Iterator;

/**
 * Iterator whose size is taken once at construction, so later changes to the list are not seen.
 */
public class IndexIterator implements Iterator {
   public final NodeSequence list;
   public int index;
   public final int size;
   // The iterator walked by the (items, kind) form: a list's, a set's or an int array's elements.
   private final Iterator items;

   /** For the int range iterators, which extend this class and walk their own progression. */
   protected IndexIterator() {
      this.list = null;
      this.size = 0;
      this.items = null;
   }

   /** Walks items: an Iterable's elements, or an int[]'s values boxed. */
   public IndexIterator(Object items, byte kind) {
      this.list = null;
      this.size = 0;
      this.items = items instanceof int[] ? new ArrayListView((int[]) items, kind).iterator() : ((Iterable) items).iterator();
   }

   public IndexIterator(NodeSequence list) {
      super();
      this.list = list;
      this.index = 0;
      this.size = list.size();
      this.items = null;
   }

   @Override
   public boolean hasNext() {
      if (this.items != null) {
         return this.items.hasNext();
      }
      boolean result;
      if (this.index < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public Object next() {
      if (this.items != null) {
         return this.items.next();
      }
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
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
