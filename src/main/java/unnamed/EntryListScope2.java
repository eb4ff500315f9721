/*
 * Replays a composable restart. The constructor packs 26 values into args in parameter order, and
 * each invoke casts them back and calls DaybookUi.EntryListContent with the given composer.
 * Positions in args must therefore match that call's parameter order exactly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class EntryListScope2 implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    /**
     * Always -1 here, because the only constructor sets it, and invoke never reads it.
     */
    public final byte kind;

    public EntryListScope2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The force argument is unused. args[25] holds the last call's changed flags, and its
        // lowest bit is set before updateChangedFlags, so a stored 6 becomes 7 and a stored 0
        // becomes 1. Elements 20 and 23 are unboxed, so a null there throws NullPointerException.
        DaybookUi.EntryListContent((CalendarDate) this.args[0], (List) this.args[1], (Difficulty) this.args[2], (UnaryFunction) this.args[3], (GameMode) this.args[4], (GameMode) this.args[5], (UnaryFunction) this.args[6], (UnaryFunction) this.args[7], (Set) this.args[8], (LevelProgressCompanion) this.args[9], (Thunk) this.args[10], (Thunk) this.args[11], (Thunk) this.args[12], (Thunk) this.args[13], (Thunk) this.args[14], (ArrayList) this.args[15], (UnaryFunction) this.args[16], (AnchorBounds) this.args[17], (List) this.args[18], (Thunk) this.args[19], ((Boolean) this.args[20]).booleanValue(), (UnaryFunction) this.args[21], (Thunk) this.args[22], ((Boolean) this.args[23]).booleanValue(), (UnaryFunction) this.args[24], (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[25]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
