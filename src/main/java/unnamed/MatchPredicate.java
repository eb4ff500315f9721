/*
 * Tests whether an input is a CageState whose grid has the same cageId as the reference, plus an
 * extra condition chosen by mode. Mode 0 also requires target 63, and mode 2 requires target 42.
 * Mode 1 needs nothing further, and any other mode requires a count above zero. An input that is
 * not a CageState always yields false.
 */
package unnamed;

public final class MatchPredicate implements StepRule {
   public final byte mode;
   public final CageState reference;

   public MatchPredicate(CageState reference, byte mode) {
      this.mode = mode;
      this.reference = reference;
   }

   @Override
   public final Object invoke(Object input) {
      boolean result = false;
      CageState reference = this.reference;
      switch (this.mode) {
         case 0:
            if (input instanceof CageState) {
               PuzzleState4 picked = ((CageState) input).grid;
               if (ListUtils2.areEqual(picked.cageId, reference.grid.cageId)) {
                  Integer target = picked.target;
                  // A null target fails the test, so a cage without a target never matches in
                  // modes 0 and 2.
                  if (target != null && target.intValue() == 63) {
                     result = true;
                  }
               }
            }
            break;
         case 1:
            if (input instanceof CageState && ListUtils2.areEqual(((CageState) input).grid.cageId, reference.grid.cageId)) {
               result = true;
            }
            break;
         case 2:
            if (input instanceof CageState) {
               PuzzleState4 picked = ((CageState) input).grid;
               if (ListUtils2.areEqual(picked.cageId, reference.grid.cageId)) {
                  Integer target = picked.target;
                  if (target != null && target.intValue() == 42) {
                     result = true;
                  }
               }
            }
            break;
         default:
            if (input instanceof CageState) {
               PuzzleState4 picked = ((CageState) input).grid;
               if (ListUtils2.areEqual(picked.cageId, reference.grid.cageId) && picked.count > 0) {
                  result = true;
               }
            }
            break;
      }

      return result;
   }
}
