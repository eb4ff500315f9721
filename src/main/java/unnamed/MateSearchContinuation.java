/*
 * Resumes MateSearch.search: o stores the value it is resumed with in result, sets the sign bit of
 * label, and calls search again with null and this continuation.
 */
package unnamed;

public final class MateSearchContinuation extends eo {
   public Object result;

   public int label;

   public final MateSearch owner;

   public MateSearchContinuation(MateSearch owner, co completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.search(null, this);
   }
}
