package unnamed;

public final class yl implements Cancellable {
    public final byte kind;
    public final Object handler;
    /** The layout node's companion under this name (the inlined layouts null-check it before emitting a node). */
    public static final ComposeUiNode b = ComposeUiNode.Companion;

    public yl(Object handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object handler = this.handler;
        // Kind 0 requires handler to be a qn0 and prints its class name with this object's hex
        // identity. Other kinds print handler directly.
        switch (kind) {
            case 0: {
                String s = UtilsKt.hexIdentity(this);
                return "CancelHandler.UserSupplied[" + ((qn0)handler).getClass().getSimpleName() + '@' + s + ']';
            }
            default: {
                return "DisposeOnCancel[" + handler + ']';
            }
        }
    }
}
