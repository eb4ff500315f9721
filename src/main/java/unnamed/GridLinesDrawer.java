/*
 * Draws a 4x4 tile grid onto a canvas, in one of two forms picked by id. Id 0 centers a square
 * grid in the canvas, fills each tile according to Defaults.flags, outlines every tile, and draws
 * thick lines between neighbouring tiles whose Defaults.groups entries differ, plus an inset
 * frame. Any other id draws from the origin, colors tiles from MosaicPuzzle.palette through
 * MosaicPuzzle.startLayout, and draws lines between tiles with different layout values plus an
 * outer frame. Points and sizes are passed as longs that carry two floats, the x or width bits in
 * the high 32 bits and the y or height bits in the low 32 bits.
 */
package unnamed;

import java.util.List;

public final class GridLinesDrawer implements ChangeListener {

    /**
     * 0 selects the centered, flag-highlighted grid; every other value selects the layout-colored
     * grid.
     */
    public final byte id;
    public final AppColors colors;

    public GridLinesDrawer(AppColors colors, byte id) {
        this.id = id;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0: {
                Canvas2 canvas = (Canvas2) p0;
                List groups = Defaults.groups;
                canvas.getClass();
                // Unpacks width from the high half and height from the low half of the packed
                // canvas size and keeps the smaller as the grid side.
                float minSide = Math.min(Float.intBitsToFloat((int) (canvas.getSize() >> 32)),
                        Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)));
                // Halves the leftover space so the square is centered, e.g. a 400x300 canvas gives
                // minSide 300, offsetX 50 and offsetY 0.
                float offsetX = (Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - minSide) / 2.0F;
                float offsetY = (Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) - minSide) / 2.0F;
                // Top-left corner of the centered square grid, packed as two floats
                long gridOffset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;

                // With minSide 300 each tile is 75 wide and the gap is 7.5, which later serves as
                // the line and frame stroke width.
                float tileSize = minSide / 4.0F;
                float tileGap = tileSize * 0.1F;

                // Draw background tiles
                for (int index = 0; index < 16; index++) {
                    float imageX = Float.intBitsToFloat((int) (gridOffset >> 32));
                    // index % 4 is the column and index / 4 the row, e.g. index 6 sits at column
                    // 2, row 1.
                    float cellX = index % 4 * tileSize + imageX;
                    float imageY = Float.intBitsToFloat((int) (gridOffset & 0xffffffffL));
                    float cellY = index / 4 * tileSize + imageY;
                    long cellPosition = (long) Float.floatToRawIntBits(cellX) << 32 | Float.floatToRawIntBits(cellY) & 0xffffffffL;
                    long tileColor;
                    // A true flag picks the highlight color looked up from ColorTokens, otherwise
                    // the palette's default color.
                    if ((Boolean) Defaults.flags.get(index)) {
                        Defaults instance = Defaults.INSTANCE;
                        tileColor = ((Tint) Optionals.lookup(ColorTokens.highlight, Defaults.fallbackKey)).value;
                    } else {
                        tileColor = colors.defaultColor;
                    }
                    // First the filled square, then a 1-pixel stroke of the blended accent color
                    // over the same rectangle, so every tile gets a thin outline.
                    Canvas2.drawPrimitive(canvas, tileColor, cellPosition,
                            (long) Float.floatToRawIntBits(tileSize) << 32 | Float.floatToRawIntBits(tileSize) & 0xffffffffL,
                            null, 120);
                    Canvas2.drawPrimitive(canvas, Tint.blend(0.35F, colors.accent), cellPosition,
                            (long) Float.floatToRawIntBits(tileSize) << 32 | Float.floatToRawIntBits(tileSize) & 0xffffffffL,
                            new Stroke(1.0F, 0.0F, 0, 0, 30), 104);
                }

                // Draw lines between neighbouring tiles of different groups
                for (int index = 0; index < 16; index++) {
                    int row = index / 4;
                    int col = index % 4;
                    int nextCol = col + 1;
                    // Only draw right/bottom borders to avoid duplicates
                    if (nextCol < 4 && ((Number) groups.get(index)).intValue() != ((Number) groups.get(index + 1)).intValue()) {
                        long lineColor = colors.lineColor;
                        int gridOffsetX = (int) (gridOffset >> 32);
                        float imageX = Float.intBitsToFloat(gridOffsetX);
                        float lineX = nextCol * tileSize;
                        int gridOffsetY = (int) (gridOffset & 0xffffffffL);
                        float imageY = Float.intBitsToFloat(gridOffsetY);
                        // The vertical line runs along the tile's right edge, from the top of its
                        // row to the top of the next row.
                        long start = (long) Float.floatToRawIntBits(imageX + lineX) << 32
                                | Float.floatToRawIntBits(row * tileSize + imageY) & 0xffffffffL;
                        float endX = Float.intBitsToFloat(gridOffsetX) + lineX;
                        float endY = (row + 1) * tileSize + Float.intBitsToFloat(gridOffsetY);
                        Canvas2.drawSegment(canvas, lineColor, start,
                                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                                tileGap, 0, 0x1F0);
                    }
                    int nextRow = row + 1;
                    // nextRow < 4 keeps index+4 inside the 16 tiles; the comparison is with the
                    // tile directly below.
                    if (nextRow < 4 && ((Number) groups.get(index)).intValue() != ((Number) groups.get(index + 4)).intValue()) {
                        long lineColor = colors.lineColor;
                        int gridOffsetX = (int) (gridOffset >> 32);
                        float startX = col * tileSize + Float.intBitsToFloat(gridOffsetX);
                        int gridOffsetY = (int) (gridOffset & 0xffffffffL);
                        float imageY = Float.intBitsToFloat(gridOffsetY);
                        float lineY = nextRow * tileSize;
                        int startXBits = Float.floatToRawIntBits(startX);
                        int startYBits = Float.floatToRawIntBits(imageY + lineY);
                        // The horizontal line spans the tile's bottom edge from its column to the
                        // next column.
                        float endX = nextCol * tileSize + Float.intBitsToFloat(gridOffsetX);
                        float endY = Float.intBitsToFloat(gridOffsetY) + lineY;
                        Canvas2.drawSegment(canvas, lineColor, (long) startXBits << 32 | startYBits & 0xffffffffL,
                                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                                tileGap, 0, 0x1F0);
                    }
                }

                // Draw grid border (frame)
                long borderColor = colors.lineColor;
                float offsetXFloat = Float.intBitsToFloat((int) (gridOffset >> 32));
                // The frame is moved in by half the gap on each side and shrunk by a whole gap,
                // e.g. side 300 and gap 7.5 give a rectangle from 3.75 to 296.25 with side 292.5.
                float halfGap = tileGap / 2.0F;
                float offsetYFloat = Float.intBitsToFloat((int) (gridOffset & 0xffffffffL)) + halfGap;
                long borderTopLeft = (long) Float.floatToRawIntBits(offsetXFloat + halfGap) << 32
                        | Float.floatToRawIntBits(offsetYFloat) & 0xffffffffL;
                float borderSize = minSide - tileGap;
                Canvas2.drawPrimitive(canvas, borderColor, borderTopLeft,
                        (long) Float.floatToRawIntBits(borderSize) << 32 | Float.floatToRawIntBits(borderSize) & 0xffffffffL,
                        new Stroke(tileGap, 0.0F, 0, 0, 30), 104);
                return Unit.INSTANCE;
            }

            // Unlike case 0 this grid is not centered; every position is measured from the canvas
            // origin.
            default: {
                Canvas2 canvas = (Canvas2) p0;
                canvas.getClass();
                // Tile side is a quarter of the value SizeUtils.minSide returns for the packed
                // canvas size.
                float tileSize = SizeUtils.minSide(canvas.getSize()) / 4.0F;
                List layout = MosaicPuzzle.startLayout;

                // Draw colored tiles
                int tileCount = layout.size();
                for (int index = 0; index < tileCount; index++) {
                    // Each layout entry is an index into the palette, and that palette entry gives
                    // the tile's fill color.
                    long tileColor = ((Tint) MosaicPuzzle.palette.get(((Number) layout.get(index)).intValue())).value;
                    float tileX = index % 4 * tileSize;
                    float tileY = index / 4 * tileSize;
                    long xBits = Float.floatToRawIntBits(tileX);
                    // Same packing as elsewhere, written with the y bits first: x in the high
                    // half, y in the low half.
                    long tilePoint = Float.floatToRawIntBits(tileY) & 0xffffffffL | xBits << 32;
                    long sizeBits = Float.floatToRawIntBits(tileSize);
                    Canvas2.drawPrimitive(canvas, tileColor, tilePoint, Float.floatToRawIntBits(tileSize) & 0xffffffffL | sizeBits << 32, null, 120);
                }

                float tileGap = tileSize * 0.1F;

                // Draw borders between tiles
                int lineCount = layout.size();
                for (int index = 0; index < lineCount; index++) {
                    int row = index / 4;
                    int col = index % 4;
                    int nextCol = col + 1;
                    // Only draw right/bottom borders to avoid duplicates
                    if (nextCol < 4 && ((Number) layout.get(index)).intValue() != ((Number) layout.get(index + 1)).intValue()) {
                        long lineColor = colors.lineColor;
                        float lineX = nextCol * tileSize;
                        Canvas2.drawSegment(canvas, lineColor,
                                (long) Float.floatToRawIntBits(lineX) << 32
                                | Float.floatToRawIntBits(row * tileSize) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(lineX) << 32
                                | Float.floatToRawIntBits((row + 1) * tileSize) & 0xffffffffL, tileGap, 0, 0x1F0);
                    }
                    // The pre-increment turns row into the next row, which is both the bounds
                    // check and the y of the bottom edge.
                    if (++row < 4 && ((Number) layout.get(index)).intValue() != ((Number) layout.get(index + 4)).intValue()) {
                        long lineColor = colors.lineColor;
                        float lineY = row * tileSize;
                        long startXBits = Float.floatToRawIntBits(col * tileSize);
                        Canvas2.drawSegment(canvas, lineColor, Float.floatToRawIntBits(lineY) & 0xffffffffL | startXBits << 32,
                                (long) Float.floatToRawIntBits(nextCol * tileSize) << 32
                                | Float.floatToRawIntBits(lineY) & 0xffffffffL, tileGap, 0, 0x1F0);
                    }
                }

                // Draw outer border
                long borderColor = colors.lineColor;
                // The frame covers the full four-tile square starting at point 0, with stroke
                // width equal to the gap.
                float borderSize = tileSize * 4.0F;
                Canvas2.drawPrimitive(canvas, borderColor, 0L,
                        (long) Float.floatToRawIntBits(borderSize) << 32 | Float.floatToRawIntBits(borderSize) & 0xffffffffL,
                        new Stroke(tileGap, 0.0F, 0, 0, 30), 104);
                return Unit.INSTANCE;
            }
        }
    }
}
