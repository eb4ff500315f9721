/*
 * Holds a checked flag, a callback and flag bits so a toggle composable can be run again later.
 * invoke casts the composer argument and calls one of two functions with the same flag and
 * callback.
 */
package unnamed;

public final class ActionInvoker2 implements Function2 {
    public final byte $$default;
    public final boolean $checked;
    public final fn0 $onCheckedChange;
    public final byte $$changed;

    public ActionInvoker2(boolean checked, fn0 onCheckedChange, int changed, byte default_) {
        this.$$default = default_;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        // Only the low eight bits of changed are kept: 300 is stored as 44.
        this.$$changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is always set on the stored flags. The incoming changed argument is never read.
        int changed2 = this.$$changed | 1;
        // The selector picks which of the two composables this invoker runs
        switch (this.$$default) {
            case 0:
                UiHelpers2.wrapToggle(this.$checked, this.$onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed2));
                return Unit.INSTANCE;
            default:
                t01.a(this.$checked, this.$onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed2));
                return Unit.INSTANCE;
        }
    }
}
