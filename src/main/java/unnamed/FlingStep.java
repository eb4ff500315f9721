/*
 * Reports whether a fling has ended. Once scroller.finished is set, it is returned without further
 * work. Otherwise each call updates the scroller, advances the clock from the frame time, and
 * stores finished as the scroller being no longer active at that time plus the clock's offset.
 */
package unnamed;

public final class FlingStep implements StepCondition {
   public final ValueSource scroller;
   public final FlingClock velocity;

   public FlingStep(ValueSource scroller, FlingClock velocity) {
      this.scroller = scroller;
      this.velocity = velocity;
   }

   @Override
   public boolean isFinished() {
      ValueSource scroller = this.scroller;
      boolean finished = scroller.finished;
      if (!finished) {
         scroller.update();
         long frameTime = scroller.frameTime;
         FlingClock velocity = this.velocity;
         long time = velocity.time = FlingClock.advance(frameTime, velocity.time);
         return scroller.finished = !scroller.isActive(scroller.target, time + velocity.offset);
      }

      return finished;
   }
}
