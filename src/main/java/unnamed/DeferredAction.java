/*
 * Captures the arguments for drawing one week row and replays them as a two-argument callback.
 * invoke takes the Composer from its first argument, ignores the second, and calls
 * MonthCalendar.renderWeekRow with the stored values.
 */
package unnamed;

public final class DeferredAction implements Function2 {
   public final CalendarDate scope;
   public final Dp source;
   public final byte depth;
   public final Color3 style;
   public final short width;
   public final byte height;

   /**
    * depth and height are narrowed to byte and width to short, so out-of-range values wrap; a
    * depth of 200 is stored as -56.
    */
   public DeferredAction(CalendarDate scope, Dp source, int depth, Color3 style, int width, int height) {
      this.scope = scope;
      this.source = source;
      this.depth = (byte) depth;
      this.style = style;
      this.width = (short) width;
      this.height = (byte) height;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      // The lowest bit of width is forced on before the value is spread into the flags passed to
      // renderWeekRow.
      int flags = PuzzleUtils.spreadBits(this.width | 1);
      MonthCalendar.renderWeekRow(this.scope, this.source, this.depth, this.style, composer, flags, this.height);
      return Unit.INSTANCE;
   }
}
