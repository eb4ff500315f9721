/*
 * This function object takes two sets and returns SetPlanner.createPlan for them, ignoring the
 * continuation; the constructor only forwards its details to f3.
 */
package unnamed;

import java.util.Set;

public final class SetMergeLambda extends f3 implements vn0 {
   @Override
   public final Object c(Object first, Object second, Object continuation) {
      Set var1 = (Set) first;
      Set var2 = (Set) second;
      return SetPlanner.createPlan(var1, var2);
   }

   public SetMergeLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
