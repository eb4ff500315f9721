package unnamed;

/**
 * Two-capture actions of the text context menu by kind. Kind 13: a menu item's click: the item's action runs
 * (given the open menu where it takes an argument), then the menu closes.
 * GUESS (values2-w13): only kind 13 is built (StateDispatcher kind 8).
 */
public final class o4 implements fn0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public o4(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 13: {
                TextMenuItem item = (TextMenuItem) first;
                v33 menu = (v33) second;
                Object action = item.d;
                if (action instanceof kotlin.jvm.functions.Function1) {
                    ((kotlin.jvm.functions.Function1) action).invoke(menu);
                } else if (action instanceof kotlin.jvm.functions.Function0) {
                    ((kotlin.jvm.functions.Function0) action).invoke();
                } else if (action instanceof Runnable) {
                    ((Runnable) action).run();
                }
                menu.close();
                return fe3.a;
            }
            default:
                throw new IllegalStateException("o4 kind " + kind);
        }
    }
}
