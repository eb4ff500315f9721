package unnamed;

import java.util.List;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class p70 implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public p70(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ResultChecks.homeScreen((sp0) this.args[0], (List) this.args[1], (Difficulty) this.args[2], (o40) this.args[3], (PuzzleMode) this.args[4], (o40) this.args[5], (o40) this.args[6], (o40) this.args[7], (d40) this.args[8], (d40) this.args[9], (d40) this.args[10], (lm) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[11]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
