package unnamed;

import java.util.Iterator;

/**
 * Iterator whose size is taken once at construction, so later changes to the list are not seen.
 */
public class IndexIterator extends IndexingIterator implements Iterator {
   public final NodeSequence list;
   public int index;
   public final int size;
   // The iterator walked by the (items, kind) form: a list's, a set's or an int array's elements.
   private final Iterator items;

   /**
    * The int range iterators extend this class (IndexingIterator <- IndexIterator <- wb0): with no
    * list and no items it walks the progression first..last by step.
    */
   public IndexIterator(int first, int last, int step) {
      super(first, last, step);
      this.list = null;
      this.size = 0;
      this.items = null;
   }

   /** Walks items: an Iterable's elements, or an int[]'s values boxed. */
   public IndexIterator(Object items, byte kind) {
      super(0, -1, 1);
      this.list = null;
      this.size = 0;
      this.items = items instanceof int[] ? new ArrayListView((int[]) items, kind).iterator() : ((Iterable) items).iterator();
   }

   public IndexIterator(NodeSequence list) {
      super(0, -1, 1);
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
      if (this.list == null) {
         return super.hasNext();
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
      if (this.list == null) {
         return super.next();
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
