/*
 * Steps a cyclic slot index by one through items and hands the puzzle's withSlot result to the
 * sink. Mode 0 steps backward and every other mode steps forward. Both directions wrap around the
 * list size.
 */
package unnamed;

import java.util.List;

public final class CyclicIndexProvider implements Supplier {
   public final byte mode;
   public final Function1 sink;
   public final Puzzle source;
   public final Integer startIndex;
   public final List items;
   
   public CyclicIndexProvider(Function1 action, Puzzle source, Integer startIndex, List items, byte mode) {
      this.mode = mode;
      this.sink = action;
      this.source = source;
      this.startIndex = startIndex;
      this.items = items;
   }
   
   @Override
   public final Object invoke() {
      List items = this.items;
      Integer startIndex = this.startIndex;
      switch (this.mode) {
         case 0: {
            // A null start counts as 0, so stepping back lands on the last slot. For example, with
            // size 5 and start 0, (5 + (0 - 1)) % 5 = 4.
            int index = startIndex != null ? startIndex : 0;
            index--;
            this.sink.invoke(this.source.withSlot((items.size() + index) % items.size()));
            return Unit.INSTANCE;
         }
         default: {
            // A null start counts as -1, so the first forward step picks slot 0. Start 4 of 5
            // wraps to 0.
            int index = startIndex != null ? startIndex : -1;
            index++;
            this.sink.invoke(this.source.withSlot(index % items.size()));
            return Unit.INSTANCE;
         }
      }
   }
   
}
