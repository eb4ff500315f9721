/*
 * Draws a fixed position on a canvas. It first draws a 5-by-3 checkerboard, scaled to fit and
 * centred, then places six piece glyphs on its squares. Square colours come from the constructor
 * and piece colours from Palette.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PieceBoardDrawer implements ChangeListener {
    public final long lightSquare;

    public final long darkSquare;

    @Override
    public final Object apply(final Object o) {
        final Canvas2 canvas2 = (Canvas2)o;
        final long size = canvas2.size();
        final long whiteFill = Palette.whiteFill;
        final long whiteEdge = Palette.whiteEdge;
        final long blackFill = Palette.blackFill;
        final long blackEdge = Palette.blackEdge;
        final Map pieceGlyphs = PieceGlyphs.PIECE_GLYPHS;
        // The canvas size packs the width's float bits in the high 32 bits and the height's in the
        // low 32.
        final int widthBits = (int)(size >> 32);
        // side of one square on a 5 x 3 board, centred in the canvas
        final float min = Math.min(Float.intBitsToFloat(widthBits) / 5.0f, Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) / 3.0f);
        // Slack on the longer axis is split evenly: a 600 x 300 canvas gives min(120, 100) = 100,
        // offsetX = 50, offsetY = 0.
        final float offsetX = (Float.intBitsToFloat(widthBits) - 5.0f * min) / 2.0f;
        final float offsetY = (Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) - 3.0f * min) / 2.0f;
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 5; ++j) {
                long color;
                // Colours alternate by the parity of row plus column, so the top-left square takes
                // lightSquare.
                if ((i + j) % 2 == 0) {
                    color = this.lightSquare;
                }
                else {
                    color = this.darkSquare;
                }
                final float top = offsetY + i * min;
                // The position and size are packed the same way as the canvas size: x or width in
                // the high bits, y or height in the low bits.
                Canvas2.drawRect(canvas2, color, (long)Float.floatToRawIntBits(offsetX + j * min) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(min) << 32 | (Float.floatToRawIntBits(min) & 0xFFFFFFFFL), null, 120);
            }
        }
        // Each entry is a symbol, a white flag and a (column, row) pair; the list is rebuilt on
        // every call.
        for (final PieceEntry pieceEntry : (List<PieceEntry>)ListUtils.listOf(new PieceEntry[] { new PieceEntry('R', true, new PairKey(0, 0)), new PieceEntry('K', false, new PairKey(3, 0)), new PieceEntry('P', false, new PairKey(2, 1)), new PieceEntry('P', false, new PairKey(3, 1)), new PieceEntry('P', false, new PairKey(4, 1)), new PieceEntry('N', true, new PairKey(4, 2)) })) {
            final char symbol = (Character)pieceEntry.first;
            final boolean white = (Boolean)pieceEntry.second;
            final PairKey pairKey = (PairKey)pieceEntry.third;
            // Each glyph is placed at its square's top-left corner and sized to the square's side.
            // It uses the white or black fill and edge colour.
            PieceGlyphs.drawPiece(canvas2, symbol, (long)Float.floatToRawIntBits(offsetX + ((Number)pairKey.first).floatValue() * min) << 32 | (Float.floatToRawIntBits(offsetY + ((Number)pairKey.second).floatValue() * min) & 0xFFFFFFFFL), min, white ? whiteFill : blackFill, white ? whiteEdge : blackEdge);
        }
        return Unit.INSTANCE;
    }
    
    public PieceBoardDrawer(final long lightSquare, final long darkSquare) {
        this.lightSquare = lightSquare;
        this.darkSquare = darkSquare;
    }
}
