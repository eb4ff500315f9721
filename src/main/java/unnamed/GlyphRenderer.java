/*
 * Draws one board cell's symbol into a DrawScope as a two-argument callback whose arguments are
 * the scope and a Character. variant picks one of three drawing styles. Every shape is sized from
 * the scope's size, unpacked from its float bits and repacked into offsets. When flag is false,
 * the symbol is compared with the Character in colorSource to choose palette colours (highlight
 * for a match, otherwise line or mark colour). When flag is true, fixed tones and paint.textColor
 * are used instead. The first constructor always yields variant 0, while the second takes the
 * variant explicitly.
 */
package unnamed;

public final class GlyphRenderer implements ComposableSlot {
   /**
    * 0 draws '#' as a rounded block and other symbols as a cross; 1 draws 'x' as one diagonal and
    * others as a ring; any other value draws '#' as a pin and others as a cross.
    */
   public final byte variant;
   public final boolean flag;
   public final ColorSet paint;
   public final BoardColors palette;
   /**
    * Must hold a Character, since every branch that reads it casts the value to one.
    */
   public final MutableState colorSource;

   public GlyphRenderer(boolean flag, ColorSet paint, BoardColors palette, MutableState colorSource) {
      this.variant = 0;
      this.flag = flag;
      this.paint = paint;
      this.palette = palette;
      this.colorSource = colorSource;
   }

   /**
    * The parameter order differs from the first constructor: palette comes before paint, and
    * variant is last.
    */
   public GlyphRenderer(boolean flag, BoardColors palette, ColorSet paint, MutableState colorSource, byte variant) {
      this.variant = variant;
      this.flag = flag;
      this.palette = palette;
      this.paint = paint;
      this.colorSource = colorSource;
   }

   // Sizes, offsets and corner radii are packed as two float bit patterns in one long (x high, y low);
   // 4611686019501129728L is the point (2, 2).
   @Override
   public final Object invoke(Object first, Object second) {
      Unit result = Unit.INSTANCE;
      // Stays null in flag mode, which makes variants 1 and 2 fall back to fixed colours; it is
      // set only when flag is false.
      Color2 tint = null;
      switch (this.variant) {
      case 0: {
         DrawScope scope = (DrawScope) first;
         char symbol = (Character) second;
         // Computed for every call, but only the branches where flag is false use it.
         boolean selected = symbol == ((Character) this.colorSource.getValue()).charValue();
         if (this.flag) {
            // The block is inset 2 on each side. For a 40×40 cell, it is 36×36 at (2, 2) with a
            // corner radius of 0.18 × 40 = 7.2.
            if (symbol == '#') {
               long color = ColorTones.tone(4288829633L);
               float width = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 4.0F;
               float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - 4.0F;
               long size = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L;
               float radius = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.18F;
               DrawScope.drawRoundRect(scope, color, 4611686019501129728L, size, (long) Float.floatToRawIntBits(radius) << 32 | (long) Float.floatToRawIntBits(radius) & 4294967295L, null, 0.0F, 240);
            } else {
               // A cross of two diagonals, inset by 20% of the width on both axes. For a 40×40
               // cell, the inset is 8, giving lines (8,8)–(32,32) and (32,8)–(8,32) with stroke 3.
               float inset = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.2F;
               long color = Color2.withAlpha(0.85F, this.paint.textColor);
               long start = (long) Float.floatToRawIntBits(inset) << 32 | (long) Float.floatToRawIntBits(inset) & 4294967295L;
               float endX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset;
               float endY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - inset;
               DrawScope.drawLine(scope, color, start, (long) Float.floatToRawIntBits(endX) << 32 | (long) Float.floatToRawIntBits(endY) & 4294967295L, 3.0F, 1, null, 480);
               // The second diagonal runs from the top-right inset corner to the bottom-left one.
               long start2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset) << 32 | (long) Float.floatToRawIntBits(inset) & 4294967295L;
               float endY2 = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - inset;
               DrawScope.drawLine(scope, color, start2, (long) Float.floatToRawIntBits(inset) << 32 | (long) Float.floatToRawIntBits(endY2) & 4294967295L, 3.0F, 1, null, 480);
            }
         } else if (symbol == '#') {
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 4.0F;
            float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - 4.0F;
            long size = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L;
            float radius = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.18F;
            long corner = (long) Float.floatToRawIntBits(radius) << 32 | (long) Float.floatToRawIntBits(radius) & 4294967295L;
            // A selected cell is filled with the solid highlight colour; otherwise the highlight
            // supplies a brush spanning the same rectangle.
            if (selected) {
               DrawScope.drawRoundRect(scope, this.palette.highlight.color, 4611686019501129728L, size, corner, null, 0.0F, 240);
            } else {
               DrawScope.drawRoundRectBrush(scope, this.palette.highlight.brushFor(4611686019501129728L, size), 4611686019501129728L, size, corner, 0.0F, null, 240);
            }
         } else {
            float inset = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.2F;
            // Unlike flag mode, the stroke here scales with the cell: 0.16 × 40 = 6.4 for a
            // 40-wide cell.
            long color = selected ? this.palette.highlight.color : this.palette.lineColor;
            float stroke = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.16F;
            long start = (long) Float.floatToRawIntBits(inset) << 32 | (long) Float.floatToRawIntBits(inset) & 4294967295L;
            float endX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset;
            float endY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - inset;
            DrawScope.drawLine(scope, color, start, (long) Float.floatToRawIntBits(endX) << 32 | (long) Float.floatToRawIntBits(endY) & 4294967295L, stroke, 1, null, 480);
            long start2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset) << 32 | (long) Float.floatToRawIntBits(inset) & 4294967295L;
            float endY2 = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - inset;
            DrawScope.drawLine(scope, color, start2, (long) Float.floatToRawIntBits(inset) << 32 | (long) Float.floatToRawIntBits(endY2) & 4294967295L, stroke, 1, null, 480);
         }

         return result;
      }
      case 1: {
         DrawScope scope = (DrawScope) first;
         char symbol = (Character) second;
         // Palette colours apply only when flag is false: highlight if the symbol equals the one
         // in colorSource, markColor otherwise.
         if (!this.flag) {
            if (symbol == ((Character) this.colorSource.getValue()).charValue()) {
               tint = new Color2(this.palette.highlight.color);
            } else {
               tint = new Color2(this.palette.markColor);
            }
         }

         // 'x' is a single diagonal from bottom-left to top-right. For 40×40, it runs
         // (8,32)–(32,8).
         if (symbol == 'x') {
            float inset = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.2F;
            long color = tint != null ? tint.value : Color2.withAlpha(0.85F, this.paint.textColor);
            float startY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - inset;
            DrawScope.drawLine(scope, color, (long) Float.floatToRawIntBits(inset) << 32 | (long) Float.floatToRawIntBits(startY) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset) << 32 | (long) Float.floatToRawIntBits(inset) & 4294967295L, 3.0F, 1, null, 480);
         } else {
            // Any symbol other than 'x' draws a ring with radius 0.4 × width (16 for a 40-wide
            // cell) and a DrawStyle of stroke 3.
            DrawScope.drawCircle(scope, tint != null ? tint.value : ColorTones.tone(4288832642L), Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.4F, 0L, new DrawStyle(3.0F, 0.0F, 0, 0, null, 30), 108);
         }

