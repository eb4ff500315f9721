/*
 * Composable content lambda with two behaviours, chosen by which constructor built it. Mode 0
 * draws an option button, wrapped in a sized row layout when offset holds a specified size. Mode 1
 * shows a completed-count status text coloured by selection and theme. The shared fields hold
 * different types per mode, so each branch casts them back to what its constructor stored.
 */
package unnamed;

import java.util.List;

public final class OptionRowContent implements un0 {
    public final byte mode;
    public final long offset;
    public final boolean selected;
    public final Object modifier;
    public final Object scope;

    /**
     * Mode 0: offset packs width and height as float bits, and scope is the holder that the click
     * handler acts on.
     */
    public OptionRowContent(long offset, boolean selected, rp1 modifier, ScopeHolder scope) {
        this.mode = (byte) 0;
        this.offset = offset;
        this.selected = selected;
        this.modifier = modifier;
        this.scope = scope;
    }

    /**
     * Mode 1: offset is the fallback base colour used when no local colour is provided.
     */
    public OptionRowContent(LevelProgressCompanion progress, boolean selected, BoardInfo boardInfo, long offset) {
        this.mode = (byte) 1;
        this.modifier = progress;
        this.selected = selected;
        this.scope = boardInfo;
        this.offset = offset;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        long textColor;
        byte mode = this.mode;
        fe3 unit = fe3.a;
        long offset = this.offset;
        Object scope = this.scope;
        boolean selected = this.selected;
        Object modifier = this.modifier;
        switch (mode) {
            case 0:
                rp1 baseModifier = (rp1) modifier;
                ScopeHolder scopeHolder = (ScopeHolder) scope;
                mo0 composer = (mo0) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Content is emitted only when composer.O allows it for the low bits of changed;
                // otherwise composer.R is called and nothing is drawn.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    r22 empty = vv.a;
                    // 9205357640488583168L is the packed "unspecified size" value.
                    if (offset != 9205357640488583168L) {
                        composer.X(3458246);
                        bd arrangement = selected ? Draw.SELECTED_ARRANGEMENT : Draw.UNSELECTED_ARRANGEMENT;
                        // Width comes from the high 32 bits of offset and height from the low 32
                        // bits.
                        rp1 sized = dt2.e(baseModifier, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), 0.0f, 0.0f, 12);
                        xh2 measurePolicy = wh2.a(arrangement, t3.o, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        s32 locals = composer.m();
                        rp1 materialized = o5.a0(composer, sized);
                        pv.c.getClass();
                        composer.a0();
                        // When composer.S is set, a new node is created with w81.T; otherwise j0
                        // is called. Either way the measure policy, locals, hash and modifier are
                        // then applied to the node.
                        if (composer.S) {
                            composer.l(w81.T);
                        } else {
                            composer.j0();
                        }
                        k23.r(t3.C, composer, measurePolicy);
                        k23.r(t3.B, composer, locals);
                        k23.r(t3.D, composer, Integer.valueOf(hashCode));
                        k23.o(composer, t3.E);
                        k23.r(t3.A, composer, materialized);
                        // The click handler is remembered in the composer slot and rebuilt only
                        // when scopeHolder changed or the slot was empty, so recomposition does
                        // not create a fresh handler each time.
                        boolean scopeChanged = composer.i(scopeHolder);
                        Object onClick = composer.L();
                        if (scopeChanged || onClick == empty) {
                            onClick = new ValueSetCheck(scopeHolder, (byte) 0);
                            composer.g0(onClick);
                        }
                        Draw.OptionButton(6, (fn0) onClick, composer, op1.a, selected);
                        // Closes the layout node and then the group opened by X(3458246); every X
                        // here is matched by one q(false).
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.X(4389176);
                        boolean scopeChanged2 = composer.i(scopeHolder);
                        Object onClick2 = composer.L();
                        if (scopeChanged2 || onClick2 == empty) {
                            onClick2 = new ValueSetCheck(scopeHolder, (byte) 1);
                            composer.g0(onClick2);
                        }
                        // Without a size, the button takes the base modifier directly and gets no
                        // wrapping row.
                        Draw.OptionButton(0, (fn0) onClick2, composer, baseModifier, selected);
                        composer.q(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            default:
                LevelProgressCompanion progress = (LevelProgressCompanion) modifier;
                BoardInfo boardInfo = (BoardInfo) scope;
                mo0 composer2 = (mo0) composerObject;
                int changed2 = ((Integer) changedObject).intValue();
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    // No completed entries give an empty status; otherwise withCount formats the
                    // entry count with " done".
                    String status = progress.completed.isEmpty() ? "" : TextBuilder.withCount(" done", progress.completed.size());
                    if (selected) {
                        composer2.X(-1397778470);
                        composer2.q(false);
                        textColor = boardInfo.onSurfaceColor;
                    } else {
                        composer2.X(-1397774899);
                        Colour defaultColour = Colour.DEFAULT;
                        Number number = (Long) composer2.k(LabelStyle.LOCAL_COLOR);
                        // A local colour takes precedence over offset. The text takes the content
                        // colour of the palette built from that colour and the board's base
                        // colour.
                        long baseColor = number != null ? lm1.f(number.longValue()) : offset;
                        List colors = ListKt.COLORS;
                        textColor = ComposeUtils.paletteFor(baseColor, ListKt.baseColor(boardInfo)).contentColor;
                        composer2.q(false);
                    }
                    ComposeUtils.StatusText(status, textColor, composer2, 0);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
