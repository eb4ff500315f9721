/*
 * Implements the Unblock sliding-car game on a 6x6 board, where the car at index 0 must leave
 * through an opening on the right of row 2. createLevel returns a generated board, or one of three
 * fixed boards chosen by difficulty. buildRenderer passes the board to RushHourSolver. drawPuzzle
 * lays out a moves-and-par header above the board and routes key input through a remembered
 * MoveCallback. The static drawing helpers work in cell units scaled by cellSize: drawBoard paints
 * the grid and exit marker, drawCars places each car with any drag offset and animation scale, and
 * drawCar paints one body, using assignColors to give cars in the same line different hues.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A singleton with no instance fields: all per-board data arrives through PuzzleState arguments,
 * and the shared lists below are built once as static fields.
 */
public final class UnblockPuzzle implements GameType {

   public static final UnblockPuzzle INSTANCE = new UnblockPuzzle();
   /**
    * Read through getValue in getLevels; the PuzzleLevelSource behind it is created in the static
    * block.
    */
   public static final LazyValue levelsLazy;
   public static final List instructions;
   public static final List hints = ListUtils2.singletonList(
           "Arrow keys pick a car; Shift with an arrow slides it one square (each press is a move).");
   /**
    * Read as hues, not sizes. drawCars looks up entries here through colorIndices, and
    * assignColors rotates through its positions, so the list's length sets how many distinct
    * colours cars in one line can take.
    */
   public static final List carSizes =
      ListUtils2.listOf(new Float[]{Float.valueOf(268.0F), Float.valueOf(34.0F), Float.valueOf(175.0F), Float.valueOf(215.0F), Float.valueOf(145.0F)});
   public static final List carColors =
      ListUtils2.listOf(new String[]{"purple", "orange", "teal", "blue", "green"});
   /**
    * A fixed set of seven cars; the first entry sits at index 0, which drawCars treats as the
    * target car.
    */
   public static final List carLayout =
           ListUtils2.listOf(
                   new UnblockCar[]{
                           new UnblockCar(2, 0, 2, true),
                           new UnblockCar(0, 3, 3, false),
                           new UnblockCar(0, 0, 2, true),
                           new UnblockCar(3, 1, 2, false),
                           new UnblockCar(4, 3, 3, true),
                           new UnblockCar(1, 5, 2, false),
                           new UnblockCar(3, 5, 2, false)
                   });

