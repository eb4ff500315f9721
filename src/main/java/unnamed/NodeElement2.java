/*
 * Carries the inputs of a text layout node: text, style, font resolver, layout callback, line
 * limits, wrapping, overflow and a color producer. createState builds a new TextLayoutNode from
 * them. restoreState pushes them into an existing node, working out whether style or text changed
 * before passing layout and span results to applyMeasure. equals and hashCode decide when two
 * elements count as the same.
 */
package unnamed;

/**
 * Element that creates a text layout node and updates it when its inputs change.
 */
public final class NodeElement2 extends StateHolder2 {

   public final AnnotatedText text;
   public final Style style;
   public final FontResolver fontResolver;
   public final SuspendFunction1 layoutCallback;
   public final int maxLines;
   public final boolean softWrap;
   public final int minLines;
   public final int overflow;
   public final ColorProducer resolver;

   public NodeElement2(AnnotatedText text, Style style, FontResolver fontResolver, SuspendFunction1 layoutCallback, int maxLines, boolean softWrap, int minLines, int overflow, ColorProducer resolver) {
      this.text = text;
      this.style = style;
      this.fontResolver = fontResolver;
      this.layoutCallback = layoutCallback;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.minLines = minLines;
      this.overflow = overflow;
      this.resolver = resolver;
   }

   @Override
   public final Node createState() {
      ColorProducer resolver = this.resolver;
      TextLayoutNode node = new TextLayoutNode(this.text, this.style, this.fontResolver, this.layoutCallback, this.maxLines, this.softWrap, this.minLines, this.overflow, null, resolver);
      return node;
   }

   /**
    * resolver is compared in equals but left out of hashCode, so elements that differ only in
    * resolver share a hash code. layoutCallback is compared by reference.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NodeElement2) {
            NodeElement2 that = (NodeElement2)other;
            if(this.text.equals(that.text) && ListUtils2.safeEquals(this.style, that.style) && ListUtils2.safeEquals(this.fontResolver, that.fontResolver) && this.layoutCallback == that.layoutCallback && this.maxLines == that.maxLines && this.softWrap == that.softWrap && this.minLines == that.minLines && this.overflow == that.overflow && ListUtils2.safeEquals(this.resolver, that.resolver)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final void restoreState(Node state) {
      TextLayoutNode node = (TextLayoutNode)state;
      Style current = node.style;
      boolean styleChanged;
      // Only the span style decides styleChanged. The same reference, or a different style with
      // equal span style, counts as unchanged, and any other difference reaches the node only
      // through computeLayout.
      if(this.style != current) {
         Style style = this.style;
         if(!style.spanStyle.equalsStyle(current.spanStyle)) {
            styleChanged = true;
         } else {
            styleChanged = false;
         }
      } else {
         // Throws NullPointerException for a null style, so style must be non-null on both paths.
         this.style.getClass();
         styleChanged = false;
      }

      boolean textChanged = node.updateText(this.text);
      int maxLines = this.maxLines;
      ColorProducer resolver = this.resolver;
      // Java evaluates arguments left to right, so after updateText above the layout is computed
      // and then the spans, before applyMeasure receives all four results.
      node.applyMeasure(styleChanged, textChanged, node.computeLayout(this.style, this.overflow, this.minLines, this.softWrap, this.fontResolver, maxLines, resolver), node.computeSpans(this.layoutCallback, null));
   }

   public int hashCode() {
      int textHash = this.text.hashCode() * 31;
      int hash = Strings.combineObject(this.style, textHash, 31);
      int resolverHash = this.fontResolver.hashCode();
      int combined = (hash + resolverHash) * 31;
      SuspendFunction1 callback = this.layoutCallback;
      hash = 0;
      // A null layoutCallback adds 0 to the hash.
      if(callback != null) {
         hash = callback.hashCode();
      }

      hash = (combined + hash) * 31;
      hash = Strings.combineInt(this.maxLines, hash, 31);
      // 28629151 is 31^5, so the final multiply equals five further 31-steps that each add
      // nothing.
      return ((Strings.combineBoolean(hash, 31, this.softWrap) + this.minLines) * 31 + this.overflow) * 28629151;
   }
}
