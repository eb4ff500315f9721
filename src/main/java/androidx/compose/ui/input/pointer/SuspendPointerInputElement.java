package androidx.compose.ui.input.pointer;

import java.util.Arrays;
import java.util.Objects;

import unnamed.Interpolator2;
import unnamed.NodeElementBase;
import unnamed.UiNode;

/**
 * The element of a pointerInput modifier: its keys and handler. Equal keys keep the running block;
 * a change of any key restarts it (the last argument of the constructor is the caller's default
 * mask and is not kept).
 */
public final class SuspendPointerInputElement extends NodeElementBase {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public UiNode createState() {
        return new Interpolator2(this.key1, this.key2, this.keys, this.handler);
    }

    @Override
    public void restoreState(UiNode state) {
        ((Interpolator2) state).update(this.key1, this.key2, this.keys, this.handler);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuspendPointerInputElement)) {
            return false;
        }
        SuspendPointerInputElement that = (SuspendPointerInputElement) other;
        return Objects.equals(this.key1, that.key1) && Objects.equals(this.key2, that.key2)
                && Arrays.equals(this.keys, that.keys) && this.handler == that.handler;
    }

    @Override
    public int hashCode() {
        int result = this.key1 != null ? this.key1.hashCode() : 0;
        result = result * 31 + (this.key2 != null ? this.key2.hashCode() : 0);
        result = result * 31 + (this.keys != null ? Arrays.hashCode(this.keys) : 0);
        return result * 31 + this.handler.hashCode();
    }
}
