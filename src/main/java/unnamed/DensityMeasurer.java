/*
 * Lays out a puzzle board whose size comes from the smaller of the two extents read from a column
 * scope, and draws it with text labels measured for the cell size. kind selects one of four
 * puzzles, each with its own divisor and label builder. Each case converts the cell size with
 * density.C, caches the label list and a BrushDrawLambda through L and g0, and passes both to
 * ob3.c with a modifier built from the board extent.
 */
package unnamed;

import java.util.List;

public final class DensityMeasurer implements vn0 {
    // Selects which puzzle's labels are measured and drawn.
    public final byte kind;
    /**
     * density is cast to ScreenDensity for kinds 0 and default and to DensityScope for kinds 1 and
     * 2, so it must implement both types to serve every kind.
     */
    public final s60 density;
    public final BoardTheme content;
    /** The board colours the links board draws with (LinksPuzzle hands them over in place of the theme). */
    public final BoardInfo info;
    /**
     * scope is used as a LabelMeasurer by kind 0, cast to TextLayoutFactory by kinds 1 and 2, and
     * cast to TextMeasurerCache by the default case.
     */
    public final LabelMeasurer scope;

    public DensityMeasurer(s60 density, BoardTheme boardTheme, LabelMeasurer textMeasurer, byte b) {
        this.kind = b;
        this.density = density;
        this.content = boardTheme;
        // info is derived only from a non-null theme; a null theme leaves it null.
        this.info = boardTheme == null ? null : BoardInfo.of(boardTheme);
        this.scope = textMeasurer;
    }

