/*
 * Runs one selection operation on a SelectionManager each time resolve is called, chosen by the
 * kind byte fixed at construction. Kinds 0 and 1 read the start and end offsets, 2 clears the
 * selection and 7 commits pending work before clearing. Kind 3 resets the start and end state and
 * may launch a SelectionUpdateJob. Kind 4 returns the focused node and 5 computes the on-screen
 * bounds of the selection. Kind 6 builds a Timer, 8 reports whether selection is inactive or not
 * editable, and any other kind gathers every row's current selection. All kinds share the state
 * field, so one kind's changes are seen by later calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class EditorAction implements Supplier {
   /**
    * Picks the branch that resolve runs.
    */
   public final byte mAction;
   public final SelectionManager state;

   public EditorAction(SelectionManager state, byte kind) {
      this.mAction = kind;
      this.state = state;
   }

   @Override
   public final Object resolve() {
      // packed value of an unspecified offset
      long unspecified = 9205357640488583168L;
      switch (this.mAction) {
         case 0: {
            Offset start = (Offset) this.state.startValue.getValue();
            // A missing start or end value yields the unspecified offset instead of null, so
            // callers always get an Offset.
            long packed = start != null ? start.packedValue : unspecified;
            return new Offset(packed);
         }
         case 1: {
            Offset end = (Offset) this.state.endValue.getValue();
            long packed = end != null ? end.packedValue : unspecified;
            return new Offset(packed);
         }
         case 2:
            this.state.clearSelection();
            return Unit.INSTANCE;
         case 3: {
            SelectionManager editor = this.state;
            // Selecting is set and the start state, the end state and the pending target are
            // cleared before the dirty check, so they are reset even when no job starts.
            editor.setSelecting(true);
            editor.startState.setValue(null);
            editor.endState.setValue(null);
            editor.pendingTarget = null;
            // The job is considered only when the dirty flag is set and a selection exists; dirty
            // is cleared afterwards in every case.
            if (editor.dirty && editor.hasSelection()) {
               Holder2 chosenText = new Holder2();
               Holder2 chosenRange = new Holder2();
               Throttle chosenAnchor = new Throttle();
               Cursor cursor = editor.cursor;
               List anchorElementsFor = cursor.rowsFor(editor.currentKey());
               // Starting the iterator at size lets the loop walk the rows from last to first.
               ListIterator listIterator = anchorElementsFor.listIterator(anchorElementsFor.size());

               // index of the last row whose selection is not collapsed, or -1
               int lastSelected;
               while (true) {
                  if (!listIterator.hasPrevious()) {
                     lastSelected = -1;
                     break;
                  }

                  ns1 anchorElement = (ns1) listIterator.previous();
                  TextSelection selection = (TextSelection) cursor.snapshot().get(anchorElement.a);
                  // A selection whose two ends have equal offsets is collapsed and is passed over.
                  if (selection != null && selection.a.offset != selection.b.offset) {
                     // After previous(), nextIndex() is the index of the row just read; e.g. with
                     // three rows, a match on the first step gives 2.
                     lastSelected = listIterator.nextIndex();
                     break;
                  }
               }

               if (lastSelected != -1) {
                  int size = anchorElementsFor.size();
                  // The forward scan stops at the first row that has any selection entry. Its
                  // text, range and anchor are recorded only if its index is at or beyond
                  // lastSelected; e.g. when row 2 is the only row with a selection and
                  // lastSelected is 2, row 2 is recorded.
                  for (int i = 0; i < size; i++) {
                     ns1 anchorElement = (ns1) anchorElementsFor.get(i);
                     TextSelection selection = (TextSelection) cursor.snapshot().get(anchorElement.a);
                     if (selection != null) {
                        // The row's text as a CharSequence (the job reads its length).
                        fb rowText = anchorElement.f();
                        String text = rowText != null ? rowText.f : null;
                        // Packs the two selection offsets into one long for the TextRange.
                        long range = PackUtils.packRange(selection.a.offset, selection.b.offset);
                        boolean reached = i >= lastSelected;

                        long anchor = anchorElement.a;
                        if (reached) {
                           chosenText.value = text;
                           chosenRange.value = new TextRange(range);
                           chosenAnchor.value = anchor;
                        }
                        break;
                     }
                  }
               }

               Object sentence = chosenText.value;
               // The job starts only with a recorded range, a non-zero anchor, non-empty text and
               // an available scope; otherwise nothing is launched.
               if (sentence != null && chosenRange.value != null && chosenAnchor.value != 0L && ((CharSequence) sentence).length() > 0) {
                  CoroutineScope2 scope = editor.scope;
                  if (scope != null) {
                     FlowUtils2.startCoroutine(scope, null, new SelectionUpdateJob(editor, chosenText, chosenRange, chosenAnchor, null, (byte) 5), 3);
                  }
               }
            }

            editor.dirty = false;
            return Unit.INSTANCE;
         }
         case 4:
            return this.state.focusedNode;
         case 5: {
            // Returns null unless the container has coordinates, the focused node is attached,
            // some selection spans at least one character, and the resulting span is visible
            // within the node's clipped bounds.
            Rect2 emptyRect = FloatMath.EMPTY_RECT;
            Cursor cursor = this.state.cursor;
            this.state.measuredBounds.getValue();
            if (this.state.containerCoordinates() != null) {
               Resource node = this.state.focusedNode;
               if (node != null && node.isAttached()) {
                  List tupleElements = cursor.rowsFor(this.state.currentKey());
                  ArrayList onlyPairs = new ArrayList<>(tupleElements.size());
                  List pairs = onlyPairs;
                  int count = tupleElements.size();

                  // Rows without a selection entry are dropped, and the rest keep their row order.
                  for (int j = 0; j < count; j++) {
                     ns1 anchorElement = (ns1) tupleElements.get(j);
                     TextSelection selection = (TextSelection) cursor.snapshot().get(anchorElement.a);
                     Pair pair;
                     if (selection != null) {
                        pair = new Pair(anchorElement, selection);
                     } else {
                        pair = null;
                     }

                     if (pair != null) {
                        onlyPairs.add(pair);
                     }
                  }

                  int structurallyDistinct = onlyPairs.size();
                  // With two or more selected rows only the first and the last are measured.
                  if (structurallyDistinct != 0 && structurallyDistinct != 1) {
                     // only the first and the last selected rows span the bounds
                     pairs = ListUtils2.listOf(CollectionUtils.first(pairs), CollectionUtils.last(pairs));
                  }

                  if (!pairs.isEmpty()) {
                     Rect2 spanBounds;
                     if (pairs.isEmpty()) {
                        spanBounds = emptyRect;
                     } else {
                        int pairCount = pairs.size();
                        float left = Float.POSITIVE_INFINITY;
                        float top = Float.POSITIVE_INFINITY;
                        float right = Float.NEGATIVE_INFINITY;
                        float bottom = Float.NEGATIVE_INFINITY;
                        for (int i = 0; i < pairCount; i++) {
                           Pair pair = (Pair) pairs.get(i);
                           ns1 row = (ns1) pair.first;
                           TextSelection selection = (TextSelection) pair.second;
                           int startOffset = selection.a.offset;
                           int endOffset = selection.b.offset;
                           // Collapsed selections add nothing to the span.
                           if (startOffset != endOffset) {
                              Resource rowCoordinates = (Resource) row.coordinates();
                              if (rowCoordinates != null) {
                                 int min = Math.min(startOffset, endOffset);
                                 // The end offset is exclusive, so max - 1 is the last selected
                                 // character; e.g. offsets 7 and 3 give {3, 6}, while 3 and 4 give
                                 // the single offset {3}.
                                 int max = Math.max(startOffset, endOffset) - 1;
                                 int[] offsets;
                                 if (min == max) {
                                    offsets = new int[]{min};
                                 } else {
                                    offsets = new int[]{min, max};
                                 }

                                 int length = offsets.length;
                                 float rowLeft = Float.POSITIVE_INFINITY;
                                 float rowTop = Float.POSITIVE_INFINITY;
                                 float rowRight = Float.NEGATIVE_INFINITY;
                                 float rowBottom = Float.NEGATIVE_INFINITY;
                                 for (int k = 0; k < length; k++) {
                                    int offset = offsets[k];
                                    TextLayout layout = row.textLayout();
                                    Rect2 box = Rect2.ZERO;
                                    if (layout != null) {
                                       // Offsets are clamped to the last character index; with
                                       // empty text or no layout the box stays Rect2.ZERO.
                                       int lastIndex = layout.input.text.value.length();
                                       if (lastIndex >= 1) {
                                          lastIndex--;
                                          box = layout.boundingBox(Ranges.coerceIn(offset, 0, lastIndex));
                                       }
                                    }

                                    rowLeft = Math.min(rowLeft, box.left);
                                    rowTop = Math.min(rowTop, box.top);
                                    rowRight = Math.max(rowRight, box.right);
                                    rowBottom = Math.max(rowBottom, box.bottom);
                                 }

                                 // Corners are packed with x in the high 32 bits and y in the low
                                 // 32, the form positionOf takes and returns. They are then mapped
                                 // from the row's coordinates into the focused node's.
                                 long topLeft = (long) Float.floatToRawIntBits(rowLeft) << 32
                                         | Float.floatToRawIntBits(rowTop) & 0xffffffffL;
                                 long bottomRight = (long) Float.floatToRawIntBits(rowRight) << 32
                                         | Float.floatToRawIntBits(rowBottom) & 0xffffffffL;
                                 long mappedTopLeft = node.positionOf(rowCoordinates, topLeft);
                                 long mappedBottomRight = node.positionOf(rowCoordinates, bottomRight);
                                 left = Math.min(left, Float.intBitsToFloat((int) (mappedTopLeft >> 32)));
                                 top = Math.min(top, Float.intBitsToFloat((int) (mappedTopLeft & 0xffffffffL)));
                                 right = Math.max(right, Float.intBitsToFloat((int) (mappedBottomRight >> 32)));
                                 bottom = Math.max(bottom, Float.intBitsToFloat((int) (mappedBottomRight & 0xffffffffL)));
                              }
                           }
                        }

                        spanBounds = new Rect2(left, top, right, bottom);
                     }

                     if (!spanBounds.equals(emptyRect)) {
                        Rect2 clipped = SharedUtils.getClippedBounds(node, true);
                        // The node's clipped bounds are brought into its local space and
                        // intersected with the span; a negative width or height means nothing is
                        // visible, which leads to null.
                        Rect2 visible = SharedUtils.rectFromLongs(node.toLocal(clipped.getTopLeft()), node.toLocal(clipped.getBottomRight())).intersect(spanBounds);
                        if (!(visible.right - visible.left < 0.0F) && !(visible.bottom - visible.top < 0.0F)) {
                           // The visible part is moved into root coordinates and its bottom is
                           // extended by 100.
                           Rect2 shifted = visible.translateByOffset(node.toRoot(0L));
                           return new Rect2(shifted.left, shifted.top, shifted.right, shifted.bottom + 100.0F);
                        }
                     }
                  }
               }
            }

            return null;
         }
         case 6:
            // The Timer gets a LazyValue around a kind 4 action, which returns focusedNode, rather
            // than the node itself.
            return new Timer(null, this.state.cursor, new LazyValue(new EditorAction(this.state, (byte) 4)));
         case 7:
            // Pending work is committed first, and the selection is cleared only while it is
            // active.
            this.state.commitPending();
            if (this.state.isSelectionActive()) {
               this.state.clearSelection();
            }

            return Unit.INSTANCE;
         case 8:
            // True when the state is not editable or no selection is active.
            return !this.state.editable || !this.state.isSelectionActive();
         default: {
            // Collects every row's current selection into a new map keyed by row id, remembering
            // the first and the last non-null ones.
            Cursor cursor = this.state.cursor;
            List rows = cursor.rowsFor(this.state.currentKey());
            if (!rows.isEmpty()) {
               LongObjectMap empty = EmptyLongObjectMap.EMPTY;
               LongObjectMap selections = new LongObjectMap();
               int size = rows.size();
               TextSelection first = null;
               TextSelection last = null;

               for (int i = 0; i < size; i++) {
                  ns1 row = (ns1) rows.get(i);
                  TextSelection selection = row.currentSelection();
                  if (selection != null) {
                     if (first == null) {
                        first = selection;
                     }

                     long id = row.a;
                     int index = selections.findInsertIndex(id);
                     Object[] values = selections.values;
                     Object previous = values[index];
                     // Writes the row id and the selection into the slot that findInsertIndex
                     // returns for that id.
                     selections.keys[index] = id;
                     values[index] = selection;
                     last = selection;
                  }
               }

               if (selections.size != 0) {
                  // With several selected rows the combined selection runs from the first row's
                  // start to the last row's end; a single row's selection is used as is.
                  if (first != last) {
                     first = new TextSelection(first.a, last.b, false);
                  }

                  // Nothing is published or focused when no row has a selection.
                  cursor.selectionMap.setValue(selections);
                  this.state.actionHandler.apply(first);
                  this.state.pendingTarget = null;
                  FocusRequester.requestFocus(this.state.focusRequester);
                  this.state.setSelecting(true);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
