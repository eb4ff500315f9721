/*
 * Completable that is attached to a parent at construction and always reports itself as resolved.
 * The constructor decides its completed flag by following linked-node handles stored at
 * AbstractCompletable.OFFSET from job to job. The flag is set if a completed job turns up along
 * that chain.
 */
package unnamed;

import sun.misc.Unsafe;

public class ResolvedCompletable extends AbstractCompletable {
   public final boolean completed;

   public ResolvedCompletable(Pager parent) {
      // The argument true is passed to the base constructor before the parent is set.
      super(true);
      boolean result = true;
      this.setSource(parent);
      Unsafe unsafe = UnsafeAccess.UNSAFE;
      long offset = AbstractCompletable.OFFSET;
      ChildHandle handle = (ChildHandle)unsafe.getObjectVolatile(this, offset);
      ResumeBase node;
      if (handle instanceof LinkedNode) {
         node = (LinkedNode)handle;
      } else {
         node = null;
      }

      // Walk up the chain of parents until one is completed or the chain ends.
      search: {
         if (node != null) {
            for(AbstractCompletable current = node.getTarget(); !current.isCompleted(); current = node.getTarget()) {
               handle = (ChildHandle)UnsafeAccess.UNSAFE.getObjectVolatile(current, offset);
               if (handle instanceof LinkedNode) {
                  node = (LinkedNode)handle;
               } else {
                  node = null;
               }

               if (node == null) {
                  break search;
               }
            }

            // Reached only when a job in the chain reports isCompleted as true.
            this.completed = result;
            return;
         }
      }

      // Reached when this job's handle is not a linked node or the chain ends before a completed
      // job.
      result = false;
      this.completed = result;
   }

   @Override
   public final boolean isCompleted() {
      return this.completed;
   }

   @Override
   public final boolean isResolved() {
      return true;
   }
}
