/*
 * An immutable result of a measure pass. It holds the measured width and height, an attribute map,
 * an enter handler that callers fetch, and an exit handler. The getters return the stored values
 * unchanged; apply() is the only step with an effect.
 */
package unnamed;

import java.util.Map;

public final class LayoutSnapshot implements LayoutResult {
   public final int width;
   public final int height;
   public final Map attributes;
   public final ChangeListener enterHandler;
   public final ChangeListener exitHandler;
   public final MeasureOwner owner;

   public LayoutSnapshot(int width, int height, Map attributes, ChangeListener enterHandler, ChangeListener exitHandler, MeasureOwner owner) {
      super();
      this.width = width;
      this.height = height;
      this.attributes = attributes;
      this.enterHandler = enterHandler;
      this.exitHandler = exitHandler;
      this.owner = owner;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final Map getAttributes() {
      return this.attributes;
   }

   @Override
   public final ChangeListener getEnterHandler() {
      return this.enterHandler;
   }

   @Override
   public final void apply() {
      // The owner's placementScope is read when apply() runs, not when the snapshot is built. The
      // exit handler therefore receives the scope the owner holds at that moment.
      this.exitHandler.invoke(this.owner.placementScope);
   }
}
