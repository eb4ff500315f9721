/*
 * One-argument function whose behaviour is picked by mode, over untyped source and target fields
 * plus a flag. Mode 0 draws a rotated, fading rectangle per WaveParams, then a turning sweep
 * gradient clipped by a path built from the full bounds and an inset rounded rect. Mode 1 forwards
 * to a vn0. Mode 2 draws one arrow per line. Every other mode advances or rewinds a
 * PuzzleSubstate25 using a PourHint. The three-argument constructor always selects that last
 * branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StepFunction2 implements qn0 {
    /**
     * Values 0, 1 and 2 select their own branch; every other value takes the default branch.
     */
    public final byte mode;
    public final Object source;
    public final Object target;
    public final boolean flag;

    public StepFunction2(boolean flag, PuzzleSubstate25 substate, PourHint hint) {
        // Fixed to 3, which lands in the default branch.
        this.mode = (byte)3;
        this.flag = flag;
        this.source = substate;
        this.target = hint;
    }

    @Override
    public final Object i(Object obj) {
        fe3 unit = fe3.a;
        Object target = this.target;
        Object source = this.source;
        boolean flag = this.flag;

        switch (mode) {
            case 0: {
                List list = (List) source;
                z9 animatableState = (z9) target;
                nc0 dScape = (nc0) obj;
                float flt9 = 9.0f;
                dScape.getClass();
                float flt10 = dScape.b();
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    WaveParams waveParams = (WaveParams) it.next();
                    // Each item's progress starts at its delay and reaches 1 when the animation
                    // does. For example, animation 0.6 with delay 0.2 gives 0.4 / 0.8 = 0.5, which
                    // then goes through l50.k with bounds 0 and 1.
                    float flt = (((Number) animatableState.d()).floatValue() - waveParams.delay) / (1.0f - waveParams.delay);
                    float k = l50.k(flt, 0.0f, 1.0f);
                    // Items whose progress is not yet positive are skipped, so nothing is drawn
                    // before their delay.
                    if (k <= 0.0f) {
                        continue;
                    } else {
                        float flt2 = waveParams.startX;
                        float flt11 = Float.intBitsToFloat((int) (dScape.d() >> 32)) * flt2;
                        // Horizontal sway around the start position
                        float f2 = (float) Math.sin(flt2 * 20.0f + 9.0f * k) * waveParams.sway * flt10 + flt11;
                        float fallOffset = waveParams.fall * k;
                        // y starts at -20 units of b at progress 0. For fall 1 at progress 1 it
                        // reaches the height plus 20 units, since (40b + height) - 20b = height +
                        // 20b.
                        float f4 = (40.0f * flt10 + Float.intBitsToFloat((int) (dScape.d() & 0xFFFFFFFFL))) * fallOffset
                                + -20.0f * flt10;
                        float intBitsToFloat = waveParams.rotation * k;
                        long size = (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f4) & 0xFFFFFFFFL;
                        pb drawContext = dScape.J();
                        long savedSize = drawContext.v();
                        // State is saved before rotating, so the finally block restores it even if
                        // drawing throws.
                        drawContext.p().n();
                        try {
                            ((e3) drawContext.a).C(intBitsToFloat, size);
                            // The first argument to xs.b shrinks as 1 - k³. For example, k of 0.5
                            // gives 0.875.
                            long r = xs.b(1.0f - k * k * k, waveParams.color);
                            long f7 = (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f4) & 0xFFFFFFFFL;
                            long rectSize = (long) Float.floatToRawIntBits(waveParams.width * flt10) << 32
                                    | Float.floatToRawIntBits(waveParams.height * flt10) & 0xFFFFFFFFL;
                            nc0.u(dScape, r, f7, rectSize, null, 120);
                        } finally {
                            TextBuilder.restoreCanvas(drawContext, savedSize);
                        }
                    }
                }
                float transitionState2 = ((Number) animatableState.d()).floatValue();
                // The inset is 9 units of b when flag is set and 6 otherwise.
                float radius = (!flag ? 6.0f : flt9) * flt10;
                g7 path = j7.a();
                path.m(1);
                g7.c(path, s20.g(0L, dScape.d()));
                // The second rect is the full bounds shrunk by radius on every side.
                ae2 size2 = s20.g(0L, dScape.d()).f(-radius);
                // Both halves carry radius, so the corner radii are equal in x and y.
                long cornerRadius = (((long) Float.floatToRawIntBits(radius)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L);
                float cornerX = Float.intBitsToFloat((int) (cornerRadius >> 32));
                float cornerY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
                g7.d(path, sz.c(size2.a, size2.b, size2.c, size2.d, cornerX, cornerY));
                pb drawContext = dScape.J();
                long pb3 = drawContext.v();
                drawContext.p().n();
                try {
                    ((e3) drawContext.a).g(path);
                    // The rotation is 540 times progress. For example, 0.5 gives 270.
                    float angle = 540.0f * transitionState2;
                    long center = dScape.d0();
                    pb innerContext = dScape.J();
                    long pb2 = innerContext.v();
                    innerContext.p().n();
                    try {
                        ((e3) innerContext.a).C(angle, center);
                        ArrayList list2 = PaletteHolder.colors;
                        long gradientCenter = dScape.d0();
                        SweepGradientBrush scale = new SweepGradientBrush(gradientCenter, list2);
                        // Width plus height always exceeds the distance from the centre to any
                        // corner, so the gradient reaches the whole area.
                        radius = Float.intBitsToFloat((int) (dScape.d() >> 32)) + Float.intBitsToFloat((int) (dScape.d() & 4294967295L));
                        // The fourth value ramps up over the first 0.1 of progress and down over
                        // the last 0.3, capped at 1. For example, both 0.05 and 0.85 give 0.5.
                        nc0.f0(dScape, scale, radius, dScape.d0(), Math.min(transitionState2 / 0.1f, Math.min((1.0f - transitionState2) / 0.3f, 1.0f)), 112);
                    } finally {
                        innerContext.p().k();
                        innerContext.H(pb2);
                    }
                } finally {
                    TextBuilder.restoreCanvas(drawContext, pb3);
                }
                return unit;
            }

            case 1: {
                vn0 function3 = (vn0) source;
                NullableSource definiteDispatch = (NullableSource) obj;
                definiteDispatch.getClass();
                Object obj3 = target;
                // Passes the argument, target and the boxed flag to the vn0, in that order.
                function3.c(definiteDispatch, obj3, flag);
                return unit;
            }

            case 2: {
                PuzzleSubstate23 f1 = (PuzzleSubstate23) source;
                int[] iArr = (int[]) target;
                nc0 dScape8 = (nc0) obj;
                dScape8.getClass();
                // The arrow size is a quarter of bt2.b of the drawing size.
                float f5 = bt2.b(dScape8.d()) / 4.0f;
                List mergedList2 = f1.lines;
                Iterator arrowsIterator = mergedList2.iterator();
                int iterator = 0;
                while (arrowsIterator.hasNext()) {
                    Object obj2 = arrowsIterator.next();
                    int nextIndex = iterator + 1;
                    // A negative index can only come from overflow past Integer.MAX_VALUE lines;
                    // that case calls ss.X.
                    if (iterator < 0) { ss.X(); throw null; }
                    List list = (List) obj2;
                    ArrowLevel a2 = ArrowLevel.instance;
                    List palette = ListKt.colors;
                    // The colour is looked up in ArrowLevel.bounds through iArr's entry for this
                    // line, so iArr needs at least as many entries as there are lines.
                    ArrowLevel.drawArrow(f5, 0.0f, 0.22f, 4, 80, ListKt.colorOf(((Number) ArrowLevel.bounds.get(iArr[iterator])).floatValue(), flag), dScape8, list);
                    iterator = nextIndex;
                }
                return unit;
            }

            default: {
                ItemState itemState;
                // source is the reference state the hint was made for; the argument is the current
                // state.
                List list = ((PuzzleSubstate25) source).grid;
                PourHint hint = (PourHint) target;
                int targetCell = hint.stepIndex;
                ItemState itemState2 = (ItemState) obj;
                itemState2.getClass();
                PuzzleSubstate25 puzzleSubstate = (PuzzleSubstate25) itemState2;
                // Tells whether the current grid still matches the one the hint was built for.
                boolean hasTargetCompatibility = ss.j(puzzleSubstate.grid, list);
                // Rewinds only when flag is set, the grid is unchanged and stepIndex is within the
                // step list. For example, stepIndex 2 rewinds with 5 steps, but with 2 steps it
                // falls through.
                if (flag && hasTargetCompatibility && targetCell >= 0 && puzzleSubstate.steps.size() > targetCell) {
                    itemState = puzzleSubstate.rewindTo(targetCell);
                } else {
                    // Without flag, a changed grid asks HintFinder2 for a fresh move, while an
                    // unchanged grid places hint.value at hint.cell.
                    if (!flag) {
                        if (!ss.j(puzzleSubstate.grid, list)) {
                            Explanation explanation = HintFinder2.find(puzzleSubstate);
                            if (explanation == null) {
                                // The input state is returned unchanged whenever no move can be
                                // made.
                                return puzzleSubstate;
                            } else {
                                itemState = (ItemState) explanation.action.i(puzzleSubstate);
                            }
                        } else {
                            itemState = puzzleSubstate.place(hint.cell, hint.value);
                        }
                        if (itemState == null) {
                            return puzzleSubstate;
                        }
                    } else if (!ss.j(puzzleSubstate.grid, list)) {
                        Explanation explanation = HintFinder2.find(puzzleSubstate);
                        if (explanation == null) {
                            return puzzleSubstate;
                        } else {
                            itemState = (ItemState) explanation.action.i(puzzleSubstate);
                        }
                        if (itemState == null) {
                            return puzzleSubstate;
                        }
                    } else {
                        // Flag is set and the grid is unchanged, but stepIndex is out of range, so
                        // the state is copied with hint.board and one more hint used.
                        itemState = PuzzleSubstate25.copy(puzzleSubstate, hint.board, puzzleSubstate.hintsUsed + 1, null, 22);
                    }
                }
                return itemState;

            }
        }
    }

    /**
     * General constructor. mode picks the branch, and source and target must have the types that
     * branch casts them to.
     */
    public StepFunction2(byte mode, Object source, Object target, boolean flag) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.flag = flag;
    }
}
