/*
 * Measures nanoseconds elapsed since this class was first initialized, using the monotonic
 * System.nanoTime clock.
 */
package unnamed;

public abstract class Clock {
   public static final long startNanos = System.nanoTime();

   public static long elapsedNanos() {
      return System.nanoTime() - startNanos;
   }
}
