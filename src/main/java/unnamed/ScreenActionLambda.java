/*
 * Binds a callback to a fixed GameType. A no-argument call to a() invokes callback.i(argument) and
 * returns fe3.a; both kind branches make that same call.
 */
package unnamed;

public final class ScreenActionLambda implements fn0 {
    public final byte kind;
    public final qn0 callback;
    public final GameType argument;

    public ScreenActionLambda(qn0 callback, GameType argument, byte b) {
        this.kind = b;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        fe3 unit = fe3.a;
        switch (kind) {
            case 0:
                callback.i(argument);
                return unit;
            default:
                callback.i(argument);
                return unit;
        }
    }
}
