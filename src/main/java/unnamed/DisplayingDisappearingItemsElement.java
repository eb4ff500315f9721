/*
 * Links an ItemAnimator to a DisappearingItemsNode: createState stores the animator on a new node,
 * equals compares animators with ListUtils2.areEqual, and restoreState moves an updated animator
 * into an existing node.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends NodeElementBase {
   public final ItemAnimator animator;

   public DisplayingDisappearingItemsElement(ItemAnimator animator) {
      this.animator = animator;
   }

   @Override
   public UiNode createState() {
      DisappearingItemsNode node = new DisappearingItemsNode();
      node.animator = this.animator;
      return node;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayingDisappearingItemsElement)) {
         return false;
      } else if (!ListUtils2.areEqual(this.animator, ((DisplayingDisappearingItemsElement)other).animator)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public void restoreState(UiNode state) {
      DisappearingItemsNode node = (DisappearingItemsNode)state;
      ItemAnimator current = node.animator;
      ItemAnimator animator = this.animator;
      // The swap runs only when the animator differs and the node is attached; otherwise the node
      // keeps its old animator. The old animator is reset and its back-reference cleared before
      // the new one points at the node, so only the node's current animator refers to it.
      if (!ListUtils2.areEqual(current, animator) && node.node.isAttached) {
         ItemAnimator previous = node.animator;
         previous.reset();
         previous.displayingNode = null;
         animator.getClass();
         animator.displayingNode = node;
         node.animator = this.animator;
      }

   }

   @Override
   public int hashCode() {
      return this.animator.hashCode();
   }

   @Override
   public String toString() {
      return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
   }
}
