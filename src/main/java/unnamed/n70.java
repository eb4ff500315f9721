package unnamed;

import java.util.Set;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class n70 implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public n70(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ResultChecks.puzzleTile((Game) this.args[0], (Difficulty) this.args[1], (Set) this.args[2], ((Boolean) this.args[3]).booleanValue(), ((Number) this.args[4]).floatValue(), (o40) this.args[5], (qt0) this.args[6], (lm) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[7]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
