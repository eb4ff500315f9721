package unnamed;

/**
 * Small functions of the text context menu by kind. Kind 9: the label of a menu item (TextMenuItem.b).
 * GUESS (values2-w13): only kind 9 is built (StateDispatcher kind 8).
 */
public final class o implements fn0 {
    public final Object capture;
    public final byte kind;

    public o(Object capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 9:
                return ((TextMenuItem) capture).b;
            default:
                throw new IllegalStateException("o kind " + kind);
        }
    }
}
