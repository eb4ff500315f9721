/*
 * A coroutine-context element whose `kind` byte picks its key: kind 0 reports the shared static
 * `Key`, so all kind-0 instances claim one slot, while any other kind, including `INSTANCE` with
 * kind 1, is its own key. `plus`, `get` and `minusKey` hand the work to `BundleFactory` with this
 * element as the receiver. `fold` treats the element as a one-entry context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements Element, Drawable2 {
    public static final PreferenceCodec Key = new PreferenceCodec((byte) 26);
    public static final ContextElement INSTANCE = new ContextElement((byte) 1);
    public final byte kind;

    public ContextElement(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Element
    public final Drawable2 getKey() {
        // Kind 0 returns the shared `Key`. Every other value returns `this`, so two non-zero
        // instances with equal kinds still have different keys.
        switch (this.kind) {
            case 0:
                return Key;
            default:
                return this;
        }
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        switch (this.kind) {
            case 0:
                return BundleFactory.plus(this, coroutineContext);
            default:
                return BundleFactory.plus(this, coroutineContext);
        }
    }

    @Override // unnamed.CoroutineContext
    public final Element get(Drawable2 drawable2) {
        switch (this.kind) {
            case 0:
                return BundleFactory.get(this, drawable2);
            default:
                return BundleFactory.get(this, drawable2);
        }
    }

    @Override // unnamed.CoroutineContext
    public final Object fold(Function2 function2, Object obj) {
        switch (this.kind) {
            case 0:
                // Folding a single element calls the function exactly once, with the initial
                // accumulator and this element. The kind does not change the result.
                return function2.invoke(obj, this);
            default:
                return function2.invoke(obj, this);
        }
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext minusKey(Drawable2 drawable2) {
        switch (this.kind) {
            case 0:
                return BundleFactory.minusKey(this, drawable2);
            default:
                return BundleFactory.minusKey(this, drawable2);
        }
    }
}
