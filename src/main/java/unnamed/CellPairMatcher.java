/*
 * A predicate over an ItemState that answers Boolean true when the state is a Grid3 equal to
 * first, or equal to a shifted copy of second. Here "equal" means the same collectMarks result and
 * an equal state key. The mode byte is fixed by whichever constructor ran, and it picks the shift:
 * offset(4, 0) in mode 0 and offset(1, 6) otherwise.
 */
package unnamed;

public final class CellPairMatcher implements qn0 {
   /**
    * The three-argument constructor sets this to 0 and the two-argument one sets it to 1.
    */
   public final byte mode;
   public final Grid3 first;
   public final Grid3 second;

   public CellPairMatcher(Grid3 first, Grid3 second) {
      this.mode = 1;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object i(Object value) {
      boolean result = true;
      ItemState state = (ItemState) value;
      switch (mode) {
         case 0 -> {
            // A null argument throws NullPointerException here, before any comparison.
            state.getClass();
            boolean matched = state instanceof Grid3
                  && WhosWhoPuzzle.collectMarks((Grid3) state).equals(WhosWhoPuzzle.collectMarks(first))
                  && ListUtils2.areEqual(((Grid3) state).state.key, first.state.key);
            if (!matched) {
               // Each call that gets this far builds a new grid through offset.
               Grid3 shifted = second.offset(4, 0);
               boolean shiftedMatched = state instanceof Grid3
                     && WhosWhoPuzzle.collectMarks((Grid3) state).equals(WhosWhoPuzzle.collectMarks(shifted))
                     && ListUtils2.areEqual(((Grid3) state).state.key, shifted.state.key);
               if (!shiftedMatched) {
                  result = false;
               }
            }
         }
         default -> {
            state.getClass();
            if (state instanceof Grid3) {
               Grid3 grid = (Grid3) state;
               if (!(WhosWhoPuzzle.collectMarks(grid).equals(WhosWhoPuzzle.collectMarks(first))
                     && ListUtils2.areEqual(grid.state.key, first.state.key))) {
                  Grid3 shifted = second.offset(1, 6);
                  if (!(WhosWhoPuzzle.collectMarks(grid).equals(WhosWhoPuzzle.collectMarks(shifted))
                        && ListUtils2.areEqual(grid.state.key, shifted.state.key))) {
                     result = false;
                  }
               }
            } else {
               // Any state that is not a Grid3 never matches, in either mode.
               result = false;
            }
         }
      }
      return result;
   }

   /**
    * The tag is not stored; passing it only selects mode 0.
    */
   public CellPairMatcher(Grid3 first, Grid3 second, Tag tag) {
      this.mode = 0;
      this.first = first;
      this.second = second;
   }
}
