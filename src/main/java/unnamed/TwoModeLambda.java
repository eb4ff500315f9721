/*
 * The constructor picks one of two behaviours. In mode 0 the class tracks whether a drag event is
 * taken, with threshold as an angle limit and target a ce2 flag. In mode 1 it advances an na3
 * transition for each frame time, with threshold as a duration scale.
 */
package unnamed;

public final class TwoModeLambda implements qn0 {
   public final byte mode;
   public final float threshold;
   public final Object target;

   public TwoModeLambda(float threshold, ce2 missTracker) {
      this.mode = 0;
      this.threshold = threshold;
      this.target = missTracker;
   }

   public TwoModeLambda(na3 transition, float durationScale) {
      this.mode = 1;
      this.target = transition;
      this.threshold = durationScale;
   }

   @Override
   public final Object i(Object p1) {
      byte mode = this.mode;
      boolean result = false;
      float threshold = this.threshold;
      Object target = this.target;
      switch (mode) {
         case 0:
            {
               ce2 flag = (ce2) target;
               DragEvent event = (DragEvent) p1;
               boolean isWaiting = ss.j(event.getStatus(), "waiting");
               boolean inRange = false;
               if (event.getOrientation() != null) {
                  pz1 orientation = event.getOrientation();
                  // Horizontal drags are in range when threshold is at most 30, other orientations
                  // when it is above 30 and at most 90. For example, 45 with a non-horizontal drag
                  // is in range.
                  if (orientation == pz1.Horizontal ? threshold <= 30.0F :
                      threshold > 30.0F && threshold <= 90.0F) {
                     inRange = true;
                  }
               }
               // Once flag.e is true it stays true; it first turns true only for a waiting event
               // that is in range, and the callback returns its negation.
               if (!flag.e && (!isWaiting || !inRange)) {
                  result = false;
               } else {
                  result = true;
               }
               flag.e = result;
               return !result;
            }
         default:
            {
               na3 transition = (na3) target;
               long frameTime = (Long) p1;
               boolean finished = transition.g();
               LongStateHolder startTime = transition.h;
               if (!finished) {
                  // Long.MIN_VALUE marks that no start has been set, so the first frame records
                  // its time as the start and sets the transition's flag to true.
                  if (startTime.h() == Long.MIN_VALUE) {
                     startTime.i(frameTime);
                     ((c12) transition.a.e).setValue(Boolean.TRUE);
                  }
                  long playTime = frameTime - startTime.h();
                  // A non-zero scale divides the elapsed time, so 1000 with scale 2 passes 500.0
                  // to lm1.N. A scale of 0 keeps the raw time and passes true to h.
                  if (threshold != 0.0F) {
                     playTime = lm1.N((double) playTime / threshold);
                  }
                  if (transition.b == null) {
                     transition.g.i(playTime);
                  }
                  transition.h(playTime, threshold == 0.0F);
               }
               return fe3.a;
            }
      }
   }
}
