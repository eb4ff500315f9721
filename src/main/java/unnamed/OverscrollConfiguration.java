/*
 * Value object holding a glow colour fixed at creation and four zero padding values. equals
 * accepts only this exact class and compares the colour with ColorEquality.equal and the padding
 * with its own equals. hashCode and toString combine the same two fields.
 */
package unnamed;

public final class OverscrollConfiguration {
   public final long glowColor = FloatMath.color(4284900966L);
   public final SelectionColors drawPadding = new SelectionColors(0.0F, 0.0F, 0.0F, 0.0F);

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this != other) {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // A null argument yields a null class here, so it compares unequal without a separate
         // check.
         if (!OverscrollConfiguration.class.equals(otherClass)) {
            return false;
         }

         OverscrollConfiguration configuration = (OverscrollConfiguration) other;
         int stable = Color2.stable;
         if (!ColorEquality.equal(this.glowColor, configuration.glowColor) || !this.drawPadding.equals(configuration.drawPadding)) {
            same = false;
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      int stable = Color2.stable;
      // The hash is the glow colour's hash times 31, plus the padding's hash.
      return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
   }

   @Override
   public final String toString() {
      String glow = Color2.describe(this.glowColor);
      SelectionColors padding = this.drawPadding;
      StringBuilder builder = new StringBuilder("OverscrollConfiguration(glowColor=");
      builder.append(glow);
      builder.append(", drawPadding=");
      builder.append(padding);
      builder.append(")");
      return builder.toString();
   }
}
