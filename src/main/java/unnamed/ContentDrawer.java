/*
 * Captures the arguments for ShikakuPuzzle.drawContent at construction and replays them whenever f
 * is called with a composer, so the same drawing can be re-run with identical inputs.
 */
package unnamed;

public final class ContentDrawer implements un0 {
   public final ShikakuPuzzle layout;
   public final float elevation;
   public final int width;
   public final int height;
   public final long durationNanos;
   public final Integer tint;
   public final Modifier4 modifier;
   public final byte flags;

   public ContentDrawer(ShikakuPuzzle layout, float elevation, int width, int height, long durationNanos, Integer tint, Modifier4 modifier, int changedFlags, int flags) {
      super();
      this.layout = layout;
      this.elevation = elevation;
      this.width = width;
      this.height = height;
      this.durationNanos = durationNanos;
      this.tint = tint;
      this.modifier = modifier;
      // The narrowing cast keeps only the low 8 bits of flags, so bits above 255 are lost before
      // drawContent sees them.
      this.flags = (byte)flags;
   }

   @Override
   public final Object f(Object composer, Object changed) {
      mo0 composerValue = (mo0)composer;
      ((Integer)changed).intValue();
      // The mask handed to drawContent is a fixed constant passed through PuzzleUtils.spreadBits;
      // the incoming changed value is only cast, not forwarded.
      int updatedFlags = PuzzleUtils.spreadBits(1572865);
      this.layout.drawContent(this.elevation, this.width, this.height, this.durationNanos, this.tint, this.modifier, composerValue, updatedFlags, this.flags);
      return fe3.a;
   }
}
