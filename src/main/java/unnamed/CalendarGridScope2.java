package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The restart block of a restartable composable: invoke(composer, changed) calls it again with the
 * arguments of its last call (kept here) and its changed flags marked for a restart.
 */
public final class CalendarGridScope2 implements kotlin.jvm.functions.Function2 {
    public final Object[] args;
    public final byte kind;

    public CalendarGridScope2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9};
        this.kind = (byte) -1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        DaybookUi.CalendarGrid((List) this.args[0], (Thunk) this.args[1], (Difficulty) this.args[2], (Set) this.args[3], ((Number) this.args[4]).floatValue(), (UnaryFunction) this.args[5], (UnaryFunction) this.args[6], (UnaryFunction) this.args[7], (FloatRange2) this.args[8], (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) this.args[9]).intValue() | 1));
        return kotlin.Unit.INSTANCE;
    }
}
