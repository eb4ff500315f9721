/*
 * Paints one frame of the letter board into the draw scope passed to i. It first works out which
 * entries of indices are still inside their appear window and not selected, then clears their bits
 * from enabledMask. Each cell of a HexLayout built from the frame size then gets either a filled
 * hexagon or a faint outline, plus any highlight stroke. Next come the path through the selected
 * cells and a line to the hover point, the letters of the drawable cells, and last two drawTrace
 * passes. The selected and hovered states are read fresh on each call, so the frame follows their
 * current values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Draws the hexagonal letter board: cell fills, outlines, highlights, the selection path and the letters.
 * Offsets and sizes are packed as two floats in one long (x in the high bits, y in the low bits).
 */
public final class BoardRenderer2 implements qn0 {
   /**
    * Read through d() as a Number and used as a float timeline that staggers the entries of
    * indices.
    */
   public final z9 progress;

   /**
    * Holds cell indices as Numbers; an entry's position in the list sets how late it appears.
    */
   public final List indices;

   /**
    * Holds one bit per cell: bit k set means cell k may be filled and lettered.
    */
   public final long enabledMask;

   public final PointerState letters;

   public final BoardHighlight cellStyle;

   public final long highlightColor;

   public final sv2 scaleState;

   public final RepeatSpec palette;

   public final r43 textMeasurer;

   public final ListItemAnimState cellMetrics;

   public final boolean useFixedColor;

   public final BoardInfo colorScheme;

   public final List badges;

   /**
    * Holds a List of Integer cell indices in the order they were selected; the path is drawn in
    * this order.
    */
   public final pt1 selected;

   /**
    * Holds a gx1 or null; when not null, the path is extended from the selection to its point a.
    */
   public final pt1 hovered;

   public BoardRenderer2(
           z9 animatable,
           List list,
           long mask,
           PointerState pointerState,
           BoardHighlight boardHighlight,
           long color,
           sv2 scaleState,
           RepeatSpec repeatSpec,
           r43 textMeasurer,
           ListItemAnimState animState,
           boolean specificColor,
           BoardInfo colorScheme,
           List strArray,
           pt1 mutableState,
           pt1 mutableState2
   ) {
      this.progress = animatable;
      this.indices = list;
      this.enabledMask = mask;
      this.letters = pointerState;
      this.cellStyle = boardHighlight;
      this.highlightColor = color;
      this.scaleState = scaleState;
      this.palette = repeatSpec;
      this.textMeasurer = textMeasurer;
      this.cellMetrics = animState;
      this.useFixedColor = specificColor;
      this.colorScheme = colorScheme;
      this.badges = strArray;
      this.selected = mutableState;
      this.hovered = mutableState2;
   }

