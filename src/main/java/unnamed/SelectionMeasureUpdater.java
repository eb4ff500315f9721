/*
 * Turns a pointer position into a piece selection on a grid. It first commits pending state
 * through DominoesPuzzle.commitPending, then finds the cell under the pointer. An empty cell that
 * is in range becomes the new selection, written to pointerState, with the position written to
 * changeHolder. The method then sets focusState to a selectable cell or -1 and clears resetHolder
 * on every call.
 */
package unnamed;

public final class SelectionMeasureUpdater implements Callback3 {
   public final ValueHolder anchorLayout;
   public final ValueHolder anchorState;
   public final StateCell changeHolder;
   public final Counter focusState;
   public final ValueHolder layout;
   public final StateCell pointerState;
   public final StateCell pointerStateSetter;
   public final StateCell resetHolder;
   public final StateCell selectionHolder;
   public final ChangeFlag selectionState;

   public SelectionMeasureUpdater(ValueHolder layout, ChangeFlag selectionState, Counter focusState, ValueHolder anchorLayout, ValueHolder anchorState, StateCell pointerState, StateCell pointerStateSetter, StateCell selectionHolder, StateCell changeHolder, StateCell resetHolder) {
      this.layout = layout;
      this.selectionState = selectionState;
      this.focusState = focusState;
      this.anchorLayout = anchorLayout;
      this.anchorState = anchorState;
      this.pointerState = pointerState;
      this.pointerStateSetter = pointerStateSetter;
      this.selectionHolder = selectionHolder;
      this.changeHolder = changeHolder;
      this.resetHolder = resetHolder;
   }

   @Override
   public Object invoke(Object first, Object second, Object third) {
      PointerSample current = (PointerSample)first;
      PointerSample other = (PointerSample)second;
      PackedOffset offset = (PackedOffset)third;
      ValueHolder anchorLayout = this.anchorLayout;
      ValueHolder anchorState = this.anchorState;
      ValueHolder layout = this.layout;
      StateCell pointerState = this.pointerState;
      // This runs before layout.value and pointerState are read below, so those reads see whatever
      // it commits.
      DominoesPuzzle.commitPending(anchorLayout, anchorState, layout, pointerState, this.pointerStateSetter);
      GridState grid = (GridState)layout.value;
      PieceSelection input = (PieceSelection)pointerState.getValue();
      StateCell selectionHolder = this.selectionHolder;
      long position = current.position;
      int index = ((GridLayout)selectionHolder.getValue()).indexAt(position);
      boolean selected = false;
      PieceSelection next;
      // A cell qualifies only when its index lies within cells and nothing is placed there; a
      // negative index or an occupied cell leaves next null and pointerState untouched.
      if (index >= 0 && index < grid.cells.size() && grid.placed.get(index) == null) {
         PieceSelection resolved = input.resolve(grid);
         Integer resolvedIndex = resolved.index;
         boolean confirmed;
         // The confirmed flag carries over only when the previous selection, resolved against the
         // grid, already pointed at this index and was confirmed; a different cell starts
         // unconfirmed.
         if (resolvedIndex != null && resolvedIndex.intValue() == index && resolved.confirmed) {
            confirmed = true;
         } else {
            confirmed = false;
         }

         next = new PieceSelection(Integer.valueOf(index), confirmed, 4);
      } else {
         next = null;
      }

      if (next != null) {
         selected = true;
      }

      ChangeFlag selectionState = this.selectionState;
      selectionState.value = selected;
      if (next != null) {
         pointerState.setValue(next);
         PackedOffset change = new PackedOffset(position);
         this.changeHolder.setValue(change);
      }

      Counter focusState = this.focusState;
      int cell = ((GridLayout)selectionHolder.getValue()).cellIndex(grid.origin, position);
      // Focus is cleared to -1 when a selection was just made, when cellIndex finds no cell, or
      // when the grid reports the cell unselectable, so one call never sets both selection and
      // focus.
      if (selectionState.value || cell < 0 || !grid.isSelectable(cell)) {
         cell = -1;
      }

      focusState.value = cell;
      this.resetHolder.setValue((Object)null);
      return kotlin.Unit.INSTANCE;
   }
}
