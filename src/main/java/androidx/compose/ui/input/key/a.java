package androidx.compose.ui.input.key;

import unnamed.ComposeTypes;
import unnamed.Modifier4;

/**
 * onKeyEvent under its obfuscated androidx name: the handler gets each key event that reaches
 * the node and returns whether it took it.
 */
public final class a {
    private a() {
    }

    public static Modifier4 a(Object modifier, Object handler) {
        return Modifier4.combine(modifier, new KeyElement(handler));
    }

    static final class KeyElement implements Modifier4, ComposeTypes.LayerKeys {
        final Object handler;

        KeyElement(Object handler) {
            this.handler = handler;
        }

        @Override
        public boolean onKey(android.view.KeyEvent event) {
            return Boolean.TRUE.equals(ComposeTypes.Calls.call1(handler, event));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof KeyElement && ((KeyElement) other).handler.equals(handler);
        }

        @Override
        public int hashCode() {
            return handler.hashCode();
        }
    }
}
