/*
 * Lambda that emits one layout node and draws WhosWhoPuzzle mark cells inside it for the given
 * count. The cell size is the current float from valueState. It receives the count, a composer and
 * a change mask. When the composer reports nothing to do, it calls R and returns. Otherwise it
 * opens the node, fills its slots through k23, renders the cells and closes the node with q(true).
 */
package unnamed;

public final class IndicatorComposable implements vn0 {
    public final Grid3 sizing;
    public final GridLookup spec;
    public final float width;
    public final float height;
    public final LazyValue2 valueState;

    public IndicatorComposable(Grid3 grid, GridLookup gridLookup, float f, float f2, LazyValue2 lazyValue2) {
        this.sizing = grid;
        this.spec = gridLookup;
        this.width = f;
        this.height = f2;
        this.valueState = lazyValue2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int count = (int) obj;
        mo0 composer = (mo0) obj2;
        int changed = (Integer) obj3;
        // When neither bit of mask 6 is set, the mask records whether count changed, as 4, or not,
        // as 2, according to composer.e.
        if ((changed & 6) == 0) {
            changed |= composer.e(count) ? 4 : 2;
        }
        if (!composer.O((changed & 1), (changed & 19) != 18)) {
            composer.R();
            return fe3.a;
        } else {
            oi0 modifier = dt2.c;
            rm1 measurePolicy = mi.c(t3.f, false);
            // The composer's T value is folded to an int and later stored as a boxed slot value.
            int compositeKeyHash = Long.hashCode(composer.T);
            s32 localMap = composer.m();
            rp1 materialized = o5.a0(composer, modifier);
            pv.c.getClass();
            composer.a0();
            if (composer.S) {
                composer.l(w81.T);
            } else {
                composer.j0();
            }
            k23.r(t3.C, composer, measurePolicy);
            k23.r(t3.B, composer, localMap);
            Integer keyHash = compositeKeyHash;
            k23.r(t3.D, composer, keyHash);
            k23.o(composer, t3.E);
            k23.r(t3.A, composer, materialized);
            WhosWhoPuzzle puzzleTypes = WhosWhoPuzzle.INSTANCE;
            float cellSize = ((Number) this.valueState.getValue()).floatValue();
            Grid3Companion companion = Grid3.Companion;
            // The change mask is shifted left by 6 and cut to mask 0x380 before being merged with
            // the fixed bits 0x180040.
            puzzleTypes.renderMarkCells(this.sizing, this.spec, count, this.width, this.height, cellSize, composer, 0x180040 | changed << 6 & 0x380);
            composer.q(true);
            return fe3.a;
        }
    }
}