   @Override
   public final Object i(Object receiver) {
      RepeatSpec repeatSpec = this.palette;
      GradientBrush baseBrush = (GradientBrush) repeatSpec.baseSpec;
      GradientBrush selectedBrush = (GradientBrush) repeatSpec.mode;
      nc0 drawScope = (nc0) receiver;
      HexwordsPuzzle hexwordsPuzzle = HexwordsPuzzle.INSTANCE;
      drawScope.getClass();

      // Sampled once here, so both the cell filter and the two trace passes use the same progress.
      float currentProgress = ((Number) this.progress.d()).floatValue();

      ArrayList drawingIndices = new ArrayList<>();
      Iterator foundingIndicesIterator = this.indices.iterator();
      int i = 0;
      while (true) {
         if (!foundingIndicesIterator.hasNext()) {
            break;
         }
         Object entry = foundingIndicesIterator.next();
         int index = i;
         i++;
         // i starts at 0 and only grows, so this branch runs only if i overflows.
         if (index < 0) {
            ss.X();
            throw null;
         }
         int spark = ((Number) entry).intValue();
         // Entry n is still appearing while (progress - 60n) / 180, passed through l50.k with
         // bounds 0 and 1, is below 1. For example, entry 1 at progress 150 gives 0.5, so it is
         // kept unless its cell is already selected; the raw ratio reaches 1 at progress 60n +
         // 180.
         if (l50.k((currentProgress - index * 60) / 180.0F, 0.0F, 1.0F) < 1.0F &&
                 !((List) this.selected.getValue()).contains(spark)) {
            drawingIndices.add(entry);
         }
      }
      // Each collected value is a bit position to clear. For example, mask 0b1111 with entries 1
      // and 3 leaves 0b0101. Java uses only the low six bits of a long shift count.
      long tempDrawableCells = this.enabledMask;
      int drawableCount = drawingIndices.size();
      for (int j = 0; j < drawableCount; j++) {
         Object idx = drawingIndices.get(j);
         tempDrawableCells &= ~(1L << ((Number) idx).intValue());
      }

      long drawableCellsMask = tempDrawableCells;

      List selectedCells = (List) this.selected.getValue();

      gx1 hoverPoint = (gx1) this.hovered.getValue();

      float highlightAlpha = ((Number) this.scaleState.getValue()).floatValue();

      // When useFixedColor is true, the accent comes from the constant passed to nh.b and the
      // color scheme is ignored.
      long selectionAccent;
      if (this.useFixedColor) {
         selectionAccent = nh.b(0xFF96754AL);
      } else {
         Colour colour = Colour.INSTANCE;
         selectionAccent = ComposeUtils.resolveScheme(this.colorScheme).accent;
      }

      PointerState letters = this.letters;

      List layoutIndices = letters.indices;
      String field = letters.text;
      // drawScope.d() packs the frame width in the high 32 bits and the height in the low 32 bits.
      float rectWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32));
      float rectHeight = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
      HexLayout layout = new HexLayout(layoutIndices, rectWidth, rectHeight);
      float cellSize = layout.cellSize;
      // Every hexagon outline uses 94% of the layout's cell size.
      float idleCellSize = cellSize * (float) 0.94;
      float spacing = layout.spacing;
      float[] xPositions = layout.xs;
      float[] yPositions = layout.ys;
      // The cell count comes from the layout's x array, so the y array and the letters text must
      // have at least as many entries.
      int cellCount = xPositions.length;
      for (int k = 0; k < cellCount; k++) {
         float x = xPositions[k];
         float y = yPositions[k];
         long drawPos = (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
         BoardHighlight markedIndex = this.cellStyle;
         CellHighlight idx = BoardRenderer.resolveHighlight(markedIndex, k, true);
         boolean isHighlighted = idx.active;
         // A dimmed cell is drawn at alpha 0.3 and any other cell at 1.0, whether it is filled or
         // outlined.
         float alpha = (float) (idx.dimmed ? 0.3 : 1.0);
         // Set cells get a filled hexagon; cleared cells, including those still appearing, get
         // only a thin outline.
         if ((drawableCellsMask >> k & 1) == 1) {
            ListItemAnimState cellMetrics = this.cellMetrics;

            GradientBrush brush = baseBrush;

            // k is autoboxed to an Integer, so this compares values against the selected indices.
            boolean spring = selectedCells.contains(k);
            if (spring) brush = selectedBrush;

            // The cell's box is 2*spacing wide and 2*cellSize tall and is centered on the cell.
            // For center (100, 80), spacing 20 and cellSize 25, the top-left is (80, 55) and the
            // size is (40, 50).
            long size = (long) Float.floatToRawIntBits(spacing * 2.0F) << 32
                    | (long) Float.floatToRawIntBits(cellSize * 2.0F) & 0xFFFFFFFFL;

            float left = Float.intBitsToFloat((int) (drawPos >> 32)) - spacing;
            float top = Float.intBitsToFloat((int) (drawPos & 0xFFFFFFFFL)) - cellSize;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | (long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
            float cellScale = cellMetrics.scaleFor(k);
            // A scale of zero or less skips the fill and the accent entirely. A scale below 1
            // pushes a clip on the box grown by 4; the same condition pops it below, so the push
            // and the pop always pair.
            if (!(cellScale <= 0.0F)) {
               if (cellScale < 1.0F) TextBuilder.pushClip(
                       cellScale,
                       drawScope.J().p(),
                       TextBuilder.expand(size, 4.0F, GridFactory.rectFromSize(topLeft, size))
               );
               float scale = cellMetrics.focusScaleFor(k);
               // At focus scale 1 the hexagon is drawn directly. At any other scale the canvas is
               // scaled about a pivot, and the finally block restores it even if drawing throws.
               if (scale == 1.0F) {
                  g7 outline = HexwordsPuzzle.hexagonOutline(idleCellSize, drawPos);

                  nc0.F(drawScope, outline, brush.createShader(topLeft, size), alpha, null, 56);
               } else {
                  // The raw float bits of the box width and height are passed to TextBuilder.lerp
                  // as ints, with 2 and the left or top edge.
                  float pivotX = TextBuilder.lerp((int) (size >> 32), 2.0F, Float.intBitsToFloat((int) (topLeft >> 32)));
                  float pivotY = TextBuilder.lerp((int) (size & 4294967295L), 2.0F, Float.intBitsToFloat((int) (topLeft & 4294967295L)));
                  long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | (long) Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;
                  pb ctx = drawScope.J();
                  long save = ctx.v();
                  ctx.p().n();
                  try {
                     e3 canvas = (e3) ctx.a;
                     canvas.E(scale, scale, pivot);
                     g7 outline = HexwordsPuzzle.hexagonOutline(idleCellSize, drawPos);

                     nc0.F(drawScope, outline, brush.createShader(topLeft, size), alpha, null, 56);
                  } finally {
                     TextBuilder.restoreCanvas(ctx, save);
                  }
               }

               float accentMix = cellMetrics.alphaFor(k);
               // The overlay alpha is 35% of accentMix, so a mix of 1 gives 0.35. An accent equal
               // to 16L draws no overlay.
               if (accentMix > 0.0F && selectionAccent != 16L) {
                  nc0.u(drawScope, xs.b(accentMix * 0.35F, selectionAccent), topLeft, size, null, 120);
               }

               if (cellScale < 1.0F) TextBuilder.popClip(drawScope);
            }
         } else {
            g7 outline = HexwordsPuzzle.hexagonOutline(idleCellSize, drawPos);
            // The outline uses palette.offset, with the value from xs.c scaled by a quarter of the
            // cell alpha, and a stroke 5% of the cell size wide.
            long outlineColor = this.palette.offset;
            nc0.a0(
                    drawScope,
                    outline,
                    xs.b(xs.c(outlineColor) * (alpha * 0.25F), outlineColor),
                    0.0F,
                    new nx2(cellSize * 0.05F, 0.0F, 0, 0, null, 30),
                    52
            );
         }

         // Runs for every cell whatever the mask. An active highlight uses the animated
         // highlightAlpha and a stroke 12% of the cell size wide; a pulsing one uses alpha 0.5 and
         // an 8% stroke.
         if (isHighlighted || idx.pulsing) {
            g7 highlightOutline = HexwordsPuzzle.hexagonOutline(idleCellSize, drawPos);
            long strokeColor = isHighlighted
                    ? xs.b(highlightAlpha, this.highlightColor)
                    : xs.b(0.5F, this.highlightColor);
            float strokeWidth = isHighlighted ? 0.12F : 0.08F;
            nc0.a0(drawScope, highlightOutline, strokeColor, 0.0F, new nx2(cellSize * strokeWidth, 0.0F, 0, 0, null, 30), 52);
         }
      }

      if (!selectedCells.isEmpty()) {
         long lineColor = this.palette.period;
         float lineWidth = 0.2F * cellSize;
         int selectedCount = selectedCells.size();

         // Joins each selected cell to the one before it, so n selected cells give n - 1 segments
         // and a single selection draws none. Each selected value indexes the position arrays
         // directly and must be below cellCount.
         for (int segment = 1; segment < selectedCount; ++segment) {
            int previous = segment - 1;
            float startX = xPositions[((Number) selectedCells.get(previous)).intValue()];
            float startY = yPositions[((Number) selectedCells.get(previous)).intValue()];
            long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
            float endX = xPositions[((Number) selectedCells.get(segment)).intValue()];
            float endY = yPositions[((Number) selectedCells.get(segment)).intValue()];
            nc0.u0(
               drawScope, lineColor, start, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L, lineWidth, 1, null, 480
            );
         }

         // The extra segment starts at the cell that rs.v0 returns from the selection and ends at
         // the hover point.
         if (hoverPoint != null) {
            float lastX = xPositions[((Number) rs.v0(selectedCells)).intValue()];
            float lastY = yPositions[((Number) rs.v0(selectedCells)).intValue()];
            long last = (long) Float.floatToRawIntBits(lastX) << 32 | Float.floatToRawIntBits(lastY) & 4294967295L;
            nc0.u0(drawScope, lineColor, last, hoverPoint.a, lineWidth, 1, null, 480);
         }
      }

      int letterCount = xPositions.length;

      for (int cell = 0; cell < letterCount; ++cell) {
         // Letters follow the same bit test as the fills, so cells that are still appearing show
         // no letter here.
         if ((drawableCellsMask >> cell & 1L) != 0L) {
            float centerX = xPositions[cell];
            float centerY = yPositions[cell];
            long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
            BoardHighlight highlight = this.cellStyle;
            // The highlight is resolved again with the same arguments as in the fill pass, so a
            // letter shares its cell's alpha.
            float letterAlpha = BoardRenderer.resolveHighlight(highlight, cell, true).dimmed ? 0.3F : 1.0F;
            GradientBrush letterBrush;
            if (selectedCells.contains(cell)) {
               letterBrush = selectedBrush;
            } else {
               letterBrush = baseBrush;
            }

            ListItemAnimState animState = this.cellMetrics;
            int centerXBits = (int) (center >> 32);
            float left = Float.intBitsToFloat(centerXBits) - spacing;
            int centerYBits = (int) (center & 4294967295L);
            float top = Float.intBitsToFloat(centerYBits) - cellSize;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
            long size = (long) Float.floatToRawIntBits(spacing * 2.0F) << 32 | Float.floatToRawIntBits(cellSize * 2.0F) & 4294967295L;
            float cellScale = animState.scaleFor(cell);
            if (!(cellScale <= 0.0F)) {
               if (cellScale < 1.0F) {
                  TextBuilder.pushClip(cellScale, drawScope.J().p(), TextBuilder.expand(size, 4.0F, GridFactory.rectFromSize(topLeft, size)));
               }

               float scale = animState.focusScaleFor(cell);
               if (scale == 1.0F) {
                  String letter = String.valueOf(field.charAt(cell));
                  letter.getClass();
                  // Locale.ROOT makes the upper-casing independent of the device locale.
                  String upper = letter.toUpperCase(Locale.ROOT);
                  upper.getClass();
                  long textColor = xs.b(letterAlpha, letterBrush.color);
                  // The font size is 95% of the cell size and the line height 114%, both converted
                  // by q0.
                  long fontSize = drawScope.q0(cellSize * 0.95F);
                  long lineHeight = drawScope.q0(cellSize * 1.14F);
                  xm0 fontWeight = xm0.l;
                  o43 layoutResult = r43.a(
                     this.textMeasurer, upper, new c53(textColor, fontSize, fontWeight, null, 0L, 0, lineHeight, 16646136), 0, 0L, 1020
                  );
                  long textSize = layoutResult.c;
                  // layoutResult.c packs the text size as integer halves, not floats. The text is
                  // centered on the cell: a center x of 100 with a text width of 30 puts the text
                  // at 85.
                  float textX = Float.intBitsToFloat(centerXBits) - (int) (textSize >> 32) / 2.0F;
                  float textY = Float.intBitsToFloat(centerYBits) - (int) (textSize & 4294967295L) / 2.0F;
                  j13.e(drawScope, layoutResult, 0L, (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 4294967295L, 250);
               } else {
                  // This repeats the pivot and scaled-canvas steps of the fill pass so that a
                  // letter scales together with its hexagon.
                  float pivotX = TextBuilder.lerp((int) (size >> 32), 2.0F, Float.intBitsToFloat((int) (topLeft >> 32)));
                  float pivotY = TextBuilder.lerp((int) (size & 4294967295L), 2.0F, Float.intBitsToFloat((int) (topLeft & 4294967295L)));
                  long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | (long) Float.floatToRawIntBits(pivotY) & 4294967295L;
                  pb ctx = drawScope.J();
                  long save = ctx.v();
                  ctx.p().n();

                  try {
                     e3 canvas = (e3) ctx.a;
                     canvas.E(scale, scale, pivot);
                     String letter = String.valueOf(field.charAt(cell));
                     letter.getClass();
                     String upper = letter.toUpperCase(Locale.ROOT);
                     upper.getClass();
                     long textColor = xs.b(letterAlpha, letterBrush.color);
                     long fontSize = drawScope.q0(cellSize * 0.95F);
                     long lineHeight = drawScope.q0(cellSize * 1.14F);
                     xm0 fontWeight = xm0.l;
                     o43 layoutResult = r43.a(
                        this.textMeasurer, upper, new c53(textColor, fontSize, fontWeight, null, 0L, 0, lineHeight, 16646136), 0, 0L, 1020
                     );
                     long textSize = layoutResult.c;
                     float textX = Float.intBitsToFloat(centerXBits) - (int) (textSize >> 32) / 2.0F;
                     float textY = Float.intBitsToFloat(centerYBits) - (int) (textSize & 4294967295L) / 2.0F;
                     j13.e(drawScope, layoutResult, 0L, (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 4294967295L, 250);
                  } finally {
                     TextBuilder.restoreCanvas(ctx, save);
                  }
               }

               float accentMix = animState.alphaFor(cell);
               if (accentMix > 0.0F && selectionAccent != 16L) {
                  nc0.u(drawScope, xs.b(accentMix * 0.35F, selectionAccent), topLeft, size, null, 120);
               }

               if (cellScale < 1.0F) {
                  TextBuilder.popClip(drawScope);
               }
            }
         }
      }

      // The first trace pass uses the badges with the palette's mode brush and the flag false.
      GradientBrush traceBrush = (GradientBrush) this.palette.mode;
      HexwordsPuzzle.drawTrace(new CanvasScope((DrawScope) drawScope), this.letters, this.badges, currentProgress, traceBrush, false, (TextLayoutFactory) this.textMeasurer);
      Iterable sourceIndices = this.indices;
      // Example: indices [4, 7, 9] with only 7 still appearing yields [-1, 7, -1].
      ArrayList traceIndices = new ArrayList<>(ss.s(sourceIndices, 10));
      Iterator iterator = sourceIndices.iterator();

      // Cells that are still appearing keep their index; all others are marked with -1.
      while (iterator.hasNext()) {
         int value = ((Number) iterator.next()).intValue();
         if (!drawingIndices.contains(Integer.valueOf(value))) {
            value = -1;
         }

         traceIndices.add(Integer.valueOf(value));
      }

      // The second pass draws that masked list with the base brush and the flag true, after the
      // first pass.
      HexwordsPuzzle.drawTrace(new CanvasScope((DrawScope) drawScope), this.letters, traceIndices, currentProgress, (GradientBrush) this.palette.baseSpec, true, (TextLayoutFactory) this.textMeasurer);
      // The result is the same value that every call returns.
      return fe3.a;
   }
}
