/*
 * Pairs a set with a boxed count that may be null.
 */
package unnamed;

import java.util.Set;

public final class SetCountPair {
   public final Set items;
   public final Integer count;

   public SetCountPair(Set items, Integer count) {
      super();
      this.items = items;
      this.count = count;
   }
}
