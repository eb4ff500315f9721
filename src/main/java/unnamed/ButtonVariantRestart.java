/*
 * Re-runs one of two button composables from the ten arguments kept at its last call: kind 0 goes
 * to ComposeUtils2.OutlinedButton and kind 1 to FilledButton, each argument cast back to the type
 * that position has for that kind. The composer comes from the invoke call, not from the kept
 * arguments.
 */
package unnamed;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class ButtonVariantRestart implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public ButtonVariantRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, byte kind) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9};
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 0:
                // args[8] holds the changed flags and args[9] the defaults mask; the lowest
                // changed bit is set before updateChangedFlags.
                ComposeUtils2.OutlinedButton((Func0) this.args[0], (Modifier) this.args[1], ((Boolean) this.args[2]).booleanValue(), (Shape) this.args[3], (ButtonColors) this.args[4], (BorderStroke) this.args[5], (PaddingValues) this.args[6], (ComposableBlock) this.args[7], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[8]).intValue() | 1), ((Number) this.args[9]).intValue());
                break;
            case 1:
                // Slot 5 holds an elevation here but a border for kind 0, so the constructor's
                // kind must match how the arguments were laid out.
                ComposeUtils2.FilledButton((Func0) this.args[0], (Modifier) this.args[1], ((Boolean) this.args[2]).booleanValue(), (Shape) this.args[3], (ButtonColors) this.args[4], (ButtonElevation) this.args[5], (PaddingValues) this.args[6], (ComposableBlock) this.args[7], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[8]).intValue() | 1), ((Number) this.args[9]).intValue());
                break;
            default:
                // A kind other than 0 or 1 is accepted by the constructor and fails only here,
                // when the restart runs.
                throw new IllegalStateException("restart kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
