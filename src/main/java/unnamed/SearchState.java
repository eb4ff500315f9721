/*
 * Immutable pairing of a start index, an end index and a matcher function.
 */
package unnamed;

public final class SearchState {
   public final int start;
   public final int end;
   public final Function1 matcher;

   public SearchState(int start, int end, Function1 matcher) {
      this.start = start;
      this.end = end;
      this.matcher = matcher;
   }
}