   // Draws one car; positions and sizes are in cells, scaled by cellSize.
   public static void drawCar(CanvasScope scope, float x, float y, float width, float height, float cellSize, float hue,
                              boolean isTarget, float alpha) {
      // Each side shrinks by 8% of a cell so that neighbouring cars leave a visible gap. Example:
      // cellSize 100, x 2, y 2, width 2, height 1 gives left 208, top 208, a body of 184 by 84 and
      // a corner radius of 22.
      float inset = 0.08F * cellSize;
      float left = x * cellSize + inset;
      float top = y * cellSize + inset;
      float doubleInset = 2.0F * inset;
      float bodyWidth = width * cellSize - doubleInset;
      float bodyHeight = height * cellSize - doubleInset;
      List palette = HueColors.PALETTE;
      // alpha is applied to both the fill and the edge shade, so a fading car fades its body and
      // outline together.
      long fillColor = ColorValue.copyAlpha(alpha, HueColors.fill(hue));
      long edgeColor = ColorValue.copyAlpha(alpha, HueColors.shade(hue, false));
      float corner = 0.22F * cellSize;
      // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits.
      long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
      // The classic theme paints a flat fill. The other theme paints a diagonal gradient from the
      // fill colour at the top-left corner to a colour 45% of the way toward the edge shade at the
      // bottom-right corner.
      if (ThemeSelector.isClassicTheme()) {
         CanvasScope.roundRect(scope, fillColor,
                 (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                 (long) Float.floatToRawIntBits(bodyWidth) << 32 | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL,
                 cornerRadius, null, 0.0F, 240);
      } else {
         ColorValue[] stops = new ColorValue[2];
         stops[0] = new ColorValue(fillColor);
         long blended = ColorMath.lerp(0.45F, fillColor, edgeColor);
         stops[1] = new ColorValue(blended);
         List gradientColors = ListUtils2.listOf(stops);
         long gradientStart = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
         long gradientEnd = (long) Float.floatToRawIntBits(left + bodyWidth) << 32
                 | Float.floatToRawIntBits(top + bodyHeight) & 0xffffffffL;
         DrawScope.drawBrushRect$default(scope, new Shader2(gradientColors, gradientStart, gradientEnd),
                 (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                 (long) Float.floatToRawIntBits(bodyWidth) << 32 | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL,
                 cornerRadius, 0.0F, null, 240);
      }
      // The outline is stroked over the fill in the edge shade, 6% of a cell wide, using the same
      // rectangle and corner radius as the body.
      float stripWidth = 0.06F * cellSize;
      CanvasScope.roundRect(scope, edgeColor,
              (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
              (long) Float.floatToRawIntBits(bodyWidth) << 32 | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL,
              cornerRadius, new StrokeStyle(stripWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
      long highlightColor = ColorValue.HIGHLIGHT;
      long windowColor = ColorValue.copyAlpha(0.55F * alpha, highlightColor);
      // The window strip sits across the front end of the car.
      if (width > height) {
         // Horizontal cars get a vertical strip 0.42 cell back from the right end. It spans 64% of
         // the body height starting 18% down, which leaves 18% above and 18% below.
         CanvasScope.roundRect(scope, windowColor,
                 (long) Float.floatToRawIntBits(left + bodyWidth - cellSize * 0.42F) << 32
                 | Float.floatToRawIntBits(0.18F * bodyHeight + top) & 0xffffffffL,
                 (long) Float.floatToRawIntBits(cellSize * 0.16F) << 32
                 | Float.floatToRawIntBits(0.64F * bodyHeight) & 0xffffffffL,
                 (long) Float.floatToRawIntBits(stripWidth) << 32 | Float.floatToRawIntBits(stripWidth) & 0xffffffffL,
                 null, 0.0F, 240);
      } else {
         // Vertical cars get the mirrored strip: horizontal, 0.42 cell up from the bottom end, and
         // centred across the width the same way.
         CanvasScope.roundRect(scope, windowColor,
                 (long) Float.floatToRawIntBits(0.18F * bodyWidth + left) << 32
                 | Float.floatToRawIntBits(top + bodyHeight - cellSize * 0.42F) & 0xffffffffL,
                 (long) Float.floatToRawIntBits(0.64F * bodyWidth) << 32
                 | Float.floatToRawIntBits(cellSize * 0.16F) & 0xffffffffL,
                 (long) Float.floatToRawIntBits(stripWidth) << 32 | Float.floatToRawIntBits(stripWidth) & 0xffffffffL,
                 null, 0.0F, 240);
      }
      if (isTarget) {
         // Arrow on the car that has to leave the board.
         float arrowX = bodyWidth * 0.42F + left;
         float arrowY = bodyHeight / 2.0F + top;
         float arrowSize = cellSize * 0.16F;
         PathBuilder arrow = PathFactory.create();
         float arrowHalf = 0.6F * arrowSize;
         float arrowBack = arrowX - arrowHalf;
         arrow.moveTo(arrowBack, arrowY - arrowSize);
         arrow.lineTo(arrowX + arrowHalf, arrowY);
         arrow.lineTo(arrowBack, arrowY + arrowSize);
         CanvasScope.path(scope, arrow, ColorValue.copyAlpha(0.9F * alpha, highlightColor), 0.0F,
                 new StrokeStyle(inset, 0.0F, 1, 1, null, 18), 52);
      }
   }

   /**
    * Draws cars in list order, so a later car paints over an earlier one where they overlap. Only
    * the car at draggedIndex gets dragOffset, in cells, added along its own axis; an index
    * matching no car leaves every car at rest. When drag is non-null it supplies alpha and scale
    * per cell.
    */
   public static void drawCars(CanvasScope scope, List cars, float cellSize, int draggedIndex, float dragOffset,
                               DragState drag) {
      // Colours are worked out afresh on every call from the cars' current rows and columns.
      int[] colorIndices = assignColors(cars);
      Iterator iterator = cars.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         int nextIndex = index + 1;
         UnblockCar car = (UnblockCar) iterator.next();
         float verticalOffset = 0.0F;
         float offset;
         if (index == draggedIndex) {
            offset = dragOffset;
         } else {
            offset = 0.0F;
         }
         int col = car.col;
         int length = car.length;
         boolean horizontal = car.horizontal;
         // The offset moves a car only along its axis: x for horizontal cars, y for vertical ones.
         // Example: a vertical car at row 1 dragged by 0.5 is drawn at y 1.5.
         float x = col + (horizontal ? offset : 0.0F);
         int row = car.row;
         float rowPosition = row;
         if (!horizontal) {
            verticalOffset = offset;
         }
         float y = rowPosition + verticalOffset;
         float carLength = length;
         float carHeight;
         float carWidth;
         if (horizontal) {
            carHeight = 1.0F;
            carWidth = carLength;
         } else {
            carWidth = 1.0F;
            carHeight = carLength;
         }
         // Cells are numbered row by row on the 6x6 board.
         int cell = row * 6 + col;
         float scale;
         float alpha;
         // The lookup is keyed on the car's first cell at rest, ignoring the drag offset.
         if (drag != null) {
            alpha = drag.alphaAt(cell);
            scale = drag.scaleAt(cell);
         } else {
            scale = 1.0F;
            alpha = 1.0F;
         }
         List hues = UnblockPuzzle.carSizes;
         // Hue 8 is kept only for index 0, the target car. Every other car reads its hue from
         // carSizes through colorIndices.
         float hue = 8.0F;
         if (scale == 1.0F) {
            boolean isTarget;
            if (index == 0) {
               isTarget = true;
            } else {
               hue = ((Number) hues.get(colorIndices[index])).floatValue();
               isTarget = false;
            }
            drawCar(scope, x, y, carWidth, carHeight, cellSize, hue, isTarget, alpha);
         } else {
            // Scaling is done around the car's centre in pixels, so the car grows or shrinks in
            // place. Example: a 2x1 car at x 1, y 2 with cellSize 100 pivots at (200, 250).
            long pivot = (long) Float.floatToRawIntBits((carWidth / 2.0F + x) * cellSize) << 32
                    | Float.floatToRawIntBits((carHeight / 2.0F + y) * cellSize) & 0xffffffffL;
            ((CanvasTransform) scope.getDrawContext().transform).scale(scale, scale, pivot);
            boolean isTarget;
            if (index == 0) {
               isTarget = true;
            } else {
               hue = ((Number) hues.get(colorIndices[index])).floatValue();
               isTarget = false;
            }
            drawCar(scope, x, y, carWidth, carHeight, cellSize, hue, isTarget, alpha);
            // The canvas transform carries over to later draws, so it is undone straight away by
            // scaling with the reciprocal about the same pivot.
            CanvasTransform transform = (CanvasTransform) scope.getDrawContext().transform;
            float inverse = 1.0F / scale;
            transform.scale(inverse, inverse, pivot);
         }
         index = nextIndex;
      }
   }

   /**
    * Paints the 6x6 board from the canvas origin in one of two styles picked by the theme. Both
    * styles place an exit chevron just outside the right edge, level with the middle of row 2.
    */
   public static void drawBoard(CanvasScope scope, float cellSize, BoardInfo boardInfo) {
      if (ThemeSelector.isClassicTheme()) {
         long background = boardInfo.background;
         long outlineColor = ThemeColors.outlineColor(boardInfo);
         long dotColor = ColorValue.copyAlpha(0.25F, boardInfo.foreground);
         float boardSize = 6.0F * cellSize;
         long boardExtent = (long) Float.floatToRawIntBits(boardSize) << 32 | Float.floatToRawIntBits(boardSize) & 0xffffffffL;
         float corner = cellSize * 0.18F;
         CanvasScope.roundRect(scope, background, 0L, boardExtent,
                 (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                 null, 0.0F, 240);
         // One faint dot at the centre of each cell: i % 6 is the column and i / 6 the row. For
         // example, i 14 gives a centre at (2.5, 2.5) cells.
         for (int i = 0; i < 36; i++) {
            float dotX = (i % 6 + 0.5F) * cellSize;
            float dotY = (i / 6 + 0.5F) * cellSize;
            CanvasScope.circle(scope, dotColor, cellSize * 0.05F,
                    (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL, null, 120);
         }
         // The stroke is 7% of a cell but never below 2, so small boards keep a visible outline.
         float strokeWidth = Math.max(2.0F, cellSize * 0.07F);
         float exitTop = 2.0F * cellSize;
         float exitBottom = exitTop + cellSize;
         // Board outline, left open on the right at the exit row.
         PathBuilder outline = PathFactory.create();
         // The path starts at the top of the exit gap and runs up, left, down, right and back up
         // to the gap's bottom, so the right-hand edge between exitTop and exitBottom is never
         // drawn. With cellSize 100 the gap runs from y 200 to y 300.
         outline.moveTo(boardSize, exitTop);
         outline.lineTo(boardSize, 0.0F);
         outline.lineTo(0.0F, 0.0F);
         outline.lineTo(0.0F, boardSize);
         outline.lineTo(boardSize, boardSize);
         outline.lineTo(boardSize, exitBottom);
         CanvasScope.path(scope, outline, outlineColor, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 1, 1, null, 18), 52);
         float exitMiddle = (exitTop + exitBottom) / 2.0F;
         // Arrow size is the smaller of the corner radius and toPx(8). Its centre sits 1.1 arrow
         // sizes beyond the right edge; for example, arrowSize 8 on a board 600 wide puts the back
         // at x 604.8 and the tip at x 612.8.
         float arrowSize = Math.min(corner, scope.toPx(8.0F));
         float arrowX = arrowSize * 1.1F + boardSize;
         PathBuilder arrow = PathFactory.create();
         float arrowHalf = 0.5F * arrowSize;
         float arrowBack = arrowX - arrowHalf;
         arrow.moveTo(arrowBack, exitMiddle - arrowSize);
         arrow.lineTo(arrowX + arrowHalf, exitMiddle);
         arrow.lineTo(arrowBack, exitMiddle + arrowSize);
         CanvasScope.path(scope, arrow, outlineColor, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 1, 1, null, 18), 52);
         return;
      }
      Palette basePalette = Palette.BASE;
      Palette palette = ComposeUtils.paletteFor(boardInfo);
      long arrowColor = palette.exitColor;
      float boardSize = 6.0F * cellSize;
      // gap is the space between tiles: 6% of a cell but at least 2. Each tile is inset by half of
      // it on its top and left sides.
      float gap = Math.max(2.0F, 0.06F * cellSize);
      long boardColor = palette.boardColor;
      long boardExtent = (long) Float.floatToRawIntBits(boardSize) << 32 | Float.floatToRawIntBits(boardSize) & 0xffffffffL;
      float corner = cellSize * 0.18F;
      CanvasScope.roundRect(scope, boardColor, 0L, boardExtent,
              (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
              null, 0.0F, 240);
      float cellCorner = 0.12F * cellSize;
      long cellRadius = (long) Float.floatToRawIntBits(cellCorner) << 32 | Float.floatToRawIntBits(cellCorner) & 0xffffffffL;
      for (int i = 0; i < 36; i++) {
         int column = i % 6;
         int row = i / 6;
         // The exit cell stretches over the gap to the board's right edge.
         boolean isExit = row == 2 && column == 5;
         long cellColor = palette.cellColor;
         float halfGap = gap / 2.0F;
         long cellTopLeft = (long) Float.floatToRawIntBits(column * cellSize + halfGap) << 32
                 | Float.floatToRawIntBits(row * cellSize + halfGap) & 0xffffffffL;
         float cellExtent = cellSize - gap;
         // halfGap is cleared only after cellTopLeft has used it, so every tile keeps its inset
         // position while only the exit tile's width grows by halfGap. Example: cellSize 100 gives
         // gap 6, and the exit tile starts at x 503 with width 97, reaching the board edge at 600.
         if (!isExit) {
            halfGap = 0.0F;
         }
         CanvasScope.roundRect(scope, cellColor, cellTopLeft,
                 (long) Float.floatToRawIntBits(halfGap + cellExtent) << 32 | Float.floatToRawIntBits(cellExtent) & 0xffffffffL,
                 cellRadius, null, 0.0F, 240);
      }
      float strokeWidth = Math.max(2.0F, cellSize * 0.07F);
      // The same chevron as in the classic branch, fixed at 2.5 cells down, but coloured with the
      // palette's exit colour.
      float exitMiddle = 2.5F * cellSize;
      float arrowSize = Math.min(corner, scope.toPx(8.0F));
      float arrowX = arrowSize * 1.1F + boardSize;
      PathBuilder arrow = PathFactory.create();
      float arrowHalf = 0.5F * arrowSize;
      float arrowBack = arrowX - arrowHalf;
      arrow.moveTo(arrowBack, exitMiddle - arrowSize);
      arrow.lineTo(arrowX + arrowHalf, exitMiddle);
      arrow.lineTo(arrowBack, exitMiddle + arrowSize);
      CanvasScope.path(scope, arrow, arrowColor, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 1, 1, null, 18), 52);
   }

   // Picks a colour for every car after the first, avoiding the colours of earlier cars in the same line.
   public static int[] assignColors(List cars) {
      // Throws NullPointerException on a null list. Entry 0 stays at 0 and is never compared,
      // because drawCars does not read a hue for the target car.
      cars.getClass();
      int[] colorIndices = new int[cars.size()];
      int size = cars.size();
      int i = 1;
      outer:
      while (i < size) {
         UnblockCar car = (UnblockCar) cars.get(i);
         // Only cars from index 1 up to i are examined, so each car avoids only colours chosen
         // before it. A horizontal car conflicts with earlier horizontal cars in its row, and a
         // vertical car with earlier vertical cars in its column.
         IntSpan earlier = Ranges.until(1, i);
         ArrayList sameLine = new ArrayList<>();
         Iterator iterator = earlier.iterator();
         while (((IntSpanIterator) iterator).hasMore) {
            Object element = ((IntSpanIterator) iterator).next();
            int other = ((Number) element).intValue();
            boolean otherHorizontal = ((UnblockCar) cars.get(other)).horizontal;
            boolean horizontal = car.horizontal;
            if (otherHorizontal == horizontal) {
               UnblockCar otherCar = (UnblockCar) cars.get(other);
               if (horizontal ? otherCar.row == car.row : otherCar.col == car.col) {
                  sameLine.add(element);
               }
            }
         }
         ArrayList usedColors = new ArrayList<>(ListUtils2.sizeOrDefault(sameLine, 10));
         int sameLineCount = sameLine.size();
         int candidateIndex = 0;
         int sameLineIndex = 0;
         while (sameLineIndex < sameLineCount) {
            Object element = sameLine.get(sameLineIndex);
            sameLineIndex++;
            usedColors.add(Integer.valueOf(colorIndices[((Number) element).intValue()]));
         }
         Set used = CollectionUtils.toSet(usedColors);
         List hues = UnblockPuzzle.carSizes;
         IntSpan allColors = Ranges.until(0, hues.size());
         ArrayList candidates = new ArrayList<>(ListUtils2.sizeOrDefault(allColors, 10));
         Iterator colorIterator = allColors.iterator();
         while (((IntSpanIterator) colorIterator).hasMore) {
            // Candidates start at i modulo the hue count and wrap around, so different cars prefer
            // different colours. Example with five hues: car 3 tries 3, 4, 0, 1, 2 and takes the
            // first one not in used.
            candidates.add(Integer.valueOf((((IntSpanIterator) colorIterator).nextInt() + i) % hues.size()));
         }
         int candidateCount = candidates.size();
         while (candidateIndex < candidateCount) {
            Object element = candidates.get(candidateIndex);
            candidateIndex++;
            Number number = (Number) element;
            if (!used.contains(number.intValue())) {
               colorIndices[i] = number.intValue();
               i++;
               // A match stores the colour and moves on to the next car through the labelled
               // continue, skipping the failure call below.
               continue outer;
            }
         }
         // Reached only when every hue is already used by earlier cars in the same line, which
         // needs at least as many such cars as there are hues.
         Errors.noSuchElement("Collection contains no element matching the predicate.");
         return null;
      }
      return colorIndices;
   }

   @Override
   public final String getTitle() {
      return "Unblock";
   }

   @Override
   public final List getInstructions() {
      return instructions;
   }

   @Override
   public final List getLevels() {
      return (List)levelsLazy.getValue();
   }

   @Override
   public final long getAccentColor() {
      return 4286279485L;
   }

   @Override
   public final String getId() {
      return "unblock";
   }

   @Override
   public final String getSummary() {
      return "Slide the cars aside and drive the red one out";
   }

   @Override
   public final List getHints() {
      return hints;
   }

   @Override
   public final void drawHeader(Modifier4 modifier, Composer $composer, int $changed) {
      modifier.getClass();
      $composer.startRestartGroup(847334837);
      int $dirty = $changed;
      // When the caller left the modifier's change bits unset, the composer compares the modifier
      // itself and records 4 for changed or 2 for unchanged.
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
      }

      // The body is skipped when the modifier is known to be unchanged and bit 0 does not force
      // execution.
      if (!$composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         $composer.skipToGroupEnd();
      } else {
         BoardInfo board = (BoardInfo)$composer.consume(ConfigKey.LOCAL);
         boolean changed = $composer.changed(board);
         Object it = $composer.rememberedValue();
         // The draw action is rebuilt only when BoardInfo changes or nothing has been remembered
         // yet, so the canvas keeps the same instance across recompositions.
         if (changed || it == Empty.VALUE) {
            it = new CanvasAction(board, (byte) 1);
            $composer.updateRememberedValue(it);
         }

         Draw.canvas(modifier, (SuspendFunction1) it, $composer, $dirty & 14);
      }

      ScopeUpdater scope = $composer.endRestartGroup();
      if (scope != null) {
         // The thunk calls drawHeader again with the same arguments when this scope recomposes.
         scope.callback = new ComposableThunk(this, modifier, $changed, (byte) 16);
      }
   }

   @Override
   public final PuzzleState createLevel(long seedL, Difficulty difficulty) {
      // A non-null generated board is returned as it is; the fixed boards below are used only when
      // the generator yields null.
      FrameSequence presetBoard = PuzzleGenerator2.INSTANCE.generateBoard(seedL, difficulty);
      if (presetBoard != null) {
         return presetBoard;
      }

      // Fallback boards, four numbers per car: row, column, length, horizontal (1) or vertical (0).
      switch (difficulty.ordinal()) {
         // Ordinals 0, 1 and 2 each map to one fixed board, built from a flat list decoded by
         // decodeShapes.
         case 0 -> {
            return new FrameSequence(10, 0,
                    PuzzleGenerator2.decodeShapes(2, 1, 2, 1, 0, 1, 3, 1, 1, 4, 2, 1, 4, 3, 2, 0, 0, 0, 2, 0, 0, 4, 2, 1, 2,
                    3, 2, 0, 4, 4, 2, 1, 2, 5, 2, 0, 2, 4, 2, 0, 2, 0, 2, 0));
         }
         case 1 -> {
            return new FrameSequence(18, 0,
                    PuzzleGenerator2.decodeShapes(2, 0, 2, 1, 1, 2, 3, 1, 5, 3, 3, 1, 4, 2, 2, 1, 0, 1, 2, 0, 0, 2, 2, 1, 2,
                    4, 2, 0, 0, 5, 2, 0, 2, 5, 2, 0, 4, 4, 2, 1, 3, 0, 2, 0, 2, 2, 2, 0));
         }
         case 2 -> {
            return new FrameSequence(38, 0,
                    PuzzleGenerator2.decodeShapes(2, 1, 2, 1, 3, 4, 3, 0, 0, 3, 3, 1, 2, 0, 3, 0, 0, 0, 2, 0, 4, 2, 2, 1, 3,
                    1, 2, 0, 2, 5, 2, 0, 0, 2, 2, 0, 1, 3, 2, 0, 5, 2, 2, 1, 1, 4, 2, 1, 4, 5, 2, 0, 5, 0, 2, 1));
         }
         default -> {
            // Any other ordinal reaches Errors.noWhenBranchMatched.
            Errors.noWhenBranchMatched();
            return null;
         }
      }
   }

   @Override
   public final Explanation buildRenderer(PuzzleState instance) {
      instance.getClass();
      int bestDepth = RushHourSolver.ZERO;
      // The state is cast to FrameSequence, so any other PuzzleState type fails here with
      // ClassCastException.
      return RushHourSolver.solve((FrameSequence)instance);
   }

   /**
    * Composes the playable board as a column: a header 36 high with the moves and par label, then
    * a box whose content draws the board and handles interaction.
    */
   @Override
   public final void drawPuzzle(PuzzleState state, SuspendFunction1 onAction, boolean enabled, Composer $composer, int $changed) {
      state.getClass();
      onAction.getClass();
      $composer.startRestartGroup(-1452510980);
      // Each parameter sets one of two bits, changed or unchanged: state 4 or 2, onAction 32 or
      // 16, enabled 256 or 128. Masking with 147 and comparing with 146 skips the body only when
      // all three read as unchanged and bit 0 is clear.
      int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changedInstance(onAction) ? 32 : 16) | ($composer.changedBoolean(enabled) ? 256 : 128);
      if (!$composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         $composer.skipToGroupEnd();
      } else {
         FrameSequence board = (FrameSequence)state;
         Iterable shapes = board.cars;
         BoardInfo boardInfo = (BoardInfo)$composer.consume(ConfigKey.LOCAL);
         boolean isClassic = ThemeSelector.isClassicTheme();
         Palette basePalette = Palette.BASE;
         Palette palette = ComposeUtils.currentPalette($composer);
         HintPaint style;
         // Each theme remembers its own hint style, and the separate replace groups keep their
         // remembered slots apart when the theme switches.
         if (isClassic) {
            $composer.startReplaceGroup(1328879);
            style = LocalDarkTheme.rememberStyle(0, 7, 0L, $composer);
         } else {
            $composer.startReplaceGroup(1329700);
            style = LocalDarkTheme.rememberStyle(0, 6, palette.accent, $composer);
         }

         $composer.endGroup(false);
         BoardHighlight highlight = style.highlight;
         long goodHintColor = style.glow;
         LazyValue2 feedbackPulse = style.pulse;
         // Input is live only while enabled is true and the board is unsolved. This flag gates the
         // key handler and is also passed to the board content.
         boolean boardInteractive = enabled && !board.isSolved();
         boolean shapesChanged = $composer.changed(shapes);
         Object cached = $composer.rememberedValue();
         EmptyMarker empty = Empty.VALUE;
         if (shapesChanged || cached == empty) {
            shapes.getClass();
            // Which car covers each of the 36 cells, -1 for none.
            int[] ids = new int[36];

            // Every cell starts at -1 so empty cells read as unowned. Car indices then overwrite
            // the cells each car covers, and where two cars share a cell the later one wins.
            for (int index = 0; index < 36; ++index) {
               ids[index] = -1;
            }

            int itemIndex = 0;
            Iterator carIterator = shapes.iterator();

            while (carIterator.hasNext()) {
               int idx = itemIndex++;
               Object car = carIterator.next();
               ArrayList cells = ((UnblockCar)car).cells();

               for (Object cell : cells) {
                  ids[((Number)cell).intValue()] = idx;
               }
            }

            // The table is remembered and rebuilt only when the car collection changes.
            cached = ids;
            $composer.updateRememberedValue(ids);
         }

         int[] cellOwners = (int[]) cached;
         // The owner table, turned into a list, is given to BoardAnimator, and the state it
         // returns reaches the board content as drag.
         ListItemAnimState drag = BoardAnimator.rememberBoardState(ArrayUtils.toList(cellOwners), null, null, null, $composer, 0, 14);
         boolean shapesChangedAgain = $composer.changed(shapes);
         Object it = $composer.rememberedValue();
         // armedDrag is replaced by a fresh null state whenever the cars change. hintSubjectState,
         // below, is remembered only once and keeps its value across boards.
         if (shapesChangedAgain || it == empty) {
            it = StateFactory2.mutableStateOf(null);
            $composer.updateRememberedValue(it);
         }

         MutableState armedDrag = (MutableState)it;
         it = $composer.rememberedValue();
         if (it == empty) {
            it = StateFactory2.mutableStateOf(null);
            $composer.updateRememberedValue(it);
         }

         MutableState hintSubjectState = (MutableState)it;
         Modifier4 fillSize = Size2.FILL;
         // MoveCallback is rebuilt when the state changed (bits 14 equal 4), when the owner table
         // is a new instance, or when onAction changed (bits 112 equal 32).
         boolean callbackChanged = ($dirty & 14) == 4 | $composer.changedInstance(cellOwners) | ($dirty & 112) == 32;
         Object callback = $composer.rememberedValue();
         if (callbackChanged || callback == empty) {
            callback = new MoveCallback(board, cellOwners, hintSubjectState, onAction, (byte) 11);
            $composer.updateRememberedValue(callback);
         }

         CellFunction panelContent = (CellFunction) callback;
         // Key handling is attached to the full-size column and is active only while
         // boardInteractive is true; padding is then applied around it.
         Modifier4 modifier = FlowUtils2.paddingSymmetricDefault(PuzzleKeys.handleKeys(fillSize, boardInteractive, true, panelContent, $composer, 390, 0), 16.0F, 0.0F, 2);
         ColumnAlignment alignment = Primitives.CENTER_HORIZONTALLY;
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(IndexUtils.TOP, alignment, $composer, 48);
         int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalsMap locals = $composer.currentLocals();
         Modifier4 modifier2 = FlowUtils2.rememberScopedModifier($composer, modifier);
         Layout2.NODE_COMPANION.getClass();
         // Emits the column node, creating it on first composition and reusing it afterwards, then
         // sets its measure policy, locals, key hash and modifier in that order.
         $composer.startNode();
         boolean inserting = $composer.inserting;
         NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = Primitives.SET_MEASURE_POLICY;
         CellFactory.set(setMeasurePolicy, $composer, columnPolicy);
         NodeSetter setLocals = Primitives.SET_LOCALS;
         CellFactory.set(setLocals, $composer, locals);
         Integer hashValue = compoundKeyHash;
         NodeSetter setKeyHash = Primitives.SET_KEY_HASH;
         CellFactory.set(setKeyHash, $composer, hashValue);
         li keyHashApplier = Primitives.KEY_HASH_APPLIER;
         CellFactory.update($composer, keyHashApplier);
         NodeSetter setModifier = Primitives.SET_MODIFIER;
         CellFactory.set(setModifier, $composer, modifier2);
         // Header box: full width and 36 high, holding the moves and par label for this board.
         Modifier4 headerModifier = Size2.height(Size2.fillWidth(NoOpModifier.INSTANCE, 1.0F), 36.0F);
         BoxAlignment topStart = Primitives.TOP_START;
         BoxPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
         int compoundKeyHash1 = Long.hashCode($composer.compoundKeyHash);
         LocalsMap locals2 = $composer.currentLocals();
         Modifier4 modifier3 = FlowUtils2.rememberScopedModifier($composer, headerModifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         CellFactory.set(setMeasurePolicy, $composer, boxPolicy);
         CellFactory.set(setLocals, $composer, locals2);
         NodeUpdater.setCompositeHash(compoundKeyHash1, $composer, setKeyHash, $composer, keyHashApplier);
         CellFactory.set(setModifier, $composer, modifier3);
         // Closes the header box node before the board box is emitted as the column's second
         // child.
         ListUtils2.render(ListUtils2.composableLambda(1073108939, new MovesParLabel(board, boardInfo), $composer), $composer, 6);
         $composer.endGroup(true);
         // The board box receives all the shared state it draws and acts on: theme, palette,
         // board, interactivity, cell owners, armedDrag, onAction, the animation state, hint style
         // and hintSubjectState.
         Draw.box(FlowUtils2.paddingEdgesDefault(Size2.fillWidth(new SizeElement(1.0F, true), 1.0F), 16.0F, 0.0F, 16.0F, 12.0F, 2), topStart,
                 ListUtils2.composableLambda(1758203848, new BondHintContent(isClassic, boardInfo, palette, board, boardInteractive, cellOwners, armedDrag, onAction, drag, highlight, goodHintColor, feedbackPulse, hintSubjectState), $composer),
                 $composer, 3120, 4);
         // Closes the column node opened above.
         $composer.endGroup(true);
      }

      ScopeUpdater scope = $composer.endRestartGroup();
      if (scope != null) {
         // The thunk calls drawPuzzle again with the same arguments when this scope recomposes.
         scope.callback = new PuzzleThunk(this, state, onAction, enabled, $changed, (byte) 9);
      }
   }

   static {
      // Levels come from a PuzzleLevelSource held in a LazyValue, and instructions are four fixed
      // lines returned by getInstructions.
      PuzzleLevelSource levelSource = new PuzzleLevelSource((byte) 2);
      levelsLazy = new LazyValue(levelSource);
      instructions =
         ListUtils2.listOf(
                 new String[]{
                         "Get the red car out through the exit on the right of its row.",
                         "Drag a car to slide it. A car only slides along its length, forwards or back, as far as the way is clear.",
                         "Any slide, however far, is one move. There is no move limit, and Undo takes a slide back.",
                         "Every board can be done in its par: the fewest moves it needs, which the finished card compares with yours."
                 }
         );
   }
}
