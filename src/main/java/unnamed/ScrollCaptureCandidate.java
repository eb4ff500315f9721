/*
 * An immutable record of a scroll-capture candidate, holding its node, depth, viewport bounds and
 * coordinates. toString prints all four.
 */
package unnamed;

public final class ScrollCaptureCandidate {
   public final AccessibilityNode node;
   public final int depth;
   public final Rect2 viewportBounds;
   public final Event2 coordinates;

   public ScrollCaptureCandidate(AccessibilityNode node, int depth, Rect2 viewportBounds, Event2 coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBounds = viewportBounds;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ScrollCaptureCandidate(node=");
      builder.append(this.node);
      builder.append(", depth=");
      builder.append(this.depth);
      // The text labels these bounds viewportBoundsInWindow, even though the field is named
      // viewportBounds.
      builder.append(", viewportBoundsInWindow=");
      builder.append(this.viewportBounds);
      builder.append(", coordinates=");
      builder.append(this.coordinates);
      builder.append(")");
      return builder.toString();
   }
}
