/*
 * Composes a puzzle grid inside a box. It computes a cell size from the box scope and the layout's
 * width and height, adds a highlight for the selected cell when input is enabled, attaches a
 * pointer handler and draws the cells through a drawer. Both the handler and the drawer are cached
 * in the composer and rebuilt only when one of their inputs changes. The constructor only stores
 * the fifteen values that c reads. When the composer reports that nothing changed, c skips the
 * body through R.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class PointerInputContent implements vn0 {
   /**
    * Its width and height size the board, and it is a key for the pointer handler, the drawer and
    * the pointer modifier, so replacing it rebuilds all three.
    */
   public final PipesState layout;
   public final BoardInfo style;
   /**
    * When false, no cell is highlighted and the handler is built with false; it is also a key for
    * the pointer modifier.
    */
   public final boolean enabled;
   public final pt1 selection;
   public final qn0 predicate;
   public final IntArrayPair anchors;
   public final pt1 offsets;
   public final z9 decay;
   public final z02 bounds;
   public final ListItemAnimState gestures;
   public final PipeStyle spec;
   public final List items;
   public final BoardHighlight alignment;
   public final long threshold;
   public final sv2 scope;

   public PointerInputContent(
      PipesState layout,
      BoardInfo style,
      boolean enabled,
      pt1 selection,
      qn0 predicate,
      IntArrayPair anchors,
      pt1 offsets,
      z9 decay,
      z02 bounds,
      ListItemAnimState gestures,
      PipeStyle spec,
      List items,
      BoardHighlight alignment,
      long threshold,
      sv2 scope
   ) {
      this.layout = layout;
      this.style = style;
      this.enabled = enabled;
      this.selection = selection;
      this.predicate = predicate;
      this.anchors = anchors;
      this.offsets = offsets;
      this.decay = decay;
      this.bounds = bounds;
      this.gestures = gestures;
      this.spec = spec;
      this.items = items;
      this.alignment = alignment;
      this.threshold = threshold;
      this.scope = scope;
   }

   @Override
   public final Object c(Object var1, Object var2, Object var3) {
      si boxScope = (si)var1;
      mo0 composer = (mo0)var2;
      int changed = (Integer)var3;
      // If the caller's bits do not yet tell whether boxScope changed, composer.g compares it and
      // records 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.g(boxScope) ? 4 : 2;
      }

      // composer.O decides from the change bits whether the body runs; when it does not, the else
      // branch calls R to skip it.
      if (composer.O(changed & 1, (changed & 0x13) != 18)) {
         PipesState layout = this.layout;
         int width = layout.width;
         int height = layout.height;
         float cellSize = ComposeUtils2.computeMeasuredSize(boxScope, width, height);
         float cellSizePx = ((s60)composer.k(ow.h)).C(cellSize);
         // The board is width*cellSize by height*cellSize before insetXY adjusts it for the cell
         // counts; for example, 5 by 6 cells at 40 gives 200 by 240.
         rp1 sized = RectUtils.insetXY(dt2.c(dt2.i(op1.a, width * cellSize), cellSize * height), width, height);
         pt1 selection = this.selection;
         Integer selected = (Integer)selection.getValue();
         boolean enabled = this.enabled;
         Integer highlighted = !enabled ? null : selected;
         BoardInfo style = this.style;
         rp1 highlightedModifier = PuzzleKeys.applyHighlight(sized, highlighted, layout.width, layout.height, style.accent);
         Boolean enabledKey = enabled;
         // Uses | rather than || so every comparison call runs on each pass, even after an earlier
         // one already reports a change.
         boolean inputsChanged = composer.h(enabled) | composer.d(cellSizePx) | composer.i(layout) | composer.g(selection);
         qn0 predicate = this.predicate;
         boolean handlerInvalid = inputsChanged | composer.g(predicate);
         Object handler = composer.L();
         r22 empty = vv.a;
         // The remembered handler is reused unless an input changed or the slot still holds the
         // empty marker vv.a, as on the first pass.
         if (handlerInvalid || handler == empty) {
            SwitchPointerHandler pointerHandler = new SwitchPointerHandler(enabled, cellSizePx, layout, predicate, selection, (byte)3);
            composer.g0(pointerHandler);
            handler = pointerHandler;
         }

         rp1 pointerModifier = hz2.b(highlightedModifier, layout, enabledKey, (PointerInputEventHandler)handler);
         IntArrayPair anchors = this.anchors;
         pt1 offsets = this.offsets;
         z9 decay = this.decay;
         z02 bounds = this.bounds;
         ListItemAnimState gestures = this.gestures;
         PipeStyle spec = this.spec;
         List items = this.items;
         BoardHighlight alignment = this.alignment;
         long threshold = this.threshold;
         sv2 scope = this.scope;
         boolean drawerInvalid = composer.g(style)
            | composer.i(layout)
            | composer.d(cellSizePx)
            | composer.i(anchors)
            | composer.g(offsets)
            | composer.i(decay)
            | composer.g(bounds)
            | composer.g(gestures)
            | composer.g(spec)
            | composer.i(items)
            | composer.i(alignment)
            | composer.f(threshold)
            | composer.g(scope);
         // This is the second remembered read in this body, after the handler's, so the two reads
         // must keep their order on every pass.
         Object drawer = composer.L();
         if (drawerInvalid || drawer == empty) {
            GridItemDrawer gridDrawer = new GridItemDrawer(
               style,
               layout,
               cellSizePx,
               anchors,
               decay,
               gestures,
               spec,
               alignment,
               threshold,
               scope,
               offsets,
               bounds,
               items
            );
            composer.g0(gridDrawer);
            drawer = gridDrawer;
         }

         // Draws with the pointer modifier and the cached drawer, cast to qn0.
         ob3.c(pointerModifier, (qn0)drawer, composer, 0);
      } else {
         composer.R();
      }

      return fe3.a;
   }
}
