/*
 * Holds semaphore settings read through SystemProperties under kotlinx.coroutines.semaphore keys,
 * plus four LiteralParser markers named PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {
   public static final int maxSpinCycles = SystemProperties.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
   /**
    * Declared after maxSpinCycles, so static initialization has already set the value this copies.
    */
   public static final int MAX_SPIN_CYCLES = maxSpinCycles;
   public static final LiteralParser PERMIT = new LiteralParser("PERMIT", (byte) 3);
   public static final LiteralParser TAKEN = new LiteralParser("TAKEN", (byte) 3);
   public static final LiteralParser BROKEN = new LiteralParser("BROKEN", (byte) 3);
   public static final LiteralParser CANCELLED = new LiteralParser("CANCELLED", (byte) 3);
   public static final int segmentSize = SystemProperties.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
