/*
 * Draws the content first, then each Android EdgeEffect that is still animating on the start, top,
 * end and bottom sides. An EdgeEffect draws along the top edge from the origin, so each side
 * rotates and translates the canvas to put the glow on that side. The node stores the draw size in
 * the shared state before drawing. If any effect reports it needs another frame, it asks that
 * state to invalidate.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollDrawNode extends BaseState implements DrawNode {
   public final InteractionSource edgeState;
   public final EdgeEffectPool edgeEffects;
   public final SelectionColors edgeOffsets;

   public OverscrollDrawNode(Interpolator2 interpolator, InteractionSource edgeState, EdgeEffectPool edgeEffects, SelectionColors edgeOffsets) {
      super();
      this.edgeState = edgeState;
      this.edgeEffects = edgeEffects;
      this.edgeOffsets = edgeOffsets;
      this.delegate(interpolator);
   }

   public static boolean drawEdge(float degrees, long position, EdgeEffect edgeEffect, Canvas canvas) {
      int saveCount = canvas.save();
      canvas.rotate(degrees);
      // position packs two floats, with x in the high 32 bits and y in the low 32 bits. The calls
      // below build it the same way.
      canvas.translate(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)));
      boolean needsRedraw = edgeEffect.draw(canvas);
      // Restoring to the saved count undoes the rotate and translate, so each edge starts from the
      // unrotated canvas.
      canvas.restoreToCount(saveCount);
      return needsRedraw;
   }

   @Override
   public final void draw(NodeDrawScope input) {
      DrawScopeState drawScope = input.drawScope;
      long size = drawScope.getSize();
      InteractionSource edgeState = this.edgeState;
      edgeState.setSize(size);
      // When the size is empty, the content is drawn but no edge effects.
      if (Size.isEmpty(drawScope.getSize())) {
         input.drawContent();
         return;
      }
      input.drawContent();
      edgeState.stateHolder.getValue();
      Canvas canvas = CanvasHolder.canvasOf(drawScope.drawContext.getCanvas());
      EdgeEffectPool edgeEffects = this.edgeEffects;
      SelectionColors edgeOffsets = this.edgeOffsets;
      boolean needsRedraw;
      if (EdgeEffectPool.isAnimating(edgeEffects.startEffect)) {
         EdgeEffect effect = edgeEffects.getStartEffect();
         // For the start edge the canvas is rotated 270 degrees, so x is minus the height to bring
         // the glow back onto the visible side. For example, a height of 800 gives x = -800.
         float x = -Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
         float y = input.dpToPx(edgeOffsets.startOffset(input.getLayoutDirection()));
         needsRedraw = drawEdge(270.0F, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
               effect, canvas);
      } else {
         needsRedraw = false;
      }

      if (EdgeEffectPool.isAnimating(edgeEffects.topEffect)) {
         EdgeEffect effect = edgeEffects.getTopEffect();
         // The top edge needs no rotation, only a y offset taken from the top offset, with x left
         // at 0. drawEdge is called before the OR, so it runs even when an earlier edge already
         // needs a redraw.
         needsRedraw = drawEdge(0.0F, Float.floatToRawIntBits(input.dpToPx(edgeOffsets.topOffset)) & 0xffffffffL, effect, canvas)
               || needsRedraw;
      }

      if (EdgeEffectPool.isAnimating(edgeEffects.endEffect)) {
         EdgeEffect effect = edgeEffects.getEndEffect();
         int width = FloatMath.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
         // The end edge is rotated 90 degrees, with y set to the end offset minus the rounded
         // width so the glow lands on the far side.
         needsRedraw = drawEdge(90.0F,
               Float.floatToRawIntBits(input.dpToPx(edgeOffsets.endOffset(input.getLayoutDirection())) + -(float) width) & 0xffffffffL,
               effect, canvas) || needsRedraw;
      }

      if (EdgeEffectPool.isAnimating(edgeEffects.bottomEffect)) {
         EdgeEffect effect = edgeEffects.getBottomEffect();
         float bottomOffset = input.dpToPx(edgeOffsets.bottomOffset);
         float x = -Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
         // The bottom edge is rotated 180 degrees, then shifted by minus the width and by minus
         // the height plus the bottom offset.
         float y = -Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) + bottomOffset;
         needsRedraw = drawEdge(180.0F, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
               effect, canvas) || needsRedraw;
      }

      // One invalidate covers all four edges, which keeps frames coming while any glow is still
      // animating.
      if (needsRedraw) {
         edgeState.invalidate();
      }
   }
   
}
