/*
 * Renders one of two pieces of composable content, chosen by kind, which each constructor fixes:
 * the one taking an ac sets 0, and the one taking a GameType sets 1. Method f receives the
 * composer and the change bits. When composer.O allows it, f emits either a text label or a layout
 * node holding the game icon and, if solved, a nested badge node with a check icon. Otherwise it
 * calls composer.R.
 */
package unnamed;

import java.util.List;

/**
 * Composable content with two variants: a text label (kind 0) and an icon with an optional
 * "Solved" badge (kind 1).
 */
public final class SolvedBadgeContent implements un0 {
    /**
     * Set only by the constructors; 0 takes the text branch of f, and any other value takes the
     * icon branch.
     */
    public final byte kind;

    /**
     * owner and text change type with kind: ac and String for 0, GameType and bt for 1, and f
     * casts them back to match.
     */
    public final Object owner;
    public final boolean flagA;
    public final boolean flagB;
    public final Object text;
    public final boolean solved;
    public final long timestamp;

    public SolvedBadgeContent(GameType owner, boolean flagA, boolean flagB, bt text, boolean solved, long timestamp) {
        this.kind = 1;
        this.owner = owner;
        this.flagA = flagA;
        this.flagB = flagB;
        this.text = text;
        this.solved = solved;
        this.timestamp = timestamp;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ac colors = (ac) owner;
                String label = (String) text;
                mo0 composer = (mo0) p1;
                int changed = (Integer) p2;
                // Work runs only when composer.O returns true for the low change bits; otherwise R
                // is called and nothing is emitted.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    c53 style = ((fc3) composer.k(hc3.a)).h;
                    // The timestamp field serves as the text color only when flagA and flagB are
                    // both true; in every other case colors.c is used.
                    long color = !flagA || !flagB ? colors.c : timestamp;
                    // A solved label gets one line without wrapping plus the nf emphasis; an
                    // unsolved one gets two wrapping lines and no emphasis.
                    int lineCount = solved ? 1 : 2;
                    boolean wrap = !solved;
                    nf emphasis;
                    int lineMode;
                    if (solved) {
                        emphasis = new nf(r33.g(12), style.a.b, r33.f(0.25));
                        lineMode = 1;
                    } else {
                        emphasis = null;
                        lineMode = 2;
                    }
                    l43.b(label, null, color, emphasis, 0L, null, 0L, null, new u23(3), 0L, lineMode, wrap, lineCount, 0, style, composer, 0, 0, 101362);
                } else {
                    composer.R();
                }
                return fe3.a;
            }
            default: {
                pv0 shape = lm1.i;
                GameType icon = (GameType) owner;
                long tint = ((bt) text).p;
                mo0 composer = (mo0) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    rm1 measurePolicy = mi.c(t3.h, false);
                    int compositeKey = Long.hashCode(composer.T);
                    s32 locals = composer.m();
                    op1 modifier = op1.a;
                    rp1 materialized = o5.a0(composer, modifier);
                    pv.c.getClass();
                    // The node opened here is closed by the q(true) at the end of the branch;
                    // composer.S decides whether it is created with factory or reused through j0.
                    composer.a0();
                    boolean inserting = composer.S;
                    k21 factory = w81.T;
                    if (inserting) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    n7 setMeasurePolicy = t3.C;
                    // The setters run in a fixed order after the node is opened: measure policy,
                    // then locals, then key hash, then the materialized modifier.
                    k23.r(setMeasurePolicy, composer, measurePolicy);
                    n7 setLocals = t3.B;
                    k23.r(setLocals, composer, locals);
                    Integer keyHash = compositeKey;
                    n7 setKeyHash = t3.D;
                    k23.r(setKeyHash, composer, keyHash);
                    li applyKey = t3.E;
                    k23.o(composer, applyKey);
                    n7 setModifier = t3.A;
                    k23.r(setModifier, composer, materialized);
                    // The icon is 24 when flagA is set and 30 otherwise; when flagB is set, the
                    // modifier gets no b50.g background in the tint and shape.
                    icon.drawIcon(uo3.s(dt2.f(modifier, flagA ? 24.0F : 30.0F), ih2.b(8.0F)).c(flagB ? modifier : b50.g(modifier, tint, shape)), composer, 0);
                    if (solved) {
                        // Both solved branches open a group with X under their own key and close
                        // it with q(false), so the group nesting is the same either way.
                        composer.X(-2147092784);
                        rp1 badgeModifier = b50.g(uo3.s(dt2.f(modifier, 14.0F), ih2.a), tint, shape);
                        rm1 badgePolicy = mi.c(t3.j, false);
                        int badgeKey = Long.hashCode(composer.T);
                        s32 badgeLocals = composer.m();
                        rp1 badgeMaterialized = o5.a0(composer, badgeModifier);
                        composer.a0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        k23.r(setMeasurePolicy, composer, badgePolicy);
                        k23.r(setLocals, composer, badgeLocals);
                        // fa2.s receives the badge key with the same key-hash setter and applyKey
                        // that the outer node used.
                        fa2.s(badgeKey, composer, setKeyHash, composer, applyKey);
                        k23.r(setModifier, composer, badgeMaterialized);
                        fw0 checkIcon = t01.w();
                        List palette = mh.a;
                        // The check's color comes from mh.o with 3, timestamp and the bt's tint.
                        long checkColor = mh.o(3.0F, timestamp, tint);
                        bw0.a(checkIcon, "Solved", dt2.f(modifier, 10.0F), checkColor, composer, 432, 0);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.X(-2135116041);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.R();
                }
                return fe3.a;
            }
        }
    }

    public SolvedBadgeContent(boolean flagA, boolean flagB, long timestamp, ac owner, boolean solved, String text) {
        this.kind = 0;
        this.flagA = flagA;
        this.flagB = flagB;
        this.timestamp = timestamp;
        this.owner = owner;
        this.solved = solved;
        this.text = text;
    }
}
