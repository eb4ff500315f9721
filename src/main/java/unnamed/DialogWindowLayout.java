/*
 * Hosts dialog content in an Android window as a frame layout around one child, which it centres
 * within its padding. Measuring picks the child's height limit from the measure spec, wrapHeight,
 * decorFitsWindow, the window's layout height and the SDK level, and it may stretch the window
 * when the content does not fit. Content invokes whichever composable the content state holds, an
 * empty one at first. When decorFitsWindow is false, incoming insets are rebuilt from the gaps
 * around the child.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.functions.Function2;

public final class DialogWindowLayout extends FrameLayoutBase implements WindowInsetsListener {
   public boolean wrapHeight;
   public boolean decorFitsWindow;
   public boolean isAttached;
   public boolean shouldCreateComposition;
   public final Window window;
   public final ValueState content;

   public DialogWindowLayout(Context context, Window window) {
      super(context);
      this.window = window;
      this.content = StateFactory2.mutableStateOf(ComposableDefaults.emptyContent);
      int flags = DialogDefaults.flags;
      WindowInsetsHelper.installInsetsListener(this, this);
      InsetsAnimationCompat.setCallback(this, new InsetsCallback(this));
   }

   @Override
   public final Config onApplyWindowInsets(View view, Config insets) {
      // Each replacement inset is the gap between the first child and this view's edge, clamped at
      // zero; for a 400-pixel-wide view with the child spanning 16 to 384, left and right are both
      // 16.
      if (!this.decorFitsWindow) {
         View child = this.getChildAt(0);
         int left = Math.max(0, child.getLeft());
         int top = Math.max(0, child.getTop());
         int right = Math.max(0, this.getWidth() - child.getRight());
         int bottom = Math.max(0, this.getHeight() - child.getBottom());
         if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            return insets.impl.replaceSystemWindowInsets(left, top, right, bottom);
         }
      }
      return insets;
   }

   @Override
   public final void Content(Composer composer, int changed) {
      composer.startRestartGroup(1735448596);

      // Bit value 4 records that the composer saw this instance change, and 2 that it did not; the
      // caller's changed bits are ORed in.
      int dirty = (composer.changed(this) ? 4 : 2) | changed;
      // When changed is 0 and the instance is unchanged, dirty is 2, so the low two bits equal 2
      // and the composer may skip.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ((Function2) this.content.getValue()).invoke(composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart callback lets the composer rerun this group later with the same changed
         // value.
         scope.callback = new SwitchLambda2(this, changed, (byte) 10);
      }
   }

   @Override
   public final boolean getShouldCreateCompositionOnAttachedToWindow() {
      return this.shouldCreateComposition;
   }

   @Override
   public final void internalOnLayout(boolean changed, int l, int t, int r, int b) {
      View child = this.getChildAt(0);
      if (child == null) {
         return;
      } else {
         int xOffset = getPaddingLeft() + getPaddingRight();
         int yOffset = getPaddingTop() + getPaddingBottom();
         int popupContentWidth = child.getMeasuredWidth();
         int popupContentHeight = child.getMeasuredHeight();
         // Centres the child in the padded area: with l 0, r 400, 10 pixels of padding per side
         // and a 300-wide child, x is 10 + (400 - 300 - 20) / 2 = 50, so the child spans 50 to
         // 350.
         int absXOffset = getPaddingLeft() + (r - l - popupContentWidth - xOffset) / 2;
         int absYOffset = getPaddingTop() + (b - t - popupContentHeight - yOffset) / 2;
         child.layout(absXOffset, absYOffset, popupContentWidth + absXOffset, popupContentHeight + absYOffset);
      }
   }

   @Override
   public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      View child = this.getChildAt(0);
      if (child == null) {
         super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
         return;
      }

      int maxSupportedWidth = View.MeasureSpec.getSize(widthMeasureSpec);
      int maxSupportedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
      int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      Window window = this.window;
      int availableHeight;
      // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT, so the special heights
      // apply only to a wrap-content window under an at-most spec when wrapHeight is false.
      if (heightMode == Integer.MIN_VALUE && !this.wrapHeight && window.getAttributes().height == -2) {
         if (!this.decorFitsWindow) {
            // One pixel beyond the offered height lets a child that uses all of it fail the fit
            // test below, so the window is then stretched.
            availableHeight = maxSupportedHeight + 1;
         } else {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < 30) {
               availableHeight = Api30Compat.INSTANCE.heightFor(window);
            } else if (sdk < 32) {
               availableHeight = Api32Compat.INSTANCE.heightFor(window);
            } else {
               availableHeight = maxSupportedHeight;
            }
         }
      } else {
         availableHeight = maxSupportedHeight;
      }

      int xOffset = this.getPaddingLeft() + this.getPaddingRight();
      int yOffset = this.getPaddingTop() + this.getPaddingBottom();
      int width = maxSupportedWidth - xOffset;
      if (width < 0) {
         width = 0;
      }

      int height = availableHeight - yOffset;
      if (height < 0) {
         height = 0;
      }

      int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
      // Mode 0 is UNSPECIFIED and is passed through; other modes become AT_MOST the padded-down
      // size, so even an EXACTLY parent lets the child be smaller.
      child.measure(widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE) : widthMeasureSpec,
            heightMode != 0 ? View.MeasureSpec.makeMeasureSpec(height, Integer.MIN_VALUE) : heightMeasureSpec);

      // EXACTLY (1073741824) keeps the offered width, AT_MOST caps child plus padding at it, and
      // UNSPECIFIED uses child plus padding uncapped; for example, AT_MOST 400, a 300-wide child
      // and 20 of padding give 320.
      int measuredParentWidth = maxSupportedWidth;
      if (widthMode != Integer.MIN_VALUE) {
         if (widthMode != 1073741824) {
            measuredParentWidth = child.getMeasuredWidth() + xOffset;
         }
      } else {
         measuredParentWidth = Math.min(maxSupportedWidth, child.getMeasuredWidth() + xOffset);
      }

      int measuredParentHeight;
      if (heightMode != Integer.MIN_VALUE) {
         if (heightMode != 1073741824) {
            measuredParentHeight = child.getMeasuredHeight() + yOffset;
         } else {
            measuredParentHeight = maxSupportedHeight;
         }
      } else {
         measuredParentHeight = Math.min(maxSupportedHeight, child.getMeasuredHeight() + yOffset);
      }

      this.setMeasuredDimension(measuredParentWidth, measuredParentHeight);
      // content taller than the space offered: let the dialog window fill the screen
      if (!this.decorFitsWindow && child.getMeasuredHeight() + yOffset > maxSupportedHeight && window.getAttributes().height == -2) {
         window.addFlags(Integer.MIN_VALUE);
         // -1 is MATCH_PARENT, so unless wrapHeight is set the window is stretched in both
         // directions.
         if (!this.wrapHeight) {
            window.setLayout(-1, -1);
         }
      }
   }
}
