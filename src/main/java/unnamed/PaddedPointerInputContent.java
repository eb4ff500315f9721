/*
 * Composable content for a constraints scope that fits a MosaicState grid into the available space
 * and makes it interactive. It scales the grid so both dimensions fit, builds a sized modifier
 * that carries the pointer value when enabled, and attaches a pointer-input handler and a
 * TentsGridDrawer. Each of these is remembered and rebuilt only when its inputs change, and the
 * content then emits a box with that modifier and drawer.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PaddedPointerInputContent implements ComposableFunction3 {
   public final MosaicState key;
   public final AppColors density;
   public final boolean enabled;
   public final MutableStateFlow valueState;
   public final LayoutNode layoutNode;
   public final ChangeListener onPointerEvent;
   public final TextEngine scrollable;
   public final HintSet clip;
   public final long size;
   public final AlphaSource pointerIcon;

   public PaddedPointerInputContent(MosaicState key, AppColors density, boolean enabled, MutableStateFlow valueState, LayoutNode layoutNode, ChangeListener onPointerEvent, TextEngine scrollable, HintSet clip, long size, AlphaSource pointerIcon) {
      this.key = key;
      this.density = density;
      this.enabled = enabled;
      this.valueState = valueState;
      this.layoutNode = layoutNode;
      this.onPointerEvent = onPointerEvent;
      this.scrollable = scrollable;
      this.clip = clip;
      this.size = size;
      this.pointerIcon = pointerIcon;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.c constraintsScope = (androidx.compose.foundation.layout.c)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      constraintsScope.getClass();
      // If the caller has not already encoded the scope's change state in the low bits, it is
      // compared here: 4 marks it changed and 2 marks it unchanged.
      if ((changed & 6) == 0) {
         int dirty;
         if (composer.changed(constraintsScope)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         changed |= dirty;
      }

      // The body runs unless the flags show nothing changed and the composer allows skipping; in
      // that case the whole group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         int width = this.key.width;
         int height = this.key.height;
         float widthF = (float)width;
         float scale = constraintsScope.c() / widthF;
         float heightF = (float)height;
         float heightScale = constraintsScope.b() / heightF;
         // The scale is the smaller of the two ratios so the grid fits both ways. For example, c()
         // 300 over width 10 gives 30 and b() 600 over height 15 gives 40, so the scale is 30.
         scale = ((Scale)StringFormat.min(heightScale, new Scale(scale))).factor;
         // The same scale is converted to pixels through the composition's density local, and both
         // remembered objects take this pixel value.
         float scalePx = ((Dimens)composer.consume(CompositionLocals.DENSITY)).toPx(scale);
         Modifier modifier = Sizes.sized(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.l(Modifier.Companion, widthF * scale), scale * heightF), width, height);
         MutableStateFlow valueState = this.valueState;
         Integer value = (Integer)valueState.getValue();
         boolean enabled = this.enabled;
         // A disabled grid passes null as the pointer value, so the modifier is built without the
         // current state value.
         if (!enabled) {
            value = null;
         }

         modifier = ObjectsUtil.withPointerSize(modifier, value, this.key.width, this.key.height, this.density.density);
         // These keys restart the pointer-input block when the grid, the enabled flag or the
         // layout node's current value changes, separately from whether the handler itself is
         // rebuilt.
         Object[] keys = new Object[3];
         keys[0] = this.key;
         keys[1] = enabled;
         LayoutNode layoutNode = this.layoutNode;
         keys[2] = layoutNode.getCurrent();
         boolean enabledChanged = composer.changed(enabled);
         boolean scaleChanged = composer.changed(scalePx);
         boolean keyChanged = composer.changedInstance(this.key);
         boolean valueChanged = composer.changed(valueState);
         boolean nodeChanged = composer.changed(layoutNode);
         ChangeListener onPointerEvent = this.onPointerEvent;
         boolean listenerChanged = composer.changed(onPointerEvent);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = EmptyMarker.INSTANCE;
         // The handler is recreated when any captured input changed or nothing is remembered yet,
         // so it never keeps stale enabled, scale, grid or listener values.
         if (enabledChanged | scaleChanged | keyChanged | valueChanged | nodeChanged | listenerChanged || remembered == empty) {
            remembered = new PointerEventHandler(enabled, scalePx, this.key, onPointerEvent, valueState, layoutNode);
            composer.updateRememberedValue(remembered);
         }

         modifier = PointerInputs.pointerInput(modifier, keys, (PointerInputEventHandler)remembered);
         keyChanged = composer.changedInstance(this.key);
         scaleChanged = composer.changed(scalePx);
         boolean scrollableChanged = composer.changed(this.scrollable);
         boolean densityChanged = composer.changed(this.density);
         boolean clipChanged = composer.changedInstance(this.clip);
         long size = this.size;
         boolean sizeChanged = composer.changed(size);
         AlphaSource pointerIcon = this.pointerIcon;
         boolean iconChanged = composer.changed(pointerIcon);
         remembered = composer.rememberedValue();
         // The drawer follows the same remember pattern with its own inputs. The changed() calls
         // must keep this fixed order, because each one reads and updates a slot in the composer.
         if (keyChanged | scaleChanged | scrollableChanged | densityChanged | clipChanged | sizeChanged | iconChanged || remembered == empty) {
            remembered = new TentsGridDrawer(this.key, scalePx, this.scrollable, this.density, this.clip, size, pointerIcon);
            composer.updateRememberedValue(remembered);
         }

         ListUtils.box(modifier, (ChangeListener)remembered, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
