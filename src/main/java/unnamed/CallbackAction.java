/*
 * Dispatches a two-argument callback on kind. Kind 0 stores the node's k91 in holder.b and pushes
 * the holder's policy into holder.a(). Kind 1 stores the second argument as its f. Any other kind
 * hands the node a g91 built from that state, the content and its tag. Every branch returns fe3.a.
 */
package unnamed;

public final class CallbackAction implements un0 {
   public final byte kind;
   public final sx2 holder;

   public CallbackAction(sx2 holder, byte kind) {
      super();
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object f(Object first, Object second) {
      fe3 unit = fe3.a;
      k91 state;
      switch(this.kind) {
         case 0:
            vx2 policy = this.holder.a;
            w81 node = (w81)first;
            state = node.K;
            // The node's k91 is created only once and cached in node.K, so later calls for the
            // same node reuse it.
            if (state == null) {
               state = new k91(node, policy);
               node.K = state;
            }

            this.holder.b = state;
            this.holder.a().h();
            state = this.holder.a();
            // Only a different policy triggers i(false) and w81.W, so repeating the same policy
            // does no extra work.
            if (state.g != policy) {
               state.g = policy;
               state.i(false);
               w81.W(state.e, false, 7);
            }

            return unit;
         case 1:
            dw context = (dw)second;
            this.holder.a().f = context;
            return unit;
         default:
            w81 layoutNode = (w81)first;
            un0 content = (un0)second;
            state = this.holder.a();
            String tag = state.t;
            layoutNode.d0(new g91(state, content, tag));
            return unit;
      }
   }
}
