package unnamed;

import java.util.ArrayList;

/**
 * The text selection manager (SelectionManager): holds the current selection over the selectables of one
 * registrar (cursor, also read as e), the handle positions, the toolbar flags and the container's coordinates.
 * A guess written from its callers (ContinuationDispatch kinds 8/10, SwitchLambda2 kind 27, EditorAction as
 * EditorState, StateMutator as StateOwner); stop() is its onRelease (CleanupTask kind 9).
 */
public class SelectionManager extends AnimationSession {
    public final Cursor cursor;
    public final Cursor e;
    /** The current selection (TextSelection or null). */
    public final BooleanState selectionState = new BooleanState(null);
    /** The start and end handle positions (Offset or null) under the names the callers use. */
    public final BooleanState startState = new BooleanState(null);
    public final BooleanState startValue = startState;
    public final BooleanState startHandle = startState;
    public final BooleanState endState = new BooleanState(null);
    public final BooleanState endValue = endState;
    public final BooleanState endHandle = endState;
    /** The selection bounds in container space (Rect2 or null); measuredBounds is read as the same value. */
    public final BooleanState bounds = new BooleanState(null);
    public final BooleanState measuredBounds = bounds;
    public final BooleanState enabled = new BooleanState(Boolean.TRUE);
    public final BooleanState touchState = new BooleanState(fe3.a);
    public final BooleanState selectingState = new BooleanState(Boolean.FALSE);
    /** Pinned layout handles by selectable id. */
    public final kt1 layouts = new kt1();
    public final FocusRequester focusRequester = new FocusRequester();
    /** Called with the new selection (TextSelection or null) when the user changes it. */
    public ActionFunction actionHandler;
    public CoroutineScope2 scope;
    public yq clipboard;
    /** The text-action controller for the context menu, or null. */
    public f62 y;
    /** The container's layout coordinates. */
    public Resource resource;
    public Resource focusedNode;
    public BoxedOffset offset;
    public Object pendingTarget;
    public boolean dirty;
    public boolean editable = true;

    /** The handle being dragged (HandleType), or null while no handle is dragged. */
    public final BooleanState draggingHandleState = new BooleanState(null);

    public SelectionManager(Cursor cursor) {
        this.cursor = cursor;
        this.e = cursor;
    }

    public TextSelection getSelection() {
        return (TextSelection) selectionState.getValue();
    }

    public void setSelection(TextSelection selection) {
        selectionState.setValue(selection);
        if (selection != null) {
            refreshSelection();
        }
    }

    public void o(TextSelection selection) {
        setSelection(selection);
    }

    public boolean hasSelection() {
        return getSelection() != null;
    }

    /** True while the registrar holds any subselection. */
    public boolean isSelectionActive() {
        return cursor.subselections().size != 0;
    }

    public void setSelecting(boolean selecting) {
        selectingState.setValue(selecting);
        if (selecting) {
            refreshSelection();
        }
    }

    public void setEnabled(boolean on) {
        if (!on && ((Boolean) enabled.getValue()).booleanValue()) {
            clearSelection();
        }
        enabled.setValue(on);
    }

    /** Drops every subselection and tells the owner when a selection was set. */
    public void clearSelection() {
        cursor.k.setValue(new LongObjectMap());
        setSelecting(false);
        if (getSelection() != null && actionHandler != null) {
            actionHandler.apply(null);
        }
    }

    @Override
    public void stop() {
        clearSelection();
        setSelection(null);
    }

    public HandleType getDraggingHandle() {
        return (HandleType) draggingHandleState.getValue();
    }

    /**
     * Where the magnifier centres for a dragged selection end (LazyAction kind 3), in the container's coordinates:
     * the middle of the character box at the anchor's offset in its selectable, or the unspecified offset when the
     * container, the selectable, its coordinates or its text layout is missing. GUESS: the drag position and the
     * magnifier size (packed ints) do not move or hide it.
     */
    public static long handlePosition(SelectionManager manager, long magnifierSize, Info anchor) {
        long unspecified = 9205357640488583168L;
        Resource container = manager.containerCoordinates();
        if (container == null) {
            return unspecified;
        }
        java.util.List rows = manager.cursor.rowsFor(manager.currentKey());
        for (int i = 0; i < rows.size(); i++) {
            ns1 row = (ns1) rows.get(i);
            if (row.a != anchor.id) {
                continue;
            }
            TextLayout layout = row.textLayout();
            f81 coordinates = row.coordinates();
            if (layout == null || coordinates == null) {
                return unspecified;
            }
            int length = layout.input.text.value.length();
            if (length == 0) {
                return unspecified;
            }
            Rect2 box = layout.boundingBox(Math.max(0, Math.min(anchor.offset, length - 1)));
            long center = PackUtils.packFloats((box.left + box.right) / 2f, (box.top + box.bottom) / 2f);
            return container.positionOf((Resource) coordinates, center);
        }
        return unspecified;
    }

    /** The container's coordinates. */
    public Resource containerCoordinates() {
        return resource;
    }

    public f81 m() {
        return resource instanceof f81 ? (f81) resource : null;
    }

    public Object currentKey() {
        return m();
    }

    public f81 getQuery() {
        return m();
    }

    /** The container moved: the handle positions are stale until they are placed again. */
    public void updateOffset() {
        if (offset == null) {
            startState.setValue(null);
            endState.setValue(null);
        }
        touchState.setValue(fe3.a);
    }

    /** The toolbar must be shown again (EditorAction kind 3 acts on dirty) while selecting with a selection. */
    public void refreshSelection() {
        if (((Boolean) selectingState.getValue()).booleanValue() && isSelectionActive()) {
            dirty = true;
        }
    }

    /** Whether there is selected text to copy. */
    public boolean k() {
        TextSelection selection = getSelection();
        if (selection == null) {
            return false;
        }
        if (selection.a.id != selection.b.id) {
            return true;
        }
        return selection.a.offset != selection.b.offset;
    }

    /** The first selected selectable's text and its selected range (p02 of fb and u43), or null. */
    public p02 g() {
        LongObjectMap map = cursor.subselections();
        ArrayList rows = cursor.e(m());
        for (int i = 0; i < rows.size(); i++) {
            ns1 row = (ns1) rows.get(i);
            TextSelection selection = (TextSelection) map.get(row.a);
            if (selection != null) {
                return new p02(row.f(), new u43(PackUtils.packRange(selection.a.offset, selection.b.offset)));
            }
        }
        return null;
    }

    /** The selected text of all selected rows, in reading order. */
    public fb selectedText() {
        LongObjectMap map = cursor.subselections();
        ArrayList rows = cursor.e(m());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) {
            ns1 row = (ns1) rows.get(i);
            TextSelection selection = (TextSelection) map.get(row.a);
            fb rowText = row.f();
            if (selection != null && rowText != null && rowText.f != null) {
                int length = rowText.f.length();
                int start = Math.max(0, Math.min(length, Math.min(selection.a.offset, selection.b.offset)));
                int end = Math.max(0, Math.min(length, Math.max(selection.a.offset, selection.b.offset)));
                text.append(rowText.f, start, end);
            }
        }
        fb result = new fb();
        result.f = text.toString();
        return result;
    }

    /** Copies the selected text to the clipboard (ContinuationDispatch kind 7 launches the copy). */
    public void commitPending() {
        fb text = selectedText();
        if (text.f.length() != 0 && scope instanceof ty && clipboard != null) {
            new ContinuationDispatch(scope, clipboard, (byte) 7).i(text);
        }
    }
}
