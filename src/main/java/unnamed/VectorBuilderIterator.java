/*
 * Walks a VectorBuilder as a ListIterator. Elements below limit, the start of the last 32-element
 * block, come from a LeafPathIterator over the root trie, and the rest come from the tail array.
 * modCount keeps the builder's count from the last sync, so a change made to the builder outside
 * this iterator makes the next call throw ConcurrentModificationException. add and remove move the
 * position, refresh size and modCount and rebuild the leaf iterator; set refreshes modCount and
 * rebuilds it too.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class VectorBuilderIterator extends ListIteratorBase {
   public final VectorBuilder vector;
   public int modCount;
   /**
    * Index of the element last given by next or previous, or -1 when none may be removed or set.
    */
   public int lastReturned;
   public LeafPathIterator leafIterator = null;

   public VectorBuilderIterator(VectorBuilder vector, int index) {
      super(index, vector.count);
      this.vector = vector;
      this.modCount = this.vector.modCount();
      this.lastReturned = -1;
      this.updateLeafIterator();
   }

   public final void checkForComodification() {
      if (this.modCount != this.vector.modCount()) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final void add(Object element) {
      this.checkForComodification();
      int insertIndex = this.index;
      VectorBuilder vector = this.vector;
      vector.add(insertIndex, element);
      ++this.index;
      this.size = vector.size();
      this.modCount = vector.modCount();
      // Resetting lastReturned makes a remove or set right after add throw IllegalStateException.
      this.lastReturned = -1;
      this.updateLeafIterator();
   }

   public final void updateLeafIterator() {
      VectorBuilder vector = this.vector;
      Object[] root = vector.root;
      // With no root, all elements sit in the tail, so next and previous read the tail directly.
      if (root == null) {
         this.leafIterator = null;
      } else {
         // Rounds count - 1 down to a multiple of 32: count 70 gives limit 64, leaving elements 64
         // to 69 in the tail, and count 64 gives 32.
         int limit = vector.count - 1 & -32;
         int offset = this.index <= limit ? this.index : limit;
         // Trie depth from the shift at 5 bits per level: shift 5 gives 2 levels.
         int requiredHeight = vector.shift / 5 + 1;
         LeafPathIterator leaf = this.leafIterator;
         // Reuses the existing leaf iterator and grows its path array only when the trie has
         // become deeper.
         if (leaf == null) {
            this.leafIterator = new LeafPathIterator(root, offset, limit, requiredHeight);
         } else {
            leaf.offset = offset;
            leaf.limit = limit;
            leaf.height = requiredHeight;
            Object[] path = leaf.path;
            if (path.length < requiredHeight) {
               path = new Object[requiredHeight];
               leaf.path = path;
            }

            path[0] = root;
            // At the end of the trie, the path is filled for offset - 1, the last trie position,
            // instead of offset.
            leaf.atEnd = offset == limit;
            leaf.fillPath(offset - (leaf.atEnd ? 1 : 0), 1);
         }
      }

   }

   @Override
   public final Object next() {
      this.checkForComodification();
      if (this.hasNext()) {
         int current = this.index;
         this.lastReturned = current;
         LeafPathIterator leaf = this.leafIterator;
         VectorBuilder vector = this.vector;
         if (leaf == null) {
            Object[] tail = vector.tail;
            this.index = current + 1;
            return tail[current];
         }
         if (leaf.hasNext()) {
            this.index++;
            return leaf.next();
         }
         // With the trie exhausted, the tail is read relative to limit: with limit 64, index 66
         // returns tail[2].
         return vector.tail[this.index++ - leaf.limit];
      } else {
         Errors.noSuchElement();
         return null;
      }
   }

   @Override
   public final Object previous() {
      this.checkForComodification();
      if (this.hasPrevious()) {
         int current = this.index;
         this.lastReturned = current - 1;
         LeafPathIterator leaf = this.leafIterator;
         VectorBuilder vector = this.vector;
         if (leaf == null) {
            Object[] tail = vector.tail;
            current--;
            this.index = current;
            return tail[current];
         }
         int limit = leaf.limit;
         // An index past limit means the previous element is still in the tail.
         if (current > limit) {
            Object[] tail = vector.tail;
            current--;
            this.index = current;
            return tail[current - limit];
         }
         current--;
         this.index = current;
         return leaf.previous();
      } else {
         Errors.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      this.checkForComodification();
      if (this.lastReturned == -1) {
         throw new IllegalStateException();
      } else {
         this.vector.remove(this.lastReturned);
         int removedIndex = this.lastReturned;
         int current = this.index;
         // After next, lastReturned is index - 1 and the position moves back onto it; after
         // previous they are equal and the position stays.
         int newIndex = removedIndex < current ? removedIndex : current;
         this.index = newIndex;
         this.size = this.vector.size();
         this.modCount = this.vector.modCount();
         this.lastReturned = -1;
         this.updateLeafIterator();
      }
   }

   @Override
   public final void set(Object element) {
      this.checkForComodification();
      if (this.lastReturned == -1) {
         throw new IllegalStateException();
      } else {
         this.vector.set(this.lastReturned, element);
         this.modCount = this.vector.modCount();
         this.updateLeafIterator();
      }
   }
}
