/*
 * Paints a letter grid into a DrawArea as a callback, in one of two looks chosen by flatStyle:
 * flat tiles in theme colours, or gradient tiles from a Colour set with glow and borders. invoke
 * first joins the cells of the selected path with lines, then walks every cell index in row-major
 * order. For each cell it draws an empty slot or a letter tile with its number, wrapped in a fade
 * layer and a scale transform when the animations call for them, and then an outline for active or
 * hinted cells. Only selectedPath, pulseAlpha and the per-cell animation and highlight lookups are
 * read at draw time; everything else is fixed at construction.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class DrawLetterBoard implements UnaryCallback {
    public final boolean flatStyle;
    /**
     * Supplies letters, read with the same index as cellValues, and width, the column count that
     * turns an index into a row and column.
     */
    public final DwindleState layout;
    /**
     * One entry per cell; its length sets how many cells are drawn, and 0 marks an empty slot,
     * drawn with no letter or number.
     */
    public final int[] cellValues;
    /**
     * Only width is read, as the cell edge in dp, and it is converted to pixels with toPx on each
     * draw.
     */
    public final ShapeData cellSize;
    /**
     * Queried per index for the dimmed, active and hinted flags that set tile alpha and outlines.
     */
    public final BoardHighlight cellStates;
    /**
     * Outline colour for active and hinted cells in the flat style; tileHighlightColor plays this
     * role in the tile style.
     */
    public final long flatHighlightColor;
    /**
     * Read once per draw; its float value becomes the alpha of active-cell outlines.
     */
    public final LazyValue2 pulseAlpha;
    /**
     * accentLevel, tileLevel and darkTheme are read only in the flat style, where ThemeColors
     * turns them into accent and tile colours.
     */
    public final float accentLevel;
    public final float tileLevel;
    public final boolean darkTheme;
    public final TextLayouter textLayouter;
    /**
     * Per-index appear alpha, scale and flash strength: alpha at or below 0 hides the tile, alpha
     * below 1 fades it through a layer, and a scale other than 1 scales it about its centre.
     */
    public final CellAnimations animations;
    public final SharedHolders fontChoice;
    public final long tileHighlightColor;
    /**
     * Colour set read only in the tile style: background, tiles, selectedTiles, emptyCell and
     * selectedBorder.
     */
    public final Colour colors;
    /**
     * Holds the ordered list of selected cell indices; consecutive entries are joined by lines,
     * and listed cells get the accent or selected colours.
     */
    public final StateCell selectedPath;

    public DrawLetterBoard(boolean flatStyle, DwindleState layout, int[] cellValues, ShapeData cellSize, BoardHighlight cellStates, long flatHighlightColor, LazyValue2 pulseAlpha, float accentLevel, float tileLevel, boolean darkTheme, TextLayouter textLayouter, CellAnimations animations, SharedHolders fontChoice, long tileHighlightColor, Colour colors, StateCell selectedPath) {
        this.flatStyle = flatStyle;
        this.layout = layout;
        this.cellValues = cellValues;
        this.cellSize = cellSize;
        this.cellStates = cellStates;
        this.flatHighlightColor = flatHighlightColor;
        this.pulseAlpha = pulseAlpha;
        this.accentLevel = accentLevel;
        this.tileLevel = tileLevel;
        this.darkTheme = darkTheme;
        this.textLayouter = textLayouter;
        this.animations = animations;
        this.fontChoice = fontChoice;
        this.tileHighlightColor = tileHighlightColor;
        this.colors = colors;
        this.selectedPath = selectedPath;
    }

    // Offsets and sizes are two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        DwindleState boardLayout = this.layout;
        String letters = boardLayout.letters;
        // Column count for row-major placement: with columns = 4, index 7 sits at column 7 % 4 = 3
        // and row 7 / 4 = 1.
        int columns = boardLayout.width;
        float cellSizeDp = this.cellSize.width;
        DrawArea area = (DrawArea) obj;
        // Throws NullPointerException at once when obj is null, rather than partway through
        // drawing.
        area.getClass();
        if (this.flatStyle) {
            // The path is read once per draw, so the lines and the tile colours use the same list.
            List path = (List) this.selectedPath.getValue();
            float cell = area.toPx(cellSizeDp);
            float pulse = ((Number) this.pulseAlpha.getValue()).floatValue();
            // Fixed colour for the flash overlay in the flat style.
            long flashColor = ColorFactory.fromArgb(4289027081L);
            List palette = ThemeColors.PALETTE;
            long tileColor = ThemeColors.tileColor(this.tileLevel, this.darkTheme);
            // Text on plain tiles uses the contrast colour of the tile fill, and empty slots reuse
            // it at low alpha for their border.
            long tileTextColor = ThemeColors.contrastColor(tileColor);
            long accentColor = ThemeColors.accentColor(this.accentLevel);
            // Flat geometry with cell = 100 px: padding 5, corner radius 14 and tile side 90, so
            // neighbouring tiles are 10 px apart.
            float padding = 0.05F * cell;
            float cornerRadius = cell * 0.14F;
            // Equal x and y corner radii, packed in the same long layout as offsets.
            long radius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            float tileSide = cell - 2.0F * padding;
            long tileSize = (long) Float.floatToRawIntBits(tileSide) << 32 | Float.floatToRawIntBits(tileSide) & 0xffffffffL;
            int size = path.size();
            // Starts at 1 so each step joins entry step-1 to entry step; a path of zero or one
            // cell draws no line. The lines are drawn before the tiles, so the tiles paint over
            // the line ends.
            for (int step = 1; step < size; step++) {
                DrawArea.drawLine(area, accentColor, CellGeometry.flatCellCenter(boardLayout, cell, ((Number) path.get(step - 1)).intValue()), CellGeometry.flatCellCenter(boardLayout, cell, ((Number) path.get(step)).intValue()), cornerRadius, 1, null, 480);
            }
            int length = this.cellValues.length;
            for (int index = 0; index < length; index++) {
                // With cell = 100 and columns = 4, index 7 gives cellX = 3*100+5 = 305 and cellY =
                // 1*100+5 = 105, the tile's top-left corner.
                float cellX = index % columns * cell + padding;
                float cellY = index / columns * cell + padding;
                long cellOffset = (long) Float.floatToRawIntBits(cellX) << 32 | Float.floatToRawIntBits(cellY) & 0xffffffffL;
                CellHighlight state = CellStates.stateAt(this.cellStates, index, true);
                float alpha;
                // Dimmed cells draw at 30% alpha; this factor scales the tile's fills and text but
                // not the flash overlay or the outline.
                if (state.dimmed) {
                    alpha = 0.3F;
                } else {
                    alpha = 1.0F;
                }
                float appear = this.animations.alphaAt(index);
                // An appear alpha of 0 or below skips the tile, the flash and the layer, but the
                // outline further down is still drawn.
                if (!(appear <= 0.0F)) {
                    if (appear < 1.0F) {
                        // A fractional appear alpha draws the tile into a layer faded as a whole,
                        // with bounds taken from the tile rect widened through inflate. The
                        // matching restoreLayer at the end of this block closes it.
                        DrawHelpers.saveLayer(appear, area.getDrawState().getCanvas(), DrawHelpers.inflate(tileSize, 4.0F, Rects.fromOffsetSize(cellOffset, tileSize)));
                    }
                    float scale = this.animations.scaleAt(index);
                    // Exact comparison: only an unscaled tile skips the canvas save and transform,
                    // and any other value goes through the scaled branch, which draws the same
                    // content.
                    if (scale == 1.0F) {
                        // Value 0 is an empty slot: only a thin border, with a stroke 2% of the
                        // cell wide, at 8% of the dimming alpha.
                        if (this.cellValues[index] == 0) {
                            DrawArea.drawRoundRect(area, ColorValue.withAlpha(alpha * 0.08F, tileTextColor), cellOffset, tileSize, radius, new StrokeStyle(cell * 0.02F, 0.0F, 0, 0, null, 30), 0.0F, 224);
                        } else {
                            long fillColor;
                            long textColor;
                            // index is boxed to Integer, so it matches only Integer entries in the
                            // path; matched tiles take the accent fill and its contrast text
                            // colour.
                            if (path.contains(index)) {
                                textColor = ThemeColors.contrastColor(accentColor);
                                fillColor = accentColor;
                            } else {
                                textColor = tileTextColor;
                                fillColor = tileColor;
                            }
                            DrawArea.drawRoundRect(area, ColorValue.withAlpha(alpha, fillColor), cellOffset, tileSize, radius, null, 0.0F, 240);
                            // Requires letters to have at least as many characters as cellValues
                            // has entries; uppercasing with Locale.ROOT keeps the result
                            // independent of the device locale.
                            String letter = String.valueOf(letters.charAt(index));
                            String upperLetter = letter.toUpperCase(Locale.ROOT);
                            // The letter is sized at 52% of the cell, converted from pixels to
                            // text units.
                            MeasuredText letterText = TextLayouter.measure(this.textLayouter, upperLetter, new LabelStyle(ColorValue.withAlpha(alpha, textColor), area.toTextUnit(cell * 0.52F), FontWeights.STANDARD, this.fontChoice, 0L, 0, 0L, 16777176), 0, 0L, 1020);
                            // Measured text sizes are read with plain int casts of each half, so
                            // they hold an integer width and height, not float bits.
                            long letterSize = letterText.size;
                            int offsetXBits = (int) (cellOffset >> 32);
                            float offsetX = Float.intBitsToFloat(offsetXBits);
                            int sizeXBits = (int) (tileSize >> 32);
                            // Centres the letter in the tile, as the scaled branch spells out: a
                            // 90 px tile, a 30 px wide letter and offsetX 305 give (90-30)/2+305 =
                            // 335.
                            float letterX = DrawHelpers.centerIn(Float.intBitsToFloat(sizeXBits), (int) (letterSize >> 32), 2.0F, offsetX);
                            int offsetYBits = (int) (cellOffset & 0xffffffffL);
                            float offsetY = Float.intBitsToFloat(offsetYBits);
                            float letterY = DrawHelpers.centerIn(Float.intBitsToFloat((int) (tileSize & 0xffffffffL)), (int) (letterSize & 0xffffffffL), 2.0F, offsetY);
                            TextPainter.drawText(area, letterText, 0L, (long) Float.floatToRawIntBits(letterX) << 32 | Float.floatToRawIntBits(letterY) & 0xffffffffL, 250);
                            // The cell value is drawn as a corner label, with its style scaled
                            // from the cell size.
                            MeasuredText valueText = TextLayouter.measure(this.textLayouter, String.valueOf(this.cellValues[index]), LabelStyle.create(TextSizing.scaledStyle(area, TextRole.CORNER, cell * 0.8F), ColorValue.withAlpha(alpha, textColor), 0L, null, this.fontChoice, 0L, null, 0L, null, 16777182), 0, 0L, 1020);
                            // Right-aligns the value inside the tile with an inset of 7% of the
                            // cell: offsetX 305, tile 90, text 20 px wide and cell 100 give
                            // 305+90-20-7 = 368. The y position sits 3% of the cell below the tile
                            // top.
                            float valueX = Float.intBitsToFloat(sizeXBits) + Float.intBitsToFloat(offsetXBits) - (int) (valueText.size >> 32) - cell * 0.07F;
                            float valueY = cell * 0.03F + Float.intBitsToFloat(offsetYBits);
                            TextPainter.drawText(area, valueText, 0L, (long) Float.floatToRawIntBits(valueX) << 32 | Float.floatToRawIntBits(valueY) & 0xffffffffL, 250);
                        }
                    } else {
                        // The pivot is the tile centre, so a tile at scale 0.5 stays centred on
                        // its grid slot.
                        int offsetXBits = (int) (cellOffset >> 32);
                        float offsetX = Float.intBitsToFloat(offsetXBits);
                        int sizeXBits = (int) (tileSize >> 32);
                        float pivotX = DrawHelpers.centerOfBits(sizeXBits, 2.0F, offsetX);
                        int offsetYBits = (int) (cellOffset & 0xffffffffL);
                        float offsetY = Float.intBitsToFloat(offsetYBits);
                        int sizeYBits = (int) (tileSize & 0xffffffffL);
                        float pivotY = DrawHelpers.centerOfBits(sizeYBits, 2.0F, offsetY);
                        long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                        DrawState drawState = area.getDrawState();
                        long savedSize = drawState.getSize();
                        // Saves the canvas before scaling; the finally block restores it, so the
                        // scale never carries over into later cells, even if drawing throws.
                        drawState.getCanvas().save();
                        try {
                            ((ScaleTransform) drawState.transformer).scale(scale, scale, pivot);
                            if (this.cellValues[index] == 0) {
                                DrawArea.drawRoundRect(area, ColorValue.withAlpha(alpha * 0.08F, tileTextColor), cellOffset, tileSize, radius, new StrokeStyle(cell * 0.02F, 0.0F, 0, 0, null, 30), 0.0F, 224);
                            } else {
                                boolean selected = path.contains(index);
                                long fillColor = selected ? accentColor : tileColor;
                                long textColor;
                                if (selected) {
                                    textColor = ThemeColors.contrastColor(accentColor);
                                } else {
                                    textColor = tileTextColor;
                                }
                                DrawArea.drawRoundRect(area, ColorValue.withAlpha(alpha, fillColor), cellOffset, tileSize, radius, null, 0.0F, 240);
                                String letter = String.valueOf(letters.charAt(index));
                                String upperLetter = letter.toUpperCase(Locale.ROOT);
                                MeasuredText letterText = TextLayouter.measure(this.textLayouter, upperLetter, new LabelStyle(ColorValue.withAlpha(alpha, textColor), area.toTextUnit(cell * 0.52F), FontWeights.STANDARD, this.fontChoice, 0L, 0, 0L, 16777176), 0, 0L, 1020);
                                long letterSize = letterText.size;
                                // The same centring as centerIn in the unscaled branch, written
                                // out: half the spare space plus the tile offset.
                                float letterY = (Float.intBitsToFloat(sizeYBits) - (int) (letterSize & 0xffffffffL)) / 2.0F + Float.intBitsToFloat(offsetYBits);
                                float letterX = (Float.intBitsToFloat(sizeXBits) - (int) (letterSize >> 32)) / 2.0F + Float.intBitsToFloat(offsetXBits);
                                TextPainter.drawText(area, letterText, 0L, (long) Float.floatToRawIntBits(letterX) << 32 | Float.floatToRawIntBits(letterY) & 0xffffffffL, 250);
                                MeasuredText valueText = TextLayouter.measure(this.textLayouter, String.valueOf(this.cellValues[index]), LabelStyle.create(TextSizing.scaledStyle(area, TextRole.CORNER, cell * 0.8F), ColorValue.withAlpha(alpha, textColor), 0L, null, this.fontChoice, 0L, null, 0L, null, 16777182), 0, 0L, 1020);
                                float valueX = Float.intBitsToFloat(offsetXBits) + Float.intBitsToFloat(sizeXBits) - (int) (valueText.size >> 32) - cell * 0.07F;
                                float valueY = cell * 0.03F + Float.intBitsToFloat(offsetYBits);
                                TextPainter.drawText(area, valueText, 0L, (long) Float.floatToRawIntBits(valueX) << 32 | Float.floatToRawIntBits(valueY) & 0xffffffffL, 250);
                            }
                        } finally {
                            // Puts back the state captured before the transform, including the
                            // size read into savedSize.
                            DrawHelpers.restore(drawState, savedSize);
                        }
                    }
                    // The flash is a plain rectangle at 35% of the flash strength, drawn after the
                    // tile and inside any appear layer, so it fades with the tile.
                    float flash = this.animations.flashAt(index);
                    if (flash > 0.0F && flashColor != 16L) {
                        DrawArea.drawRect(area, ColorValue.withAlpha(flash * 0.35F, flashColor), cellOffset, tileSize, null, 120);
                    }
                    // Closes the layer opened above; the condition matches the opening check,
                    // which keeps saves and restores paired.
                    if (appear < 1.0F) {
                        DrawHelpers.restoreLayer(area);
                    }
                }
                long outlineColor;
                float outlineWidth;
                // Active outranks hinted: active cells get a 7%-of-cell stroke at the pulse alpha
                // and hinted cells a 4.5% stroke at half alpha. Cells with neither flag get no
                // outline and move straight to the next index.
                if (!state.active) {
                    if (!state.hinted) {
                        continue;
                    }
                    outlineWidth = cell * 0.045F;
                    outlineColor = ColorValue.withAlpha(0.5F, this.flatHighlightColor);
                } else {
                    outlineWidth = cell * 0.07F;
                    outlineColor = ColorValue.withAlpha(pulse, this.flatHighlightColor);
                }
                // The outline rect moves out by half the stroke width and grows by the full width.
                // With cell 100 and width 7, offset 305 becomes 301.5 and side 90 becomes 97.
                float halfWidth = outlineWidth / 2.0F;
                float outlineX = Float.intBitsToFloat((int) (cellOffset >> 32)) - halfWidth;
                float outlineY = Float.intBitsToFloat((int) (cellOffset & 0xffffffffL)) - halfWidth;
                long outlineOffset = (long) Float.floatToRawIntBits(outlineX) << 32 | Float.floatToRawIntBits(outlineY) & 0xffffffffL;
                float outlineW = Float.intBitsToFloat((int) (tileSize >> 32)) + outlineWidth;
                float outlineH = Float.intBitsToFloat((int) (tileSize & 0xffffffffL)) + outlineWidth;
                long outlineSize = (long) Float.floatToRawIntBits(outlineW) << 32 | Float.floatToRawIntBits(outlineH) & 0xffffffffL;
                // The outline radius grows by half the stroke width so the outline stays parallel to
                // the tile's rounded corners.
                float outlineRadius = Float.intBitsToFloat((int) (radius >> 32)) + halfWidth;
                DrawArea.drawRoundRect(area, outlineColor, outlineOffset, outlineSize, (long) Float.floatToRawIntBits(outlineRadius) << 32 | Float.floatToRawIntBits(outlineRadius) & 0xffffffffL, new StrokeStyle(outlineWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            }
        } else {
            List path = (List) this.selectedPath.getValue();
            float cell = area.toPx(cellSizeDp);
            float pulse = ((Number) this.pulseAlpha.getValue()).floatValue();
            // Tile geometry with cell = 100: padding 6, radius 14 and tile side 88.
            float padding = cell * 0.06F;
            float cornerRadius = cell * 0.14F;
            long radius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            float doublePadding = 2.0F * padding;
            float tileSide = cell - doublePadding;
            long tileSize = (long) Float.floatToRawIntBits(tileSide) << 32 | Float.floatToRawIntBits(tileSide) & 0xffffffffL;
            Colour boardColors = this.colors;
            long background = boardColors.background;
            GradientBrush tileColors = boardColors.tiles;
            // The board background fills the whole area first, with a corner radius of twice the
            // padding (12 px at cell 100), so every later shape lands on top of it.
            DrawArea.drawRoundRect(area, background, 0L, area.getSize(), (long) Float.floatToRawIntBits(doublePadding) << 32 | Float.floatToRawIntBits(doublePadding) & 0xffffffffL, null, 0.0F, 240);
            GradientBrush selectedColors = boardColors.selectedTiles;
            // One brush spanning the whole area is shared by every path segment, so the gradient
            // runs continuously across the lines.
            FillBrush pathBrush = selectedColors.brushFor(0L, area.getSize());
            int size = path.size();
            for (int step = 1; step < size; step++) {
                // Same pairing as the flat loop, but using tile-style cell centres and the brush
                // instead of a solid colour.
                DrawArea.drawBrushLine(area, pathBrush, CellGeometry.tileCellCenter(boardLayout, cell, ((Number) path.get(step - 1)).intValue()), CellGeometry.tileCellCenter(boardLayout, cell, ((Number) path.get(step)).intValue()), cornerRadius, 1, 480);
            }
            int length = this.cellValues.length;
            for (int index = 0; index < length; index++) {
                float cellX = index % columns * cell + padding;
                float cellY = index / columns * cell + padding;
                long cellOffset = (long) Float.floatToRawIntBits(cellX) << 32 | Float.floatToRawIntBits(cellY) & 0xffffffffL;
                CellHighlight state = CellStates.stateAt(this.cellStates, index, true);
                float alpha;
                if (state.dimmed) {
                    alpha = 0.3F;
                } else {
                    alpha = 1.0F;
                }
                // The tile style takes its flash colour from ColorValue.DEFAULT for each cell.
                long flashColor = ColorValue.DEFAULT;
                float appear = this.animations.alphaAt(index);
                if (!(appear <= 0.0F)) {
                    if (appear < 1.0F) {
                        DrawHelpers.saveLayer(appear, area.getDrawState().getCanvas(), DrawHelpers.inflate(tileSize, 4.0F, Rects.fromOffsetSize(cellOffset, tileSize)));
                    }
                    float scale = this.animations.scaleAt(index);
                    if (scale == 1.0F) {
                        if (this.cellValues[index] == 0) {
                            // Empty slots get the emptyCell fill, with the dimming alpha passed as
                            // the separate alpha argument.
                            DrawArea.drawRoundRect(area, boardColors.emptyCell, cellOffset, tileSize, radius, null, alpha, 208);
                        } else {
                            GradientBrush cellColors;
                            if (path.contains(index)) {
                                cellColors = selectedColors;
                            } else {
                                cellColors = tileColors;
                            }
                            // Selected tiles draw from selectedColors and others from tiles; a
                            // null glowColor skips the glow.
                            ColorValue glow = cellColors.glowColor;
                            long textColor = cellColors.textColor;
                            if (glow != null) {
                                // The glow is drawn before the fill, so the tile body covers it;
                                // its alpha is 35% of the dimming alpha.
                                GlowPainter.drawGlow(area, ColorValue.withAlpha(alpha * 0.35F, glow.value), cellOffset, tileSize, Float.intBitsToFloat((int) (radius >> 32)), padding / area.getDensity());
                            }
                            // The brush is built for this tile's own rect, so each tile gets its
                            // own full gradient, unlike the area-wide path brush.
                            DrawArea.drawBrushRoundRect(area, cellColors.brushFor(cellOffset, tileSize), cellOffset, tileSize, radius, alpha, null, 224);
                            if (path.contains(index)) {
                                // Selected tiles also get a border 5% of the cell wide, drawn over
                                // the fill.
                                DrawArea.drawRoundRect(area, boardColors.selectedBorder, cellOffset, tileSize, radius, new StrokeStyle(cell * 0.05F, 0.0F, 0, 0, null, 30), alpha, 192);
                            }
                            String letter = String.valueOf(letters.charAt(index));
                            String upperLetter = letter.toUpperCase(Locale.ROOT);
                            MeasuredText letterText = TextLayouter.measure(this.textLayouter, upperLetter, new LabelStyle(ColorValue.withAlpha(alpha, textColor), area.toTextUnit(cell * 0.52F), FontWeights.STANDARD, this.fontChoice, 0L, 0, 0L, 16777176), 0, 0L, 1020);
                            long letterSize = letterText.size;
                            int offsetXBits = (int) (cellOffset >> 32);
                            float offsetX = Float.intBitsToFloat(offsetXBits);
                            int sizeXBits = (int) (tileSize >> 32);
                            float letterX = DrawHelpers.centerIn(Float.intBitsToFloat(sizeXBits), (int) (letterSize >> 32), 2.0F, offsetX);
                            int offsetYBits = (int) (cellOffset & 0xffffffffL);
                            float offsetY = Float.intBitsToFloat(offsetYBits);
                            float letterY = DrawHelpers.centerIn(Float.intBitsToFloat((int) (tileSize & 0xffffffffL)), (int) (letterSize & 0xffffffffL), 2.0F, offsetY);
                            TextPainter.drawText(area, letterText, 0L, (long) Float.floatToRawIntBits(letterX) << 32 | Float.floatToRawIntBits(letterY) & 0xffffffffL, 250);
                            MeasuredText valueText = TextLayouter.measure(this.textLayouter, String.valueOf(this.cellValues[index]), LabelStyle.create(TextSizing.scaledStyle(area, TextRole.CORNER, cell * 0.8F), ColorValue.withAlpha(alpha, textColor), 0L, null, this.fontChoice, 0L, null, 0L, null, 16777182), 0, 0L, 1020);
                            float valueX = Float.intBitsToFloat(sizeXBits) + Float.intBitsToFloat(offsetXBits) - (int) (valueText.size >> 32) - cell * 0.07F;
                            float valueY = cell * 0.03F + Float.intBitsToFloat(offsetYBits);
                            TextPainter.drawText(area, valueText, 0L, (long) Float.floatToRawIntBits(valueX) << 32 | Float.floatToRawIntBits(valueY) & 0xffffffffL, 250);
                        }
                    } else {
                        int offsetXBits = (int) (cellOffset >> 32);
                        float offsetX = Float.intBitsToFloat(offsetXBits);
                        int sizeXBits = (int) (tileSize >> 32);
                        float pivotX = DrawHelpers.centerOfBits(sizeXBits, 2.0F, offsetX);
                        int offsetYBits = (int) (cellOffset & 0xffffffffL);
                        float offsetY = Float.intBitsToFloat(offsetYBits);
                        int sizeYBits = (int) (tileSize & 0xffffffffL);
                        float pivotY = DrawHelpers.centerOfBits(sizeYBits, 2.0F, offsetY);
                        long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                        DrawState drawState = area.getDrawState();
                        long savedSize = drawState.getSize();
                        // Same save, scale about the tile centre and restore in finally as the
                        // flat style.
                        drawState.getCanvas().save();
                        try {
                            ((ScaleTransform) drawState.transformer).scale(scale, scale, pivot);
                            if (this.cellValues[index] == 0) {
                                DrawArea.drawRoundRect(area, boardColors.emptyCell, cellOffset, tileSize, radius, null, alpha, 208);
                            } else {
                                GradientBrush cellColors;
                                if (path.contains(index)) {
                                    cellColors = selectedColors;
                                } else {
                                    cellColors = tileColors;
                                }
                                ColorValue glow = cellColors.glowColor;
                                long textColor = cellColors.textColor;
                                if (glow != null) {
                                    GlowPainter.drawGlow(area, ColorValue.withAlpha(alpha * 0.35F, glow.value), cellOffset, tileSize, Float.intBitsToFloat((int) (radius >> 32)), padding / area.getDensity());
                                }
                                DrawArea.drawBrushRoundRect(area, cellColors.brushFor(cellOffset, tileSize), cellOffset, tileSize, radius, alpha, null, 224);
                                if (path.contains(index)) {
                                    DrawArea.drawRoundRect(area, boardColors.selectedBorder, cellOffset, tileSize, radius, new StrokeStyle(cell * 0.05F, 0.0F, 0, 0, null, 30), alpha, 192);
                                }
                                String letter = String.valueOf(letters.charAt(index));
                                String upperLetter = letter.toUpperCase(Locale.ROOT);
                                MeasuredText letterText = TextLayouter.measure(this.textLayouter, upperLetter, new LabelStyle(ColorValue.withAlpha(alpha, textColor), area.toTextUnit(cell * 0.52F), FontWeights.STANDARD, this.fontChoice, 0L, 0, 0L, 16777176), 0, 0L, 1020);
                                long letterSize = letterText.size;
                                float letterY = (Float.intBitsToFloat(sizeYBits) - (int) (letterSize & 0xffffffffL)) / 2.0F + Float.intBitsToFloat(offsetYBits);
                                float letterX = (Float.intBitsToFloat(sizeXBits) - (int) (letterSize >> 32)) / 2.0F + Float.intBitsToFloat(offsetXBits);
                                TextPainter.drawText(area, letterText, 0L, (long) Float.floatToRawIntBits(letterX) << 32 | Float.floatToRawIntBits(letterY) & 0xffffffffL, 250);
                                MeasuredText valueText = TextLayouter.measure(this.textLayouter, String.valueOf(this.cellValues[index]), LabelStyle.create(TextSizing.scaledStyle(area, TextRole.CORNER, cell * 0.8F), ColorValue.withAlpha(alpha, textColor), 0L, null, this.fontChoice, 0L, null, 0L, null, 16777182), 0, 0L, 1020);
                                float valueX = Float.intBitsToFloat(offsetXBits) + Float.intBitsToFloat(sizeXBits) - (int) (valueText.size >> 32) - cell * 0.07F;
                                float valueY = cell * 0.03F + Float.intBitsToFloat(offsetYBits);
                                TextPainter.drawText(area, valueText, 0L, (long) Float.floatToRawIntBits(valueX) << 32 | Float.floatToRawIntBits(valueY) & 0xffffffffL, 250);
                            }
                        } finally {
                            DrawHelpers.restore(drawState, savedSize);
                        }
                    }
                    float flash = this.animations.flashAt(index);
                    if (flash > 0.0F && flashColor != 16L) {
                        DrawArea.drawRect(area, ColorValue.withAlpha(flash * 0.35F, flashColor), cellOffset, tileSize, null, 120);
                    }
                    if (appear < 1.0F) {
                        DrawHelpers.restoreLayer(area);
                    }
                }
                long outlineColor;
                float outlineWidth;
                if (!state.active) {
                    if (!state.hinted) {
                        continue;
                    }
                    outlineWidth = cell * 0.045F;
                    outlineColor = ColorValue.withAlpha(0.5F, this.tileHighlightColor);
                } else {
                    outlineWidth = cell * 0.07F;
                    outlineColor = ColorValue.withAlpha(pulse, this.tileHighlightColor);
                }
                // Here the outline rect sits a full stroke width outside the tile on every side,
                // and the radius grows by the full width. With cell 100 and active width 7, offset
                // 306 becomes 299 and side 88 becomes 102.
                float outlineX = Float.intBitsToFloat((int) (cellOffset >> 32)) - outlineWidth;
                float outlineY = Float.intBitsToFloat((int) (cellOffset & 0xffffffffL)) - outlineWidth;
                long outlineOffset = (long) Float.floatToRawIntBits(outlineX) << 32 | Float.floatToRawIntBits(outlineY) & 0xffffffffL;
                float tileWidth = Float.intBitsToFloat((int) (tileSize >> 32));
                float doubleWidth = 2.0F * outlineWidth;
                float outlineH = Float.intBitsToFloat((int) (tileSize & 0xffffffffL)) + doubleWidth;
                long outlineSize = (long) Float.floatToRawIntBits(tileWidth + doubleWidth) << 32 | Float.floatToRawIntBits(outlineH) & 0xffffffffL;
                float outlineRadius = Float.intBitsToFloat((int) (radius >> 32)) + outlineWidth;
                DrawArea.drawRoundRect(area, outlineColor, outlineOffset, outlineSize, (long) Float.floatToRawIntBits(outlineRadius) << 32 | Float.floatToRawIntBits(outlineRadius) & 0xffffffffL, new StrokeStyle(outlineWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
            }
        }
        // Returns the unit singleton; the result carries no data.
        return UnitValue.INSTANCE;
    }
}
