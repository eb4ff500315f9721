/*
 * A node that passes each tap event it receives straight to its handler, unchanged.
 */
package unnamed;

public final class ClickListener extends Node implements TapListener {
   public final ActionFunction handler;

   public ClickListener(ActionFunction handler) {
      this.handler = handler;
   }

   @Override
   public final void handleEvent(NullableSource event) {
      this.handler.invoke(event);
   }
}
