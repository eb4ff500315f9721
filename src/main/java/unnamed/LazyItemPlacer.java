/*
 * Click-style callback for a board cell at index that acts only when not scrolling, with no
 * pending choice and pinned set. The keys hold packed moves, and the IntState holds the currently
 * selected cell, with -1 meaning no selection. A selected cell with exactly one move to this cell
 * triggers Palette.place. Several such moves are stored as a BoardSpec in pendingIndex. Otherwise
 * the selection moves to this cell if some move starts here, and is cleared if none does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LazyItemPlacer implements Placement {
   public final int index;
   public final boolean pinned;
   public final List keys;
   public final MutableStateFlow isScrolling;
   public final MutableStateFlow pendingIndex;
   public final IntState measureScope;
   public final DrawScope onPlace;
   public final Item spacing;
   public final ActiveScope scope;

   public LazyItemPlacer(int index, boolean pinned, List keys, MutableStateFlow isScrolling, MutableStateFlow pendingIndex, IntState measureScope, DrawScope onPlace, Item spacing, ActiveScope scope) {
      this.index = index;
      this.pinned = pinned;
      this.keys = keys;
      this.isScrolling = isScrolling;
      this.pendingIndex = pendingIndex;
      this.measureScope = measureScope;
      this.onPlace = onPlace;
      this.spacing = spacing;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      MutableStateFlow scrolling = this.isScrolling;
      if (!(Boolean)scrolling.getValue() && ((BoardSpec)this.pendingIndex.getValue()) == null && this.pinned) {
         IntState state = this.measureScope;
         int selected = state.getIntValue();
         int target = this.index;
         List moves = this.keys;
         if (selected >= 0) {
            ArrayList matches = new ArrayList();
            Iterator iterator = ((Iterable)moves).iterator();

            // Each entry packs two 6-bit indices: bits 0-5 and bits 6-11.
            while(iterator.hasNext()) {
               Object move = iterator.next();
               int packed = ((Number)move).intValue();
               Palette palette = Palette.DEFAULT;
               // For example, packed 1292 is 12 + (20 << 6); it matches when selected is 12 and
               // target is 20.
               if ((packed & 63) == selected && ((packed >> 6 & 63) == target)) {
                  matches.add(move);
               }
            }

            // More than one move between the same two cells cannot be placed directly, so the pair
            // is stored for a later choice.
            if (matches.size() > 1) {
               Integer from = selected;
               Integer to = target;
               this.pendingIndex.setValue(new BoardSpec(from, to));
               return Unit.INSTANCE;
            }

            if (matches.size() == 1) {
               // The full packed move is passed on, not the cell index.
               target = ((Number)matches.get(0)).intValue();
               Palette.place(this.onPlace, this.spacing, this.scope, state, this.pendingIndex, scrolling, target);
               return Unit.INSTANCE;
            }
         }

         // Reached with no selection or no matching move. Clicking the selected cell again fails
         // the first test and clears the selection to -1.
         found: {
            if (target != selected && (moves == null || !moves.isEmpty())) {
               Iterator remaining = ((Iterable)moves).iterator();

               while(remaining.hasNext()) {
                  if ((((Number)remaining.next()).intValue() & 63) == target) {
                     break found;
                  }
               }
            }

            target = -1;
         }

         state.setIntValue(target);
      }

      return Unit.INSTANCE;
   }
}