         return result;
      }
      // Reached for every variant other than 0 and 1, including negative values from the second
      // constructor.
      default: {
         DrawScope scope = (DrawScope) first;
         char symbol = (Character) second;
         if (!this.flag) {
            if (symbol == ((Character) this.colorSource.getValue()).charValue()) {
               tint = new Color2(this.palette.highlight.color);
            } else {
               tint = new Color2(this.palette.markColor);
            }
         }

         // '#' becomes a pin: a filled circle plus a thick vertical stem. For 40×40, the circle
         // has radius 12.8 at (20, 28), and the stem runs from there up to (20, 4.8) with width
         // 12.
         if (symbol == '#') {
            long color = tint != null ? tint.value : ColorTones.tone(4288632462L);
            float radius = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.32F;
            float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
            float centerY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.7F;
            DrawScope.drawCircle(scope, color, radius, (long) Float.floatToRawIntBits(centerX) << 32 | (long) Float.floatToRawIntBits(centerY) & 4294967295L, null, 120);
            float startX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
            float startY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.7F;
            long start = (long) Float.floatToRawIntBits(startX) << 32 | (long) Float.floatToRawIntBits(startY) & 4294967295L;
            float endX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
            float endY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.12F;
            DrawScope.drawLine(scope, color, start, (long) Float.floatToRawIntBits(endX) << 32 | (long) Float.floatToRawIntBits(endY) & 4294967295L, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.3F, 1, null, 480);
         } else {
            // The cross here uses a 22% inset, so 8.8 for a 40-wide cell, slightly tighter than
            // variant 0.
            float inset = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.22F;
            long color = tint != null ? tint.value : Color2.withAlpha(0.85F, this.paint.textColor);
            long start = (long) Float.floatToRawIntBits(inset) << 32 | (long) Float.floatToRawIntBits(inset) & 4294967295L;
            float endX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset;
            float endY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - inset;
            DrawScope.drawLine(scope, color, start, (long) Float.floatToRawIntBits(endX) << 32 | (long) Float.floatToRawIntBits(endY) & 4294967295L, 3.0F, 1, null, 480);
            long start2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset) << 32 | (long) Float.floatToRawIntBits(inset) & 4294967295L;
            float endY2 = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - inset;
            DrawScope.drawLine(scope, color, start2, (long) Float.floatToRawIntBits(inset) << 32 | (long) Float.floatToRawIntBits(endY2) & 4294967295L, 3.0F, 1, null, 480);
         }

         return result;
      }
      }
   }
}
