/*
 * Holds nine final layout settings and can create a RtlAwareLayoutNode from them, push them into
 * an existing node, and compare itself with another such element. createState copies the values
 * into a new node, and restoreState passes them to updateLayoutState on a node that already
 * exists. equals and hashCode cover the same nine fields, so equal elements hash alike.
 */
package unnamed;

final class NodeElement extends NodeElementBase {
   public final Layoutable layoutable;
   public final AxisOrientation orientation;
   public final boolean isStartAligned;
   public final boolean isEndAligned;
   public final ValueHolder2 layoutDirectionProvider;
   public final NodeState nodeState;
   public final Lookahead lookahead;
   public final boolean isRtl;
   public final InteractionSourceRef interactionSource;

   public NodeElement(InteractionSourceRef interactionSource, ValueHolder2 layoutDirectionProvider,
                      NodeState nodeState, AxisOrientation orientation,
                      Layoutable layoutable, Lookahead lookahead, boolean isStartAligned, boolean isEndAligned,
                      boolean isRtl) {
      this.layoutable = layoutable;
      this.orientation = orientation;
      this.isStartAligned = isStartAligned;
      this.isEndAligned = isEndAligned;
      this.layoutDirectionProvider = layoutDirectionProvider;
      this.nodeState = nodeState;
      this.lookahead = lookahead;
      this.isRtl = isRtl;
      this.interactionSource = interactionSource;
   }

   @Override
   public final ElementNode createState() {
      // Field names differ on the node side: layoutable goes to density, nodeState to
      // layoutOffset, and interactionSource to layoutNode.
      RtlAwareLayoutNode result = new RtlAwareLayoutNode();
      result.density = this.layoutable;
      result.orientation = this.orientation;
      result.isStartAligned = this.isStartAligned;
      result.isEndAligned = this.isEndAligned;
      result.layoutDirectionProvider = this.layoutDirectionProvider;
      result.layoutOffset = this.nodeState;
      result.lookahead = this.lookahead;
      result.isRtl = this.isRtl;
      result.layoutNode = this.interactionSource;
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         // Only another NodeElement can be equal; an object of a different class with the same
         // values is not.
         if (other == null || NodeElement.class != other.getClass()) {
           result = false;
           return result;
         }

         NodeElement node = (NodeElement) other;
         // layoutable is compared with equals and orientation by identity, so layoutable must be
         // non-null. The four nullable references go through ListUtils2.areEqual.
         if (!this.layoutable.equals(node.layoutable) || this.orientation != node.orientation ||
                 this.isStartAligned != node.isStartAligned || this.isEndAligned != node.isEndAligned ||
                 !ListUtils2.areEqual(this.layoutDirectionProvider, node.layoutDirectionProvider) ||
                 !ListUtils2.areEqual(this.nodeState, node.nodeState) || !ListUtils2.areEqual(this.lookahead, node.lookahead) ||
                 this.isRtl != node.isRtl || !ListUtils2.areEqual(this.interactionSource, node.interactionSource)) {
            result = false;
         }
      }

      return result;
   }
 
   @Override
   public final void restoreState(ElementNode state) {
      RtlAwareLayoutNode node = (RtlAwareLayoutNode) state;
      NodeState layoutOffset = this.nodeState;
      Lookahead lookahead = this.lookahead;
      // The argument order here differs from the constructor: isRtl comes before the two alignment
      // flags.
      node.updateLayoutState(this.interactionSource, this.layoutDirectionProvider, layoutOffset,
              this.orientation, this.layoutable, lookahead, this.isRtl, this.isStartAligned,
              this.isEndAligned);
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running value by 31 before adding the next field.
      // HashUtils.combine folds in the booleans, and a null reference contributes 0, matching the
      // null-tolerant comparisons in equals.
      int hash = this.layoutable.hashCode() * 31;
      int combined = HashUtils.combine(
              HashUtils.combine((this.orientation.hashCode() + hash) * 31, 31, this.isStartAligned),
              31, this.isEndAligned);
      ValueHolder2 provider = this.layoutDirectionProvider;
      int withProvider = (combined + (provider != null ? provider.hashCode() : 0)) * 31;
      NodeState layoutOffset = this.nodeState;
      int withState = (withProvider + (layoutOffset != null ? layoutOffset.hashCode() : 0)) * 31;
      Lookahead lookahead = this.lookahead;
      int withRtl = HashUtils.combine((withState + (lookahead != null ? lookahead.hashCode() : 0)) * 31,
              31, this.isRtl);
      InteractionSourceRef source = this.interactionSource;
      return withRtl + (source != null ? source.hashCode() : 0);
   }
}
