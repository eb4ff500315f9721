/*
 * Keeps the arguments of one ResetHelper.drawGameScreen call and replays that call when the
 * composer asks for a restart. Twenty values are packed into fixed slots, and a kind is stored
 * next to them. invoke casts each slot back to the parameter type at its position and adds the
 * given composer. It ignores its second argument. Kinds 0, 1 and 2 all make the identical call,
 * and any other kind throws IllegalStateException.
 */
package unnamed;

import java.util.List;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class GameScreenRestart implements kotlin.jvm.functions.Function2 {
    /**
     * Slot 3 is read through Number.longValue, so an Integer or a Long both work there. Slot 15 is
     * unboxed to a primitive boolean, while slots 12 and 14 go on boxed and may be null. Slot 19
     * holds the changed flags.
     */
    public final Object[] args;
    public final byte kind;

    public GameScreenRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, byte kind) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19};
        // The cast to byte does nothing here, since the parameter is already a byte.
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 0:
                // The "| 1" sets bit 0 of the saved flags before updateChangedFlags, so 4 becomes
                // 5 and the call counts as a restart. A null in slot 15 throws
                // NullPointerException on unboxing.
                ResetHelper.drawGameScreen((GameType) this.args[0], (Difficulty) this.args[1], (CalendarDate) this.args[2], ((Number) this.args[3]).longValue(), (SuspendFunction1) this.args[4], (Function2) this.args[5], (Function2) this.args[6], (Action2) this.args[7], (List) this.args[8], (SuspendFunction1) this.args[9], (Supplier) this.args[10], (Supplier) this.args[11], (Boolean) this.args[12], (Supplier) this.args[13], (Boolean) this.args[14], ((Boolean) this.args[15]).booleanValue(), (Integer) this.args[16], (SuspendFunction1) this.args[17], (Supplier) this.args[18], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[19]).intValue() | 1));
                break;
            case 1:
                ResetHelper.drawGameScreen((GameType) this.args[0], (Difficulty) this.args[1], (CalendarDate) this.args[2], ((Number) this.args[3]).longValue(), (SuspendFunction1) this.args[4], (Function2) this.args[5], (Function2) this.args[6], (Action2) this.args[7], (List) this.args[8], (SuspendFunction1) this.args[9], (Supplier) this.args[10], (Supplier) this.args[11], (Boolean) this.args[12], (Supplier) this.args[13], (Boolean) this.args[14], ((Boolean) this.args[15]).booleanValue(), (Integer) this.args[16], (SuspendFunction1) this.args[17], (Supplier) this.args[18], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[19]).intValue() | 1));
                break;
            case 2:
                ResetHelper.drawGameScreen((GameType) this.args[0], (Difficulty) this.args[1], (CalendarDate) this.args[2], ((Number) this.args[3]).longValue(), (SuspendFunction1) this.args[4], (Function2) this.args[5], (Function2) this.args[6], (Action2) this.args[7], (List) this.args[8], (SuspendFunction1) this.args[9], (Supplier) this.args[10], (Supplier) this.args[11], (Boolean) this.args[12], (Supplier) this.args[13], (Boolean) this.args[14], ((Boolean) this.args[15]).booleanValue(), (Integer) this.args[16], (SuspendFunction1) this.args[17], (Supplier) this.args[18], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[19]).intValue() | 1));
                break;
            default:
                // Reached for any kind outside 0 to 2.
                throw new IllegalStateException("restart kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
