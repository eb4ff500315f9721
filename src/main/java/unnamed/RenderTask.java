/*
 * Compose callback that draws a StreakBar with the captured columns, rows, seed, label, modifier,
 * enabled flag, scale and mode. The incoming changed argument is only unboxed. The stored flags,
 * with bit 0 forced on, go through PuzzleUtils.spreadBits and are passed on, and the call always
 * returns Unit.
 */
package unnamed;

public final class RenderTask implements Callback2 {
   public final int columns;
   public final int rows;
   public final long seed;
   public final String label;
   public final Modifier4 modifier;
   public final boolean enabled;
   public final float scale;
   public final int flags;
   public final byte mode;

   public RenderTask(int columns, int rows, long seed, String label, Modifier4 modifier, boolean enabled, float scale, int flags, int mode) {
      this.columns = columns;
      this.rows = rows;
      this.seed = seed;
      this.label = label;
      this.modifier = modifier;
      this.enabled = enabled;
      this.scale = scale;
      this.flags = flags;
      this.mode = (byte)mode;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).intValue();
      TrainingScreensKt.StreakBar(this.columns, this.rows, this.seed, this.label, this.modifier, this.enabled, this.scale, composer, PuzzleUtils.spreadBits(this.flags | 1), this.mode);
      return kotlin.Unit.INSTANCE;
   }
}
