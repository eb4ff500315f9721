/*
 * A draw callback that renders a small 3×3 cage-sum preview. It derives a square cell size from
 * the drawing area, draws the cage outlines, then the sums, all from the shared `CageSudoku`
 * preview data.
 */
package unnamed;

import java.util.List;

public final class ProgressDrawer implements SuspendFunction1 {
    public final long duration;
    public final boolean reverse;
    public final Colour background;

    public final r43 pathEffect;
    public final c53 colorSpace;

    public ProgressDrawer(long j, boolean z, Colour colour, r43 textLayoutFactory, c53 style) {
        this.duration = j;
        this.reverse = z;
        this.background = colour;
        this.pathEffect = textLayoutFactory;
        this.colorSpace = style;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32. The smaller side is kept so three cells fit both ways: 90×120 gives 90, so each
        // cell is 30.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        if (intBitsToFloat > intBitsToFloat2) {
            intBitsToFloat = intBitsToFloat2;
        }
        float f = intBitsToFloat / 3.0f;
        List list = CageSudoku.previewCageIds;
        // Outlines use the accent colour when `reverse` is set, otherwise the background colour.
        // The stroke is 4.5% of a cell, 1.35 for a 30-unit cell.
        CageSudoku.drawCageOutlines(drawScope, list, 3, f, this.duration, this.reverse ? Color2.accent : this.background.value, 0.045f * f);
        List list2 = CageSudoku.previewSums;
        long j = this.background.value;
        // Sums are drawn second with the same cage ids, so they paint over the outlines. They
        // always use the background colour.
        CageSudoku.drawCageSums(drawScope, list, list2, 3, f, this.pathEffect, this.colorSpace, j, new OpcodeFunction((byte) 5));
        return Unit.INSTANCE;
    }
}
