/*
 * Adapts one wrapped function to different argument and result types, with the byte mode set at
 * construction choosing the branch. Each branch casts the incoming argument, calls inner once, and
 * converts or replaces the result. Any mode other than 0 to 5 falls to the default branch, which
 * maps inner's Boolean answer onto Progress.DONE or Progress.REJECT.
 */
package unnamed;

public final class GestureMapper implements ActionFunction {
    public final byte mode;
    public final qn0 inner;

    public GestureMapper(qn0 function, byte b) {
        this.mode = b;
        this.inner = function;
    }

    @Override
    public final Object i(Object arg) {
        switch(this.mode) {
            case 0: {
                ra3 node = (ra3)arg;
                Boolean result;
                // Only GestureNode arguments reach inner, which gets the node's target; any other
                // node is reported and the result is null rather than a Boolean.
                if(node instanceof GestureNode) {
                    result = ((Boolean)this.inner.i(((GestureNode)node).target)).booleanValue();
                }
                else {
                    ContinuationErrors.report("Node is not a GestureNode instance");
                    result = null;
                }
                return result;
            }
            case 1: {
                // inner receives true only for the character 'f' and false for every other
                // character; its result is dropped and fe3.a is returned.
                this.inner.i(((Character)arg).charValue() == 'f');
                return fe3.a;
            }
            case 2: {
                String text = (String)arg;
                // getClass() is called only for its NullPointerException on a null argument, so
                // inner is never handed null here.
                text.getClass();
                return (CharSequence)this.inner.i(text);
            }
            case 3: {
                String text = (String)arg;
                text.getClass();
                return (CharSequence)this.inner.i(text);
            }
            case 4: {
                // inner runs outside the lock. Only the addition to Shared.current is done
                // while holding Shared.lock.
                zt2 snapshot = (zt2)this.inner.i(((SparseLongSet)arg));
                synchronized(Shared.lock) {
                    Shared.current = Shared.current.add(snapshot.g());
                }
                return snapshot;
            }
            case 5: {
                Long value = (Long)arg;
                value.getClass();
                return this.inner.i(value);
            }
            default: {
                ItemState item = (ItemState)arg;
                item.getClass();
                // A null from inner would throw NullPointerException when it is unboxed here.
                return ((Boolean)this.inner.i(item)).booleanValue() ? Progress.DONE : Progress.REJECT;
            }
        }
    }
}
