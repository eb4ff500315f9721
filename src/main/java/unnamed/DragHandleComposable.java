/*
 * Composes a minesweeper board inside box constraints. It derives a cell side from the available
 * space, measures digit text layouts, and then layers a cell grid, a selection highlight, pointer
 * input and a draw callback onto one modifier. The digit layouts, the pointer handler and the
 * drawer are each remembered in the composer and rebuilt only when the values they depend on
 * change. Remembered slots are positional, so the three rememberedValue reads must stay in the
 * same order on every composition.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class DragHandleComposable implements Function3 {
   public final MinesBoard size;
   public final DensityScope density;
   public final BoardInfo alignment;
   public final boolean enabled;
   public final StateDebouncer dragState;
   public final MutableState onDrag;
   public final Pair onDragStart;
   public final BoardHighlight shape;
   public final long offset;
   public final LazyValue2 modifier;
   public final boolean reversed;
   public final ListItemAnimState layout;
   public final TextLayoutFactory colors;
   public final MutableState onTap;
   public final MutableState selectedIndex;
   
   public DragHandleComposable(MinesBoard _size, DensityScope _density, BoardInfo _alignment, boolean _enabled, StateDebouncer _dragState, MutableState _onDrag, Pair _onDragStart, BoardHighlight _shape, long _offset, LazyValue2 _modifier, boolean _reversed, ListItemAnimState _layout, TextLayoutFactory _colors, MutableState _onTap, MutableState _selectedIndex) {
      this.size = _size;
      this.density = _density;
      this.alignment = _alignment;
      this.enabled = _enabled;
      this.dragState = _dragState;
      this.onDrag = _onDrag;
      this.onDragStart = _onDragStart;
      this.shape = _shape;
      this.offset = _offset;
      this.modifier = _modifier;
      this.reversed = _reversed;
      this.layout = _layout;
      this.colors = _colors;
      this.onTap = _onTap;
      this.selectedIndex = _selectedIndex;
   }
   
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      BoxConstraintsScope scope = (BoxConstraintsScope) p1;
      Composer composer = (Composer) p2;
      int changed = (Integer) p3;
      // When the low bits of changed say nothing about scope, it is compared now. The result is
      // recorded as 4 if it changed or 2 if it did not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The body runs unless the flags masked with 0x13 equal 18, the case where scope is known
      // unchanged and skipping is allowed.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         MinesBoard size = this.size;
         int cols = size.columns;
         int rows = size.rows;
         // The returned side is used as the cell size: the grid is cols times that wide and rows
         // times that tall. For example, 9 by 16 cells at 20 dp gives 180 by 320 dp.
         float minSide = ComposeUtils2.computeMeasuredSize(scope, cols, rows);
         DensityScope density = this.density;
         float sidePx = density.dpToPx(minSide);
         boolean sideChanged = composer.changed(sidePx);
         Object digits = composer.rememberedValue();
         EmptyMarker empty = Remembered.EMPTY;
         // Digit layouts depend on the pixel side, so they are re-measured when it changes or when
         // the slot still holds the empty marker on the first composition.
         if (sideChanged || digits == empty) {
            MinesGame game = MinesGame.INSTANCE;
            digits = MinesGame.measureDigits(this.colors, sidePx, density);
            composer.updateRememberedValue(digits);
         }

         List digitLayouts = (List) digits;
         TapHandler tapHandler = (TapHandler) this.onTap.getValue();
         Modifier gridModifier = GridModifiers.cellGrid(SizeKt.size(ModifierCompanion.INSTANCE, cols * minSide, minSide * rows), cols, rows);
         Integer selected = (Integer) this.selectedIndex.getValue();
         boolean enabled = this.enabled;
         // A disabled board highlights no cell, whatever the selected index is.
         Integer highlighted = !enabled ? null : selected;
         BoardInfo alignment = this.alignment;
         Modifier highlightModifier = HighlightModifiers.applyHighlight(gridModifier, highlighted, size.columns, size.rows, alignment.accent);
         // These keys restart pointer input when the enabled flag, the boolean read from onDrag or
         // the board seed changes.
         Object[] keys = new Object[3];
         keys[0] = enabled;
         MutableState onDrag = this.onDrag;
         keys[1] = MinesGame.readBool(onDrag);
         keys[2] = size.seed;
         boolean pointerChanged = composer.changed(enabled) | composer.changedInstance(size);
         StateDebouncer dragState = this.dragState;
         pointerChanged = pointerChanged | composer.changedInstance(dragState) | composer.changed(onDrag);
         Object pointerHandler = composer.rememberedValue();
         // The handler is recreated when enabled, the board instance, the drag state or onDrag
         // changes, so it never holds stale references to them.
         if (pointerChanged || pointerHandler == empty) {
            pointerHandler = new BoardPointerHandler(enabled, size, dragState, onDrag);
            composer.updateRememberedValue(pointerHandler);
         }

         Modifier pointerModifier = PointerInputKt.pointerInput(highlightModifier, keys, (PointerInputEventHandler) pointerHandler);
         // Every value the drawer captures is compared here, so a change to any one of them
         // rebuilds the drawer.
         boolean drawChanged = composer.changedInstance(dragState) | composer.changedInstance(size) | composer.changedInstance(digitLayouts) | composer.changed(alignment)
               | composer.changed(this.onDragStart) | composer.changedInstance(this.shape) | composer.changed(this.offset)
               | composer.changed(this.modifier) | composer.changedInstance(tapHandler) | composer.changed(this.reversed)
               | composer.changed(this.layout);
         Object drawer = composer.rememberedValue();
         if (drawChanged || drawer == empty) {
            MinesBoardDrawer boardDrawer = new MinesBoardDrawer(dragState, size, digitLayouts, alignment, this.onDragStart, this.shape, this.offset, this.modifier, tapHandler, this.reversed, this.layout);
            composer.updateRememberedValue(boardDrawer);
            drawer = boardDrawer;
         }

         Draw.draw(pointerModifier, (Function1) drawer, composer, 0);
      } else {
         // When nothing relevant changed, the whole group is skipped and the previous output stays
         // in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
