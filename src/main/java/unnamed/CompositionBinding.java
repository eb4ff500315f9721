/*
 * Composable callback that redraws one slot: on invoke it casts the composer, checks that the
 * changed argument is an Integer, and asks the stored CodeBreakerTower to render the stored index
 * and flags byte.
 */
package unnamed;

public final class CompositionBinding implements BiFunction {
   public final CodeBreakerTower layoutHolder;
   public final int index;
   public final byte flags;

   public CompositionBinding(CodeBreakerTower layoutHolder, int index, int flags, int mask) {
      this.layoutHolder = layoutHolder;
      this.index = index;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int key = RecomposeScopeImplKt.updateChangedFlags(433);
      this.layoutHolder.renderSlotNumber(this.index, this.flags, (lm) composer, key);
      return Unit.INSTANCE;
   }
}
