/*
 * Answers input and resume callbacks by visiting ancestor nodes under ANCESTOR_KEY.
 */
package unnamed;

import java.util.Objects;

public final class LifecycleHandler extends Node implements TapListener {
   public NodeVisitor handler;

   @Override
   public final void handleEvent(InputEventScope pointerEvent) {
      ObjectUtils.visitAncestors(this, InputEventHandler.ANCESTOR_KEY, new NodeVisitor((byte) 9));
      // Throws NullPointerException when handler is unset, after the ancestor visit has run.
      Objects.requireNonNull(this.handler);
   }

   @Override
   public final void onResume() {
      ObjectUtils.visitAncestors(this, InputEventHandler.ANCESTOR_KEY, new NodeVisitor((byte) 10));
   }
}