    public DensityMeasurer(s60 density, BoardInfo boardInfo, LabelMeasurer textMeasurer, byte b) {
        this.kind = b;
        this.density = density;
        // content stays null here; kind 1 is the only case that reads info, while the other kinds
        // pass content to their draw lambdas.
        this.content = null;
        this.info = boardInfo;
        this.scope = textMeasurer;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        fe3 unit = fe3.a;
        s60 density = this.density;
        LabelMeasurer textMeasurer = this.scope;
        BoardTheme boardTheme = this.content;
        switch (b) {
            case 0:
                si columnScope = (si) obj;
                mo0 composer = (mo0) obj2;
                int intValue = ((Number) obj3).intValue();
                columnScope.getClass();
                // When the bits masked by 6 are clear, 4 is ORed in if g(columnScope) returns
                // true, and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(columnScope) ? 4 : 2;
                }
                // O gets bit 0 and whether the bits masked by 19 differ from 18; e.g. flags 18
                // give O(0, false) and flags 19 give O(1, true).
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    ua0 dp3 = new ua0(columnScope.c());
                    // The cell size is the smaller extent divided by the sample size; e.g. an e of
                    // 300 with size 10 gives f = 30.
                    float f = ((ua0) BoardGeometry.min(columnScope.b(), dp3)).e / LampsPuzzle.samplePuzzle.size;
                    float f2 = density.C(f);
                    boolean d = composer.d(f2);
                    Object L = composer.L();
                    r22 empty2 = vv.a;
                    // Labels are measured again only when d reports that the pixel size f2 changed
                    // or L returned vv.a.
                    if (d || L == empty2) {
                        LampsPuzzle lampsPuzzle = LampsPuzzle.INSTANCE;
                        L = LampsPuzzle.createNumberLabels(textMeasurer, f2, (ScreenDensity) density);
                        composer.g0(L);
                    }
                    List list = (List) L;
                    // The board extent is the cell size times the sample size, so it equals the
                    // smaller extent.
                    rp1 f3 = dt2.f(op1.a, f * LampsPuzzle.samplePuzzle.size);
                    // | keeps all three checks evaluated; the draw lambda is rebuilt if the size,
                    // the labels or the theme changed.
                    boolean g = composer.d(f2) | composer.i(list) | composer.g(boardTheme);
                    Object L2 = composer.L();
                    if (g || L2 == empty2) {
                        L2 = new BrushDrawLambda(f2, list, boardTheme, (byte) 0);
                        composer.g0(L2);
                    }
                    ob3.c(f3, (qn0) L2, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                si columnScope2 = (si) obj;
                mo0 composer2 = (mo0) obj2;
                int intValue2 = ((Number) obj3).intValue();
                columnScope2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(columnScope2) ? 4 : 2;
                }
                if (composer2.O(intValue2 & 1, (intValue2 & 19) != 18)) {
                    ua0 dp31 = new ua0(columnScope2.c());
                    float y = ((ua0) BoardGeometry.min(columnScope2.b(), dp31)).e;
                    LinksPuzzle linksPuzzle = LinksPuzzle.INSTANCE;
                    float f4 = density.C(y / ((PuzzleSpec) LinksPuzzle.lazyExtras.getValue()).size);
                    boolean d2 = composer2.d(f4);
                    Object L3 = composer2.L();
                    r22 empty22 = vv.a;
                    if (d2 || L3 == empty22) {
                        // 4 is passed to numberLabels as a fixed argument, along with the pixel
                        // size.
                        L3 = LinksPuzzle.numberLabels(f4, 4, (DensityScope) density, (TextLayoutFactory) textMeasurer);
                        composer2.g0(L3);
                    }
                    List list2 = (List) L3;
                    rp1 f5 = dt2.f(op1.a, y);
                    // info is checked in place of the theme, and the draw lambda is built from
                    // info rather than content.
                    boolean d3 = composer2.d(f4) | composer2.g(this.info) | composer2.i(list2);
                    Object L4 = composer2.L();
                    if (d3 || L4 == empty22) {
                        L4 = new BrushDrawLambda(f4, this.info, list2);
                        composer2.g0(L4);
                    }
                    ob3.c(f5, (qn0) L4, composer2, 0);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                si columnScope3 = (si) obj;
                mo0 composer3 = (mo0) obj2;
                int intValue3 = ((Number) obj3).intValue();
                columnScope3.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.g(columnScope3) ? 4 : 2;
                }
                if (composer3.O(intValue3 & 1, (intValue3 & 19) != 18)) {
                    ua0 dp32 = new ua0(columnScope3.c());
                    // The grid is fixed at 4 cells, so the board extent f6 * 4 equals the smaller
                    // extent.
                    float f6 = ((ua0) BoardGeometry.min(columnScope3.b(), dp32)).e / 4.0f;
                    float f7 = density.C(f6);
                    boolean d4 = composer3.d(f7);
                    Object L5 = composer3.L();
                    r22 empty23 = vv.a;
                    if (d4 || L5 == empty23) {
                        MinesGame minesGame = MinesGame.INSTANCE;
                        L5 = MinesGame.measureDigits((TextLayoutFactory) textMeasurer, f7, (DensityScope) density);
                        composer3.g0(L5);
                    }
                    List list3 = (List) L5;
                    rp1 f8 = dt2.f(op1.a, f6 * 4.0f);
                    boolean d5 = composer3.d(f7) | composer3.i(list3) | composer3.g(boardTheme);
                    Object L6 = composer3.L();
                    if (d5 || L6 == empty23) {
                        L6 = new BrushDrawLambda(f7, list3, boardTheme, (byte) 3);
                        composer3.g0(L6);
                    }
                    ob3.c(f8, (qn0) L6, composer3, 0);
                } else {
                    composer3.R();
                }
                return unit;
            default:
                si columnScope4 = (si) obj;
                mo0 composer4 = (mo0) obj2;
                int intValue4 = ((Number) obj3).intValue();
                columnScope4.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.g(columnScope4) ? 4 : 2;
                }
                if (composer4.O(intValue4 & 1, (intValue4 & 19) != 18)) {
                    ua0 dp33 = new ua0(columnScope4.c());
                    // The divisor is the sample size plus one; e.g. an e of 280 with size 6 gives
                    // 40 per cell.
                    float f9 = ((ua0) BoardGeometry.min(columnScope4.b(), dp33)).e / (TentsGame.samplePuzzle.size + 1);
                    float f10 = density.C(f9);
                    boolean d6 = composer4.d(f10);
                    Object L7 = composer4.L();
                    r22 empty24 = vv.a;
                    if (d6 || L7 == empty24) {
                        TentsGame tentsGame = TentsGame.INSTANCE;
                        int i = TentsGame.samplePuzzle.size;
                        // clueTexts receives the pixel size and the sample size read on the line
                        // above.
                        L7 = TentsGame.clueTexts(f10, i, (ScreenDensity) density, (TextMeasurerCache) textMeasurer);
                        composer4.g0(L7);
                    }
                    List list4 = (List) L7;
                    // The board extent multiplies back by size + 1, matching the divisor above.
                    rp1 f11 = dt2.f(op1.a, f9 * (TentsGame.samplePuzzle.size + 1));
                    boolean d7 = composer4.d(f10) | composer4.i(list4) | composer4.g(boardTheme);
                    Object L8 = composer4.L();
                    if (d7 || L8 == empty24) {
                        L8 = new BrushDrawLambda(f10, list4, boardTheme, (byte) 4);
                        composer4.g0(L8);
                    }
                    ob3.c(f11, (qn0) L8, composer4, 0);
                } else {
                    composer4.R();
                }
                return unit;
        }
    }
}
