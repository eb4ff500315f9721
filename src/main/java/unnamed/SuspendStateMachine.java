/*
 * Continuation frame for StateMachineKt.runStateMachine, carrying a CoroutineScope and a Flow in
 * public fields. invokeSuspend stores the resumed result and sets label's sign bit, then calls
 * runStateMachine again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class SuspendStateMachine extends ContinuationImpl {

   public CoroutineScope downstream;

   public Flow flow;

   public Object result;

   public int label;

   public SuspendStateMachine(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return StateMachineKt.runStateMachine(null, null, this);
   }
}
