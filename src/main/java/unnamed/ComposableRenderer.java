/*
 * Composable lambda that draws the cage overlay of a cage sudoku. It derives change flags for the
 * transform and size arguments, then either calls CageSudoku.drawCages with the held state and
 * layout or skips the group.
 */
package unnamed;

public final class ComposableRenderer implements Renderer {
   public final CageState state;
   public final r43 layout;

   public ComposableRenderer(CageState state, r43 layout) {
      this.state = state;
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      pi transform = (pi) p0;
      Dp size = (Dp) p1;
      ComposeContext composer = (ComposeContext) p2;
      int changed = (Integer) p3;
      int flags;
      // When neither bit of mask 6 is set, the composer is asked whether the transform changed (4)
      // or not (2). For example, changed = 0 with the transform changed and the size the same
      // gives flags = 4 | 16 = 20, and 20 & 147 = 16, which is not 146, so drawing runs.
      if ((changed & 6) == 0) {
         flags = (composer.changed(transform) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= composer.changedFloat(size.value) ? 32 : 16;
      }

      if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         CageSudoku renderer = CageSudoku.INSTANCE;
         float value = size.value;
         Colour defaultColours = Colour.m;
         Colour colours = ComposeUtils.D(composer);
         renderer.drawCages(transform, this.state, value, colours, this.layout, (mo0) composer,
               (flags & 14) | 196608 | ((flags << 3) & 896));
      } else {
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
