/*
 * Gives a PointerHoverIconNode the shared default hover icon, which is read from
 * IndexUtils.defaultIcon rather than stored on the element. Every instance therefore hashes alike.
 * The 1237 added in hashCode is Boolean.hashCode(false), matching the fixed
 * overrideDescendants=false that toString shows.
 */
package unnamed;

public final class PointerHoverIconModifierElement extends NodeElementBase {
   @Override
   public UiNode createState() {
      PointerHoverIconNode node = new PointerHoverIconNode();
      node.icon = IndexUtils.defaultIcon;
      return node;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PointerHoverIconModifierElement) {
         HoverIcon icon = IndexUtils.defaultIcon;
         if (icon.equals(icon)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void restoreState(UiNode state) {
      PointerHoverIconNode node = (PointerHoverIconNode)state;
      HoverIcon icon = IndexUtils.defaultIcon;
      // The icon is replaced only when it changed, and it is displayed at once only while the node
      // is hovered.
      if (!ListUtils2.areEqual(node.icon, icon)) {
         node.icon = icon;
         if (node.isHovered) {
            node.displayIcon();
         }
      }

   }

   @Override
   public int hashCode() {
      return IndexUtils.defaultIcon.hashCode() * 31 + 1237;
   }

   @Override
   public String toString() {
      return "PointerHoverIconModifierElement(icon=" + IndexUtils.defaultIcon + ", overrideDescendants=false)";
   }
}
