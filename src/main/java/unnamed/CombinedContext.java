/*
 * Coroutine context built as a left-leaning chain. Each node holds one element plus the rest of
 * the context on its left, and the chain ends in a context that is not a CombinedContext. Lookup
 * walks from the newest element leftwards, and fold visits elements from the leftmost to the
 * newest. minusKey rebuilds only the nodes it has to and returns unchanged tails as they are.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(Element element, CoroutineContext left) {
        this.left = left;
        this.element = element;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext bottom = (CombinedContext) other;
                CombinedContext b = bottom;

                int bSize;
                // Counts the elements of the other chain. The count starts at 2, one for this
                // node's element and one for the final tail that is not combined, and adds one for
                // each nested node.
                for (bSize = 2; b.left instanceof CombinedContext; bSize++) {
                    b = (CombinedContext) b.left;
                }

                b = this;

                int aSize;
                for (aSize = 2; b.left instanceof CombinedContext; aSize++) {
                    b = (CombinedContext) b.left;
                }

                // Contexts of different sizes are never equal. When the sizes match, each element
                // of this chain must be found under its key in the other chain.
                if (bSize == aSize) {
                    b = this;
                    boolean result = true;
                    Element elem;

                    do {
                        elem = b.element;
                        if (!ListUtils.areEqual(bottom.get(elem.getKey()), elem)) {
                            result = false;
                            break;
                        }

                        CoroutineContext ctx = b.left;
                        if (ctx instanceof CombinedContext) {
                            b = (CombinedContext) ctx;
                        } else {
                            if (ctx == null) {
                                throw new NullPointerException("null cannot be cast to non-null type");
                            }

                            // The tail of the chain is treated as a single element and checked the
                            // same way.
                            elem = (Element) ctx;
                            result = ListUtils.areEqual(bottom.get(elem.getKey()), elem);
                            break;
                        }
                    } while (true);

                    if (result) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Adding the empty context returns this node unchanged.
        if (context == EmptyContext.INSTANCE) return this;
        return (CoroutineContext) context.fold(this, new HintSolver2((byte) 18));
    }

    @Override
    public final Element get(Key key) {
        CombinedContext cur = this;

        while (true) {
            // The newest element is checked first, so the nearest element with a matching key is
            // the one returned.
            Element result = cur.element.get(key);
            if (result != null) {
                return result;
            }

            CoroutineContext ctx = cur.left;
            if (!(ctx instanceof CombinedContext)) {
                return ctx.get(key);
            }

            cur = (CombinedContext) ctx;
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The left side is folded first, so the operation sees the elements from the oldest to the
        // newest.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Element aRes = this.element.get(key);
        if (aRes != null) {
            return this.left;
        } else {
            CoroutineContext res = this.left.minusKey(key);
            // If removing the key from the left changes nothing, this node is reused. If only this
            // node's element remains, the element is returned without a wrapper.
            return res == this.left ? (CoroutineContext) this
                    : (res == EmptyContext.INSTANCE ? (CoroutineContext) this.element
                            : (CoroutineContext) (new CombinedContext(this.element, res)));
        }
    }

    @Override
    public final String toString() {
        String foldRes = (String) this.fold("", new HintSolver2((byte) 3));
        String br = "[";
        br = br + foldRes;
        return br + "]";
    }
}
