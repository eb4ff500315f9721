/*
 * Works out height constraints for text laid out over index lines. On first use it measures
 * one-line and two-line paragraphs in the resolved style, keeps the one-line height as the
 * intercept and the difference as the per-line slope, then reuses both for every later call.
 */
package unnamed;

public final class TextScaler {
   public static TextScaler cachedInstance;
   public final LayoutDirection scale;
   public final Style paint;
   public final ScreenDensity textStyle;
   public final FontResolver layoutDirection;
   public final Style measurePaint;
   public float cachedSlope;
   public float cachedIntercept;

   public TextScaler(LayoutDirection scale, Style paint, ScreenDensity textStyle, FontResolver layoutDirection) {
      super();
      this.scale = scale;
      this.paint = paint;
      this.textStyle = textStyle;
      this.layoutDirection = layoutDirection;
      this.measurePaint = CellFactory.resolveStyle(this.paint, this.scale);
      // NaN marks the measurements as not taken yet.
      this.cachedSlope = Float.NaN;
      this.cachedIntercept = Float.NaN;
   }

   public final long mapIndex(int index, long measurePaint) {
      float intercept = this.cachedIntercept;
      float slope = this.cachedSlope;
      boolean cached = false;
      if (!Float.isNaN(intercept) && !Float.isNaN(slope)) {
         cached = true;
      }

      if (!cached) {
         // measure one and two lines once to get the height per extra line
         ParagraphSpec spec = new ParagraphSpec(Separators.ruler, this.measurePaint, EmptyList.INSTANCE, EmptyList.INSTANCE, this.layoutDirection, this.textStyle, false);
         long defaultConstraints = ConstraintsBuilder.createDefault(0, 0, 0, 15);
         ParagraphHolder rulerParagraph = new ParagraphHolder(spec, 1, 1, defaultConstraints);
         spec = new ParagraphSpec(Separators.doubleRuler, this.measurePaint, EmptyList.INSTANCE, EmptyList.INSTANCE, this.layoutDirection, this.textStyle, true);
         defaultConstraints = ConstraintsBuilder.createDefault(0, 0, 0, 15);
         slope = (new ParagraphHolder(spec, 2, 1, defaultConstraints)).height - rulerParagraph.height;
         this.cachedIntercept = rulerParagraph.height;
         this.cachedSlope = slope;
         intercept = rulerParagraph.height;
      }

      int height;
      if (index != 1) {
         // Beyond one line the height is intercept plus slope per extra line, clamped between 0
         // and the given max height: intercept 20 and slope 18 at 3 lines give 56.
         int rounded = Math.round(slope * (float)(index - 1) + intercept);
         height = 0;
         if (rounded >= 0) {
            height = rounded;
         }

         int maxHeight = Constraints.maxHeight(measurePaint);
         if (height > maxHeight) {
            height = maxHeight;
         }
      } else {
         // Exactly one line keeps the given min height.
         height = Constraints.minHeight(measurePaint);
      }

      // Only the min height changes; both widths and the max height are copied from measurePaint.
      long result = ConstraintsBuilder.create(Constraints.minWidth(measurePaint), Constraints.maxWidth(measurePaint), height, Constraints.maxHeight(measurePaint));

      return result;
   }
}
