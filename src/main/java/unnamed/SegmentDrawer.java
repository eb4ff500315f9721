/*
 * Draws curved links between pairs of grid cells onto a DrawScope. Each pair (i, j) with i < j is
 * considered once and filtered by the distance between their groups of period cells. The pair's
 * style is chosen from the visited flags, the grid mark, the score state and the focus cell. Each
 * link is a quadratic curve from the centre of cell i to the centre of cell j, trimmed to the part
 * outside both cells' boxes, sampled into a path, and stroked. points holds lazy Offsets indexed
 * like the grid, and visited is indexed row-major by size*i+j.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;

public final class SegmentDrawer implements SuspendFunction1 {
    public final Grid3 grid;
    public final int period;
    public final boolean vertical;
    public final int focus;
    public final GridLookup scores;
    public final boolean[] visited;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final ArrayList points;
    public final float offset;
    public final float width;
    public final float height;

    public SegmentDrawer(Grid3 grid, int period, boolean vertical, int focus, GridLookup scores, boolean[] loops, long color0, long color1, long color2, ArrayList cellPoints, float segmentOffsetDp, float segmentWidthDp, float segmentHeightDp) {
        this.grid = grid;
        this.period = period;
        this.vertical = vertical;
        this.focus = focus;
        this.scores = scores;
        this.visited = loops;
        this.colorA = color0;
        this.colorB = color1;
        this.colorC = color2;
        this.points = cellPoints;
        this.offset = segmentOffsetDp;
        this.width = segmentWidthDp;
        this.height = segmentHeightDp;
    }

    @Override
    public final Object draw(Object obj) {
        DrawScope $this$drawWithCache = (DrawScope)obj;
        // The dash pattern is 5 dp on and 4 dp off, and the dot pattern is 1 dp on and 5 dp off.
        // Both are converted to pixels once per draw.
        float[] intervals = new float[]{$this$drawWithCache.toPx(5.0F), $this$drawWithCache.toPx(4.0F)};
        DashPathEffect dashEffect = new DashPathEffect(intervals, 0.0F);
        PathEffectWrapper dashPath = new PathEffectWrapper(dashEffect);
        float[] pattern = new float[]{$this$drawWithCache.toPx(1.0F), $this$drawWithCache.toPx(5.0F)};
        DashPathEffect dotEffect = new DashPathEffect(pattern, 0.0F);
        PathEffectWrapper dotPath = new PathEffectWrapper(dotEffect);
        Grid3 grid = this.grid;
        int n = grid.size();

        int next;
        // j starts at i+1, so every unordered pair is visited exactly once and a cell is never
        // linked to itself.
        for (int i = 0; i < n; i = next) {
            next = i + 1;
            int size = grid.size();
            for (int j = next; j < size; j++) {
                int period = this.period;
                // Cells are grouped in runs of period indices. With period 4, i=1 (group 0) and
                // j=9 (group 2) give a gap of 2. Pairs in the same group, with a gap of 0, are
                // skipped.
                int groupGap = j / period - i / period;
                if (groupGap != 0) {
                    boolean farApart = groupGap > 1;
                    boolean vertical = this.vertical;
                    // Vertical mode keeps only pairs two or more groups apart, and the other mode
                    // keeps only adjacent groups. With period 4, i=1 and j=5 (gap 1) are drawn
                    // only when vertical is false.
                    if (farApart == vertical) {
                        int focus = this.focus;
                        boolean touchesFocus = focus == i || focus == j;
                        char mark = grid.charAt(i, j);
                        boolean marked = mark != '.';
                        boolean markedNotCrossed = marked && mark != 'x';
                        int state = this.scores.stateAt(i, j);
                        // A negative focus means no focus, so nothing is dimmed. Otherwise pairs
                        // not touching the focus cell are dimmed.
                        boolean dimmed = focus >= 0 && !touchesFocus;
                        int index = grid.size() * i + j;
                        long colorA = this.colorA;
                        ValueTriple style;
                        // The first matching rule decides the style. A visited pair gets solid
                        // colorA at 3 dp. State 1 gets colorB. A pair marked with anything other
                        // than 'x' gets colorB for state 0 or colorC otherwise. State -1 touching
                        // the focus gets dashed colorA. State 0 touching the focus gets dotted
                        // colorC.
                        if (this.visited[index]) {
                            style = new ValueTriple(new Color(colorA), new Dp(3.0F), null);
                        } else {
                            long colorB = this.colorB;
                            if (state == 1) {
                                // Alpha steps down from 0.9 for marked cells to 0.4 for unmarked
                                // ones and 0.15 when dimmed. Dimming wins even over a mark.
                                long color = Color.withAlpha(dimmed ? 0.15F : marked ? 0.9F : 0.4F, colorB);
                                style = new ValueTriple(new Color(color), new Dp(marked ? 2.5F : 1.2F), null);
                            } else {
                                long colorC = this.colorC;
                                if (markedNotCrossed) {
                                    if (state == 0) {
                                        long color = Color.withAlpha(dimmed ? 0.12F : 0.55F, colorB);
                                        style = new ValueTriple(new Color(color), new Dp(1.5F), null);
                                    } else {
                                        long color = Color.withAlpha(dimmed ? 0.1F : 0.3F, colorC);
                                        style = new ValueTriple(new Color(color), new Dp(1.0F), null);
                                    }
                                } else if (state == -1 && touchesFocus) {
                                    long color = Color.withAlpha(marked ? 0.85F : 0.45F, colorA);
                                    style = new ValueTriple(new Color(color), new Dp(marked ? 1.6F : 1.0F), dashPath);
                                } else {
                                    // Every other combination, such as an unmarked pair in state
                                    // -1 away from the focus, draws nothing for this pair.
                                    if (state != 0 || !touchesFocus) {
                                        continue;
                                    }
                                    long color = Color.withAlpha(0.7F, colorC);
                                    style = new ValueTriple(new Color(color), new Dp(1.2F), dotPath);
                                }
                            }
                        }

                        long strokeColor = ((Color) style.first).packed;
                        float strokeWidthDp = ((Dp) style.second).value;
                        PathEffectWrapper pathEffect = (PathEffectWrapper) style.third;
                        ArrayList points = this.points;
                        // Each Offset packs x as float bits in the high 32 bits and y in the low
                        // 32 bits. The same layout is used for controlPoint and for every curve
                        // point.
                        long a = ((Offset)((LazyValue2)points.get(i)).getValue()).packed;
                        long b = ((Offset)((LazyValue2)points.get(j)).getValue()).packed;
                        float biasPx = $this$drawWithCache.toPx(this.offset);
                        float startY = Float.intBitsToFloat((int) (a & 0xffffffffL));
                        float midY = (Float.intBitsToFloat((int) (b & 0xffffffffL)) + startY) / 2.0F;
                        // Vertical links bend away from the top edge
                        float shift = !vertical ? 0.0F : midY < $this$drawWithCache.toPx(WhosWhoPuzzle.headerHeight) + biasPx ? -biasPx / 2.0F : biasPx / 2.0F;
                        float startX = Float.intBitsToFloat((int) (a >> 32));
                        long controlPoint = (long) Float.floatToRawIntBits((Float.intBitsToFloat((int) (b >> 32))
                                + startX) / 2.0F) << 32 | Float.floatToRawIntBits(midY - shift) & 0xffffffffL;
                        float halfWidth = $this$drawWithCache.toPx(this.width) / 2.0F;
                        float halfHeight = $this$drawWithCache.toPx(this.height) / 2.0F;
                        // The curve parameter is solved from t=0 at point a with the cells' half
                        // box size. If the curve at that parameter already falls within tolerance
                        // of b, there is no visible segment and no path is built.
                        float enter = WhosWhoPuzzle.solveCurveParameter(a, controlPoint, b, halfWidth, halfHeight, 0.0F, a);
                        Float enterFraction = enter;
                        if (WhosWhoPuzzle.withinTolerance(halfWidth, halfHeight, WhosWhoPuzzle.quadraticBezier(a, controlPoint, b, enter), b)) {
                            enterFraction = null;
                        }
                        Path path;
                        // Only break build skips the final assignment. Any failed check falls
                        // through to path = null, so nothing is drawn for this pair.
                        build: {
                            if (enterFraction != null) {
                                float from = enterFraction;
                                float to = WhosWhoPuzzle.solveCurveParameter(a, controlPoint, b, halfWidth, halfHeight, 1.0F, b);
                                // A path is built only when the exit parameters are in order (to >
                                // from) and the curve's midpoint at t=0.5 lies outside the
                                // tolerance of both endpoints.
                                if (!(to <= from) && (!WhosWhoPuzzle.withinTolerance(halfWidth, halfHeight, WhosWhoPuzzle.quadraticBezier(a, controlPoint, b, 0.5F), a)
                                        && !WhosWhoPuzzle.withinTolerance(halfWidth, halfHeight, WhosWhoPuzzle.quadraticBezier(a, controlPoint, b, 0.5F), b))) {
                                    path = Paths.newPath();
                                    long first = WhosWhoPuzzle.quadraticBezier(a, controlPoint, b, from);
                                    path.moveTo(Float.intBitsToFloat((int) (first >> 32)),
                                            Float.intBitsToFloat((int) (first & 0xffffffffL)));
                                    // Sample the curve between both box exits in 24 steps
                                    int step = 1;
                                    while (true) {
                                        // t advances in 24 equal steps from from to to, giving 25
                                        // points counting moveTo. With from 0.2 and to 0.8, step 1
                                        // is 0.225 and step 24 is 0.8.
                                        long point = WhosWhoPuzzle.quadraticBezier(a, controlPoint, b, (to - from) * step / 24.0F + from);
                                        path.lineTo(Float.intBitsToFloat((int) (point >> 32)),
                                                Float.intBitsToFloat((int) (point & 0xffffffffL)));
                                        if (step == 24) {
                                            break build;
                                        }
                                        step++;
                                    }
                                }
                            }
                            path = null;
                        }
                        if (path != null) {
                            float strokeWidthPx = $this$drawWithCache.toPx(strokeWidthDp);
                            // The stroke width is converted from dp at draw time, and the style's
                            // effect, if any, adds dashes or dots.
                            DrawScope.drawPath($this$drawWithCache, path, strokeColor, 0.0F, new DrawStyle(strokeWidthPx, 0.0F, 1, 0, pathEffect, 10), 52);
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
