/*
 * Function object whose single call d acts by mode: mode 0 forwards the composer and changed flags
 * to the fl receiver's e, and any other mode treats the receiver as an sg1 node and passes a pg1
 * carrying the velocity to ns.A in the node's scope.
 */
package unnamed;

public final class ScrollCallback extends q2 implements s40 {
    public final byte mode;

    public ScrollCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        byte currentMode = this.mode;
        iy1 unit = iy1.a;
        Object receiver = this.d;
        // Every mode other than 0 takes the default branch.
        switch (currentMode) {
            case 0: {
                lm composer = (lm) p1;
                int changed = ((Number) p2).intValue();
                ((fl) receiver).e(changed, composer);
                return unit;
            }
            default: {
                // The velocity is the packed long held in the yz1 argument.
                long velocity = ((yz1) p1).a;
                co continuation = (co) p2;
                sg1 node = (sg1) receiver;
                uo scope = (uo) ((d40) node.E.f).a();
                // When the node's scope is null, ck.n is called with a message about attaching a
                // dispatcher to Modifier.nestedScroll, and null is returned.
                if (scope != null) {
                    ns.A(scope, null, new pg1(node, velocity, null, (byte) 2), 3);
                    return unit;
                }
                ck.n("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
                return null;
            }
        }
    }
}
