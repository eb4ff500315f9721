/*
 * Draws one of three icon composables, the header, toolbar or info icon, for the captured modifier
 * and callback, chosen by kind. Every kind above 1 draws the info icon, and each call passes the
 * same updated changed flags. The second invoke argument is not read.
 */
package unnamed;

public final class ModifierAction implements Func2 {

    public final byte kind;
    public final Modifier3 state;
    public final Callback modifier;

    public ModifierAction(Modifier3 modifierState, Callback callback, int flags, byte b) {
        this.kind = b;
        this.state = modifierState;
        this.modifier = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte k = this.kind;
        UnitValue i = UnitValue.INSTANCE;
        Callback s = this.modifier;
        Modifier3 r = this.state;
        ComposeScope n = (ComposeScope) obj;
        switch (k) {
            case 0:
                HeaderComponents.HeaderIcon(r, s, n, CommonUtils.updateChangedFlags(49));
                return i;
            case 1:
                ToolbarComponents.ToolbarIcon(r, s, n, CommonUtils.updateChangedFlags(49));
                return i;
            default:
                InfoComponents.InfoIcon(r, s, n, CommonUtils.updateChangedFlags(49));
                return i;
        }
    }
}
