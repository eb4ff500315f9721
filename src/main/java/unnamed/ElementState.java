/*
 * Mutable per-owner record holding a weight, an animation handle and a start time.
 */
package unnamed;

public final class ElementState {
   public final SwitchLambda2 owner;
   public float weight;
   public AnimationHandle animation;
   public long startTime;

   public ElementState(SwitchLambda2 owner) {
      super();
      this.owner = owner;
      this.startTime = ex.b(0, 0, 0, 15);
   }
}
