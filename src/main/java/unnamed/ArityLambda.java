/*
 * Dispatches one four-argument call on the stored arity byte. Values 0, 1 and 2 each cast the
 * arguments to fixed types and work through the composer in the third argument. Any other value
 * builds a SessionStore from all four arguments. Callers must pass arguments of the types the
 * chosen branch casts to, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

/**
 * Four-argument lambda whose body is chosen by {@link #arity}.
 */
public final class ArityLambda implements wn0 {
   /**
    * Fixed at construction, so each instance always takes the same branch of n.
    */
   public final byte arity;

   public ArityLambda(byte arity) {
      this.arity = arity;
   }

   @Override
   public final Object n(Object first, Object second, Object third, Object fourth) {
      byte arity = this.arity;
      fe3 unit = fe3.a;
      boolean skippable = false;

      switch (arity) {
         case 0: {
            ((Integer) first).getClass();
            ((Integer) second).getClass();
            mo0 composer = (mo0) third;
            Integer changed = (Integer) fourth;
            composer.X(-102388484);
            composer.q(false);
            return NoOpModifier.INSTANCE;
         }
         case 1: {
            Explanation explanation = (Explanation) first;
            HintStage hintstage = (HintStage) second;
            mo0 composer = (mo0) third;
            int intValue = (Integer) fourth;
            explanation.getClass();
            hintstage.getClass();
            // The first argument to O is bit 0 of intValue. The second is false only when bits 0
            // and 7 together read exactly 128: 128 passes false, while 129 and 0 pass true. When O
            // returns false, R is called.
            if (!composer.O(intValue & 1, (intValue & 129) != 128 ? true : skippable)) {
               composer.R();
            }
            return unit;
         }
         case 2: {
            Transformer transformer = (Transformer) first;
            ua0 dp = (ua0) second;
            mo0 composer_ = (mo0) third;
            int changed = (Integer) fourth;
            transformer.getClass();
            if (!composer_.O(changed & 1, (changed & 129) != 128 ? true : skippable)) {
               composer_.R();
            }
            return unit;
         }
         // Reached by every arity other than 0, 1 and 2, including negative bytes.
         default: {
            ky coroutinecontext = (ky) first;
            Context context = (Context) second;
            Session session = (Session) third;
            ListHolder listholder = (ListHolder) fourth;
            return new SessionStore(coroutinecontext, context, session, listholder);
         }
      }
   }
}
