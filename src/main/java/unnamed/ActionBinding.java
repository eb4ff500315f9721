/*
 * Adapts a two-argument callback into a render call. invoke casts its first argument to a
 * Composer, ignores the second, and passes the stored slot and mode to host.render.
 */
package unnamed;

public final class ActionBinding implements Function2 {
    public final StateHost host;
    public final int slot;
    public final byte mode;

    public ActionBinding(StateHost host, int slot, int mode, int flags) {
        this.host = host;
        this.slot = slot;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = sz.Z(433);
        this.host.render(this.slot, this.mode, composer, changed);
        return Unit.INSTANCE;
    }
}
