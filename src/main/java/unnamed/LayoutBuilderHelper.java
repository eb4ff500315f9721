/*
 * Turns off the StaticLayout builder option that measures line width from glyph bounds.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class LayoutBuilderHelper {
   public static void disableBoundsForWidth(StaticLayout.Builder builder) {
      builder.setUseBoundsForWidth(false);
   }
}
