package unnamed;

import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The element of an onKeyEvent modifier: its node passes each key to handler. Nodes made here are
 * kept (weakly) in creation order so the host's focus owner can offer a key to the newest attached
 * ones first.
 */
public final class KeyInputElement extends NodeElementBase {
    private static final ArrayList<WeakReference<KeyEventHandler>> NODES = new ArrayList<>();

    public final Object handler;

    public KeyInputElement(Object handler) {
        this.handler = handler;
    }

    /** modifier then a node that hands keys to handler (a one-argument function giving Boolean). */
    public static rp1 onKeyEvent(Modifier4 modifier, Object handler) {
        return Modifier4.combine(modifier, new KeyInputElement(handler));
    }

    @Override
    public UiNode createState() {
        throw new IllegalStateException("KeyInputElement creates a KeyEventHandler");
    }

    @Override
    public qp1 e() {
        KeyEventHandler node = new KeyEventHandler();
        node.onEvent = (Function1) asFunction(this.handler);
        synchronized (NODES) {
            NODES.add(new WeakReference<>(node));
        }
        return node;
    }

    @Override
    public void restoreState(qp1 node) {
        ((KeyEventHandler) node).onEvent = (Function1) asFunction(this.handler);
    }

    private static Object asFunction(Object handler) {
        if (handler instanceof Function1) {
            return handler;
        }
        kotlin.jvm.functions.Function1 f = (kotlin.jvm.functions.Function1) handler;
        return new Function1() {
            @Override
            public Object invoke(Object key) {
                return f.invoke(key);
            }
        };
    }

    /**
     * Offers event to the attached key nodes, newest first, until one consumes it: the pre-key
     * phase over all of them, then the key phase.
     */
    public static boolean dispatch(KeyEvent event) {
        ArrayList<KeyEventHandler> attached = new ArrayList<>();
        synchronized (NODES) {
            for (int i = NODES.size() - 1; i >= 0; i--) {
                KeyEventHandler node = NODES.get(i).get();
                if (node == null) {
                    NODES.remove(i);
                } else if (node.isAttached()) {
                    attached.add(node);
                }
            }
        }
        for (KeyEventHandler node : attached) {
            if (node.onPreKeyEvent(event)) {
                return true;
            }
        }
        for (KeyEventHandler node : attached) {
            if (node.onKeyEvent(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyInputElement && ((KeyInputElement) other).handler == this.handler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.handler);
    }
}
