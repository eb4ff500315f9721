/*
 * Draws one of three small canvas pictures, chosen by the type byte, and always returns Unit. Type
 * 0 lays out a row of tube stacks from SandLevel.START_LAYOUTS, and type 1 draws the unblock board
 * and its cars using the stored BoardInfo. Any other type draws a rounded outline in the theme
 * colour slightly outside the canvas bounds. Every branch reads the canvas size from scope.d(), a
 * long that packs the width's float bits in the high 32 bits and the height's in the low 32 bits.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CanvasAction implements SuspendFunction1 {
    public final byte type;
    public final BoardTheme theme;

    /** The unblock board's colours (type 1). */
    public final BoardInfo info;

    /**
     * This constructor leaves info null, and only type 1 reads info.
     */
    public CanvasAction(BoardTheme theme, byte type) {
        this.type = type;
        this.theme = theme;
        this.info = null;
    }

    public CanvasAction(BoardInfo info, byte type) {
        this.type = type;
        // GUESS: the board theme this board info was made from: the one the app theme provides
        // beside it (ThemeSelector's current colours; BoardInfo.of(theme)), read by type 0.
        this.theme = ThemeSelector.selectColors(ThemeSelector.isDark(), ThemeSelector.isClassicTheme());
        this.info = info;
    }

    @Override
    public final Object invoke(Object o) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        BoardTheme theme = this.theme;
        switch (type) {
            case 0: {
                Canvas2 scope = (Canvas2) o;
                scope.getClass();
                List layouts = SandLevel.START_LAYOUTS;
                int count = layouts.size();
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                float gaps = count - 1;
                float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
                SandLevel sandLevel = SandLevel.INSTANCE;
                // Across the width the row needs count cells, count − 1 gaps of 0.35 cell each,
                // and a 0.2 cell margin; down the height it needs 3.5 cells; the smaller fit wins.
                // For example, with width 400, height 200 and 4 layouts: 400 / (1.05 + 4 + 0.2) ≈
                // 76.2 and 200 / 3.5 ≈ 57.1, so the cell is 57.1.
                float cell = Math.min(width / (gaps * 0.35f + count + 0.2f), height / 3.5f);
                float gap = cell * 0.35f;
                // This centres the row of cells and gaps horizontally. With the numbers above, 4 ×
                // 57.1 + 3 × 20.0 ≈ 288.6, so startX ≈ (400 − 288.6) / 2 ≈ 55.7.
                float startX = (Float.intBitsToFloat((int) (scope.d() >> 32)) - (gaps * gap + count * cell)) / 2.0f;
                float startY = 0.1f * cell + BoardGeometry.A(3.2f, cell, Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)), 2.0f);
                boolean classic = PreviewFlag.isClassicTheme();
                ButtonColors buttonColors = ButtonColors.m;
                ButtonColors fallback = ThemeResolver.R(theme);
                // In the classic theme both colours come from the board theme; otherwise they come
                // from ThemeResolver's result for it. The line width is 6% of a cell, but never
                // below 1.
                TubeStackStyle style = new TubeStackStyle(classic ? theme.A : fallback.a, Math.max(1.0f, 0.06f * cell), classic ? theme.p : fallback.b, null, 0.0f);
                Iterator iterator = layouts.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    // Each stack moves right by one cell plus one gap per index. The last argument
                    // is true only when a cell is wider than 14.
                    SandLevel.drawTubeStack(new DrawTarget(scope), (List) iterator.next(), 4, index, (cell + gap) * index + startX, startY, cell, style, cell > 14.0f);
                    index = nextIndex;
                }
                return unit;
            }
            case 1: {
                Canvas2 scope = (Canvas2) o;
                scope.getClass();
                // The board is 6 cells square; dividing by 6.6 and 6.2 leaves some margin. For
                // example, a 330 × 310 canvas gives min(50, 50) = 50.
                float cell = Math.min(Float.intBitsToFloat((int) (scope.d() >> 32)) / 6.6f, Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) / 6.2f);
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                float inner = 6.0f * cell;
                // This centres the 6-cell board, then nudges it 0.15 cell to the left.
                float offsetX = (width - inner) / 2.0f - 0.15f * cell;
                float offsetY = (Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - inner) / 2.0f;
                ((e3) scope.J().a).J(offsetX, offsetY);
                UnblockPuzzle puzzle = UnblockPuzzle.INSTANCE;
                UnblockPuzzle.drawBoard(scope, cell, this.info);
                UnblockPuzzle.drawCars(scope, UnblockPuzzle.carLayout, cell, -1, 0.0f, null);
                ((e3) scope.J().a).J(-offsetX, -offsetY);
                return unit;
            }
            default: {
                Canvas2 scope = (Canvas2) o;
                scope.getClass();
                float inset = scope.C(3.0f);
                long color = theme.a;
                float negativeInset = -inset;
                // Packs (−inset, −inset) into one long, x in the high 32 bits and y in the low 32
                // bits, so the rectangle starts outside the top-left corner.
                long offset = (long) Float.floatToRawIntBits(negativeInset) << 32 | Float.floatToRawIntBits(negativeInset) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                float doubled = 2.0f * inset;
                float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) + doubled;
                long widthBits = Float.floatToRawIntBits(width + doubled);
                // The size grows by twice the inset in each direction, so the outline overhangs
                // every edge equally. For example, an inset of 9 on a 100 × 60 canvas gives 118 ×
                // 78, starting at (−9, −9).
                long sizeBits = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                float radius = BoardGeometry.b((int) (scope.d() & 0xffffffffL), 2.0f, inset);
                // The corner radius packs the same value for x and y.
                Canvas2.T(scope, color, offset, sizeBits,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new StrokeParams(scope.C(2.0f), 0.0f, 0, 0, null, 30), 0.0f, 224);
                return unit;
            }
        }
    }
}
