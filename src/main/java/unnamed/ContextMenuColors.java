/*
 * Immutable set of five packed colour values for a context menu: background, text and icon, plus
 * disabled text and disabled icon. equals compares the fields pairwise through
 * ColorEquality.equal. hashCode folds them in declaration order with multiplier 31, and toString
 * renders each one through Color2.describe.
 */
package unnamed;

public final class ContextMenuColors {
   public final long backgroundColor;
   public final long textColor;
   public final long iconColor;
   public final long disabledTextColor;
   public final long disabledIconColor;

   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   @Override
   public final boolean equals(Object other) {
      // The result is true for the same instance and false for null or any other type; otherwise
      // all five colours must match.
      boolean same = true;
      if (this != other) {
         if (other != null && other instanceof ContextMenuColors) {
            ContextMenuColors colors = (ContextMenuColors) other;
            int stable = Color2.stable;
            if (!ColorEquality.equal(this.backgroundColor, colors.backgroundColor) || !ColorEquality.equal(this.textColor, colors.textColor) || !ColorEquality.equal(this.iconColor, colors.iconColor) || !ColorEquality.equal(this.disabledTextColor, colors.disabledTextColor) || !ColorEquality.equal(this.disabledIconColor, colors.disabledIconColor)) {
               same = false;
            }

            return same;
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      int stable = Color2.stable;
      // The hash starts from backgroundColor's hash times 31. It threads textColor, iconColor and
      // disabledTextColor through TextBuilder.hashWith with factor 31, then adds
      // disabledIconColor's hash unmultiplied, so equal fields give equal hashes as equals
      // requires.
      return Long.hashCode(this.disabledIconColor) + TextBuilder.hashWith(TextBuilder.hashWith(TextBuilder.hashWith(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
   }

   @Override
   public final String toString() {
      String background = Color2.describe(this.backgroundColor);
      String text = Color2.describe(this.textColor);
      String icon = Color2.describe(this.iconColor);
      String disabledText = Color2.describe(this.disabledTextColor);
      String disabledIcon = Color2.describe(this.disabledIconColor);
      // The text is assembled in three chained helper calls, giving
      // ContextMenuColors(backgroundColor=…, textColor=…, iconColor=…, disabledTextColor=…,
      // disabledIconColor=…).
      StringBuilder builder = Strings.start("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
      TextBuilder.appendAll(builder, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
      return TextBuilder.finish(builder, disabledIcon, ")");
   }
}
