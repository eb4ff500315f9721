/*
 * Compose content that sizes a canvas to a grid of columns by rows square cells and hands it a
 * GridPainter. The cell size comes from the box's constraints; the painter is built from that size
 * and all eight stored values, remembered in the composer, and rebuilt only when one of those
 * inputs reports a change. The constructor only stores what compose reads.
 */
package unnamed;

public final class PuzzleCanvasContent implements CellFunction {
   public final WordLayout grid;
   public final BoardHighlight zoom;
   public final long focusCell;
   public final LazyValue2 palette;
   public final Colour theme;
   public final TextLayoutFactory sizeModifier;
   public final ListItemAnimState colors;
   public final SelectionStyle callbacks;

   public PuzzleCanvasContent(WordLayout grid, BoardHighlight zoom, long focusCell, LazyValue2 palette, Colour theme, TextLayoutFactory sizeModifier, ListItemAnimState colors, SelectionStyle callbacks) {
      super();
      this.grid = grid;
      this.zoom = zoom;
      this.focusCell = focusCell;
      this.palette = palette;
      this.theme = theme;
      this.sizeModifier = sizeModifier;
      this.colors = colors;
      this.callbacks = callbacks;
   }

   @Override
   public final Object compose(Object var1, Object var2, Object var3) {
      BoxConstraintsScope scope = (BoxConstraintsScope)var1;
      Composer composer = (Composer)var2;
      int dirty = (Integer)var3;
      // When neither bit 2 nor bit 4 is set yet, the scope is checked: 4 marks it changed, 2
      // unchanged.
      if ((dirty & 6) == 0) {
         dirty |= composer.changed(scope) ? 4 : 2;
      }

      // (dirty & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear; otherwise
      // shouldExecute gets true as its second argument.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         float maxHeight = scope.maxHeight();
         WordLayout grid = this.grid;
         int columns = grid.columns;
         int rows = grid.rows;
         float columnCount = (float)columns;
         Dp byHeight = new Dp(maxHeight / (float)rows);
         float maxWidth = scope.maxWidth();
         float rowCount = (float)rows;
         Dp byWidth = new Dp(maxWidth / columnCount);
         float rowHeight = WordWheelGame.ROW_HEIGHT;
         // Cells are square: with maxHeight 300 over 5 rows and maxWidth 400 over 8 columns the
         // candidates are 60 and 50, so cellSize is 50 unless ROW_HEIGHT is smaller, and the size
         // passed on is 400 by 250.
         Comparable smallest = FlowUtils2.minOfThree(byHeight, byWidth, new Dp(rowHeight));
         Comparable zero = new Dp(0.0F);
         // smallest cell size, but never below zero
         float cellSize = ((Dp)(smallest.compareTo(zero) < 0 ? zero : smallest)).value;
         Modifier modifier = RectUtils.insetXY(Size2.size(NoOpModifier.INSTANCE, columnCount * cellSize, rowCount * cellSize), columns, rows);
         // The non-short-circuit | makes every changed check run on each pass, so the composer
         // sees the same checks in the same order.
         boolean changed = composer.changedInstance(grid) | composer.changedFloat(cellSize);
         BoardHighlight zoom = this.zoom;
         changed = changed | composer.changedInstance(zoom);
         long focusCell = this.focusCell;
         changed = changed | composer.changedLong(focusCell);
         LazyValue2 palette = this.palette;
         changed = changed | composer.changed(palette);
         Colour theme = this.theme;
         changed = changed | composer.changedInstance(theme);
         TextLayoutFactory sizeModifier = this.sizeModifier;
         changed = changed | composer.changed(sizeModifier);
         ListItemAnimState colors = this.colors;
         changed = changed | composer.changed(colors);
         SelectionStyle callbacks = this.callbacks;
         changed = changed | composer.changed(callbacks);
         Object painter = composer.rememberedValue();
         if (changed || painter == Empty.MARKER) {
            GridPainter gridPainter = new GridPainter(grid, cellSize, zoom, focusCell, palette, theme, sizeModifier, colors, callbacks);
            composer.updateRememberedValue(gridPainter);
            painter = gridPainter;
         }

         Draw.canvas(modifier, (SuspendFunction1)painter, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
