/*
 * Holds one ratio and hands it to a node: e() builds a fresh AspectRatioNode carrying it, and f()
 * writes it into an existing node, so either path leaves the node's s equal to this value.
 */
package unnamed;

final class AspectRatio extends wp1 {
   public final float aspectRatio;

   public AspectRatio(float aspectRatio) {
      this.aspectRatio = aspectRatio;
      // NaN also fails this test, so it reaches iy0.a just as zero and negative values do.
      if (aspectRatio > 0.0F) {
         return;
      }
      iy0.a("aspectRatio " + aspectRatio + " must be > 0");
   }

   @Override
   public final qp1 e() {
      AspectRatioNode node = new AspectRatioNode();
      node.s = this.aspectRatio;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         AspectRatio that = other instanceof AspectRatio ? (AspectRatio)other : null;
         if (that != null && this.aspectRatio == that.aspectRatio) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final void f(qp1 node) {
      ((AspectRatioNode)node).s = this.aspectRatio;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.aspectRatio) * 31 + 1237;
   }
}
