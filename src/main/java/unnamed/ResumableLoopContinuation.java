package unnamed;

import java.util.List;

/**
 * Saves a suspended ValueEmitter.emit loop. items, index, count and cursor keep the loop's
 * position while suspended, and on resume the sign bit of label is set and emit is re-entered with
 * this continuation.
 */
public final class ResumableLoopContinuation extends ContinuationBase {
   public List items;
   public int index;
   public int count;
   public ResourceFontKey cursor;
   public Object result;
   public final ValueEmitter owner;
   public int label;

   public ResumableLoopContinuation(ValueEmitter emitter, ContinuationBase continuation) {
      super(continuation);
      this.owner = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 1 << 31;
      return owner.emit(this);
   }
}
