/*
 * Window-insets wrapper that supplies system-gesture, mandatory-gesture and tappable-element
 * insets. Each one is converted from the platform WindowInsets on first request, and the converted
 * Spacing is cached in a field.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsConsumerApi30 extends DisplayCutoutInsets {
   // Lazily read from the platform insets.
   public Spacing systemGestureInsets = null;
   public Spacing mandatoryGestureInsets = null;
   public Spacing tappableElementInsets = null;

   public InsetsConsumerApi30(Config config, WindowInsets impl) {
      super(config, impl);
   }

   @Override
   public Spacing getMandatoryGestureInsets() {
      Spacing insets = this.mandatoryGestureInsets;
      // Null means not yet read. Once set, later calls return the same cached object without
      // asking the platform again.
      if (insets == null) {
         insets = Spacing.of(this.platformInsets.getMandatorySystemGestureInsets());
         this.mandatoryGestureInsets = insets;
      }

      return insets;
   }

   @Override
   public Spacing getSystemGestureInsets() {
      Spacing insets = this.systemGestureInsets;
      if (insets == null) {
         insets = Spacing.of(this.platformInsets.getSystemGestureInsets());
         this.systemGestureInsets = insets;
      }

      return insets;
   }

   @Override
   public Spacing getTappableElementInsets() {
      Spacing insets = this.tappableElementInsets;
      if (insets == null) {
         insets = Spacing.of(this.platformInsets.getTappableElementInsets());
         this.tappableElementInsets = insets;
      }

      return insets;
   }

   @Override
   public Config inset(int left, int top, int right, int bottom) {
      // Insets the platform object and wraps the result as a fresh Config, passing null as the
      // second argument, so the values cached here are not carried over.
      return Config.wrap(this.platformInsets.inset(left, top, right, bottom), null);
   }

   /** Does nothing. */
   @Override
   public void setStableInsets(Spacing insets) {
   }
}
