/*
 * Wraps a three-argument callback as a node element: createState builds a MeasureNode whose
 * measure block is the callback, and restoreState writes the current callback into an existing
 * node instead of building a new one.
 */
package unnamed;

final class AnimatorRefElement extends NodeElementBase {
   public final Callback3 animator;

   public AnimatorRefElement(Callback3 animator) {
      this.animator = animator;
   }

   @Override
   public UiNode createState() {
      MeasureNode node = new MeasureNode();
      node.measureBlock = this.animator;
      return node;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean sameType = other instanceof AnimatorRefElement;
         boolean same = false;
         if (!sameType) {
            return false;
         } else {
            Callback3 own = this.animator;
            Callback3 others = ((AnimatorRefElement)other).animator;
            sameType = same;
            // Two elements match only when they hold the very same callback instance, because the
            // callbacks are compared by reference rather than with equals.
            if (own == others) {
               sameType = true;
            }

            return sameType;
         }
      }
   }

   @Override
   public void restoreState(UiNode state) {
      ((MeasureNode)state).measureBlock = this.animator;
   }

   @Override
   public int hashCode() {
      return this.animator.hashCode();
   }
}
