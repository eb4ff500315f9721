/*
 * A three-argument callback that branches on kind. Kinds 0 and 1 handle a key event for two puzzle
 * states of the same shape. They map the key through PuzzleKeys.keyDisplay, move the selection or
 * enter or clear a digit, and pass any changed state to the callback. Kind 2, which the GameState
 * constructor uses, emits a layout into the mo0 composer with one foundSetTile call per column.
 * Each column gets a click handler that carries the callback and that column's index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutLambda implements vn0 {
   /**
    * 0 and 1 select the two puzzle branches; every other value selects the GameState layout
    * branch.
    */
   public final byte kind;
   /**
    * In the puzzle branches it is passed to PuzzleKeys.keyDisplay with the key. In the layout it
    * marks which column is shown as selected.
    */
   public final int index;
   public final ItemState target;
   /**
    * In the puzzle branches it receives the new state. In the layout it is wrapped into each
    * column's click handler.
    */
   public final qn0 callback;

   public LayoutLambda(byte kind, int index, qn0 callback, ItemState target) {
      super();
      this.kind = kind;
      this.index = index;
      this.target = target;
      this.callback = callback;
   }

   public LayoutLambda(GameState target, int index, qn0 callback) {
      this((byte)2, index, callback, target);
   }

   @Override
   public final Object c(Object first, Object second, Object third) {
      switch(this.kind) {
         case 0: {
            PuzzleSubstate09 state = (PuzzleSubstate09)this.target;
            x31 keyEvent = (x31)first;
            // When the third argument is true, recognised actions other than grid moves report
            // true and change nothing.
            boolean movesOnly = ((Boolean)third).booleanValue();
            MoveDelta action = PuzzleKeys.keyDisplay(this.index, keyEvent.a);
            // Returning false marks an unmapped key as not handled.
            if (action == null) {
               return false;
            } else if (movesOnly && !(action instanceof GridMove)) {
               return true;
            } else {
               Object changed = null;
               Integer selected = state.selected;
               int size = state.size;
               if (action instanceof GridMove && selected == null) {
                  // Nothing selected yet: start at the first cell
                  changed = state.withSelection(0);
               } else {
                  PuzzleSubstate09 updated;
                  if (action instanceof GridMove) {
                     GridMove move = (GridMove)action;
                     // The grid size is passed as both width and height, so the puzzle grid is
                     // treated as square.
                     updated = state.withSelection(PuzzleKeys.wrapIndex(selected.intValue(), move.dx, move.dy, size, size));
                  } else if (action instanceof Digit) {
                     if (selected != null) {
                        // Example: with 5 in the selected cell, digit 5 writes 0 and digit 3
                        // writes 3. With nothing selected the state is kept.
                        int digit = ((Digit)action).value;
                        int cell = selected.intValue();
                        // Entering the digit already in the cell clears it
                        updated = state.withCell(cell, ((Number)state.cells.get(cell)).intValue() != digit ? digit : 0);
                     } else {
                        updated = state;
                     }
                  } else {
                     // Anything other than a move, a digit or ClearMove goes to ht.p() and returns
                     // null.
                     if (!action.equals(ClearMove.INSTANCE)) {
                        ht.p();
                        return null;
                     }

                     if (selected != null) {
                        updated = state.withCell(selected.intValue(), 0);
                     } else {
                        updated = state;
                     }
                  }

                  // The state's equals decides whether anything changed. Clearing an already empty
                  // cell, for example, gives an equal state and never reaches the callback.
                  if (!updated.equals(state)) {
                     changed = updated;
                  }
               }

               if (changed != null) {
                  this.callback.i(changed);
               }

               // Every recognised action returns true, even when the state did not change.
               return true;
            }
         }
         case 1: {
            // Follows the same steps as kind 0, applied to a PuzzleSubstate24.
            PuzzleSubstate24 state = (PuzzleSubstate24)this.target;
            x31 keyEvent = (x31)first;
            boolean movesOnly = ((Boolean)third).booleanValue();
            MoveDelta action = PuzzleKeys.keyDisplay(this.index, keyEvent.a);
            if (action == null) {
               return false;
            } else if (movesOnly && !(action instanceof GridMove)) {
               return true;
            } else {
               Object changed = null;
               Integer selected = state.selected;
               int size = state.size;
               if (action instanceof GridMove && selected == null) {
                  // Nothing selected yet: start at the first cell
                  changed = state.withSelection(0);
               } else {
                  PuzzleSubstate24 updated;
                  if (action instanceof GridMove) {
                     GridMove move = (GridMove)action;
                     updated = state.withSelection(PuzzleKeys.wrapIndex(selected.intValue(), move.dx, move.dy, size, size));
                  } else if (action instanceof Digit) {
                     if (selected != null) {
                        int digit = ((Digit)action).value;
                        int cell = selected.intValue();
                        // Entering the digit already in the cell clears it
                        updated = state.withCell(cell, ((Number)state.cells.get(cell)).intValue() != digit ? digit : 0);
                     } else {
                        updated = state;
                     }
                  } else {
                     if (!action.equals(ClearMove.INSTANCE)) {
                        ht.p();
                        return null;
                     }

                     if (selected != null) {
                        updated = state.withCell(selected.intValue(), 0);
                     } else {
                        updated = state;
                     }
                  }

                  if (!updated.equals(state)) {
                     changed = updated;
                  }
               }

               if (changed != null) {
                  this.callback.i(changed);
               }

               return true;
            }
         }
         default: {
            GameState state = (GameState)this.target;
            int count = state.columnCount;
            si scope = (si)first;
            mo0 composer = (mo0)second;
            int flags = ((Integer)third).intValue();
            // When neither bit 2 nor bit 4 of flags is set, composer.g(scope) picks which one to
            // set before the check below.
            if ((flags & 6) == 0) {
               flags |= composer.g(scope) ? 4 : 2;
            }

            // When O returns false, R is called instead of emitting any content, and the branch
            // returns at once.
            if (!composer.O(flags & 1, (flags & 0x13) != 18)) {
               composer.R();
               return fe3.a;
            } else {
               float maxWidth = scope.c();
               ua0 minWidth = new ua0(SetsGame.cardWidth);
               float spacing = SetsGame.cardGap;
               // Share the width between the columns, but never below the minimum width
               float cellWidth = ((ua0)fa2.h((maxWidth - (count - 1) * spacing) / count, minWidth)).e;
               rp1 modifier = dt2.b(op1.a, 1.0F);
               vg alignment = t3.s;
               xh2 measurePolicy = wh2.a(new ed(spacing, true, new AlignmentWrapper(alignment)), t3.o, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               s32 locals = composer.m();
               rp1 materialized = o5.a0(composer, modifier);
               pv.c.getClass();
               composer.a0();
               // composer.S chooses between l(w81.T) and j0(). Both paths then receive the same
               // values through the k23 calls below.
               if (composer.S) {
                  composer.l(w81.T);
               } else {
                  composer.j0();
               }

               k23.r(t3.C, composer, measurePolicy);
               k23.r(t3.B, composer, locals);
               Integer boxedHash = keyHash;
               k23.r(t3.D, composer, boxedHash);
               k23.o(composer, t3.E);
               k23.r(t3.A, composer, materialized);
               composer.X(-497077510);

               for (int column = 0; column < count; column++) {
                  SetsGame itemColumn = SetsGame.INSTANCE;
                  // The column's index list comes from state.grids, and each index is looked up in
                  // state.items. When rs.q0 returns null, the column gets a null item list.
                  Iterable indices = (List)rs.q0(column, state.grids);
                  ArrayList items;
                  if (indices != null) {
                     items = new ArrayList<>(ss.s(indices, 10));
                     for (Number number : (Iterable<Number>)indices) {
                        items.add((Card)state.items.get(number.intValue()));
                     }
                  } else {
                     items = null;
                  }

                  boolean isSelected = column == this.index;
                  // The single | makes both composer.g and composer.e run on every pass. The click
                  // handler is rebuilt only when one of them reports a change or nothing was
                  // remembered (vv.a); otherwise the remembered handler is reused.
                  boolean inputsChanged = composer.g(this.callback) | composer.e(column);
                  Object onClick = composer.L();
                  if (inputsChanged || onClick == vv.a) {
                     onClick = new IndexedCallback(this.callback, column, (byte)2);
                     composer.g0(onClick);
                  }

                  itemColumn.foundSetTile(items, cellWidth, isSelected, (Callback0)onClick, composer, 24576);
               }

               composer.q(false);
               composer.q(true);
               return fe3.a;
            }
         }
      }
   }
}
