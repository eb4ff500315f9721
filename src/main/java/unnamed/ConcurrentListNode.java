/*
 * Lets a node of a lock-free doubly linked list splice itself out once it is removed. The prev and
 * next links live in volatile fields that are read and written through Unsafe offsets, which the
 * static block computes once. unlink walks back past removed predecessors and forward past removed
 * successors. It then CASes the live successor's prev link to the live predecessor and writes that
 * predecessor's next link, starting over if either end was removed in the meantime. Subclasses
 * decide removal through isRemoved.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Node of a doubly linked list whose prev and next links are read and written through Unsafe
 * offsets. A next link holding FlowUtils2.CLOSED is reported as null.
 */
public abstract class ConcurrentListNode {
   public static final int INITIAL_STATE;
   private volatile Object _prev$volatile;
   private volatile Object _next$volatile;
   public static final long PREV_OFFSET;
   public static final long NEXT_OFFSET;

   /**
    * Only prev is set here; next stays null until another node's write through NEXT_OFFSET fills
    * it, so a fresh node counts as the tail and unlink leaves it alone.
    */
   public ConcurrentListNode(ListSegment prev) {
      this._prev$volatile = prev;
   }

   public abstract boolean isRemoved();

   /**
    * A node with no successor, including one whose next holds the closed marker, is the tail and
    * is never spliced out; the method returns at once.
    */
   public final void unlink() {
      if (this.getNext() == null) {
         return;
      }

      retry:
      while (true) {
         Unsafe unsafe = UnsafeHolder.UNSAFE;
         long prevOffset = PREV_OFFSET;
         ConcurrentListNode prev;
         // skip predecessors that are removed themselves
         for (prev = (ConcurrentListNode) unsafe.getObjectVolatile(this, prevOffset); prev != null && prev.isRemoved(); prev = (ConcurrentListNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, prevOffset)) {
         }

         ConcurrentListNode candidate = this.getNext();

         while (true) {
            ConcurrentListNode next = candidate;
            // skip successors that are removed, but stop at the tail
            if (next.isRemoved()) {
               // A removed successor is skipped only if it has a successor of its own, so a
               // removed tail becomes the splice target rather than leaving next null.
               candidate = next.getNext();
               if (candidate != null) {
                  continue;
               }
            }

            while (true) {
               Object current = UnsafeHolder.UNSAFE.getObjectVolatile(next, prevOffset);
               // If the successor's prev was already cleared by clearPrev, it stays null rather
               // than being pointed back at a predecessor.
               ConcurrentListNode replacement = (ConcurrentListNode) current == null ? null : prev;
               Unsafe casUnsafe;
               do {
                  casUnsafe = UnsafeHolder.UNSAFE;
                  // The CAS is retried only while the successor's prev still holds the value read;
                  // if another thread changed it, control drops back to re-read it.
                  if (casUnsafe.compareAndSwapObject(next, PREV_OFFSET, current, replacement)) {
                     if (prev != null) {
                        casUnsafe.putObjectVolatile(prev, NEXT_OFFSET, next);
                     }

                     // A node on either side may have been removed after the splice, leaving a
                     // link to a dead node, so the whole search runs again.
                     if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                        continue retry;
                     }

                     return;
                  }
               } while (casUnsafe.getObjectVolatile(next, prevOffset) == current);
            }
         }
      }
   }

   /**
    * With prev null, a later unlink from a successor stops walking back at this node and gives its
    * successor a null prev.
    */
   public final void clearPrev() {
      UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
   }

   public final ConcurrentListNode getNext() {
      Object next = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
      return next == FlowUtils2.CLOSED ? null : (ConcurrentListNode) next;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      INITIAL_STATE = 0;

      try {
         Unsafe unsafe = UnsafeHolder.UNSAFE;
         // The offsets are looked up by field name, so renaming either field makes class
         // initialisation fail.
         NEXT_OFFSET = unsafe.objectFieldOffset(ConcurrentListNode.class.getDeclaredField("_next$volatile"));
         PREV_OFFSET = unsafe.objectFieldOffset(ConcurrentListNode.class.getDeclaredField("_prev$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
