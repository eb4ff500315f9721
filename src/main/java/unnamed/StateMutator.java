/*
 * Each mode casts the single argument to what that branch expects, then reads or changes fields on
 * the shared SelectionManager. Most branches return fe3.a, but case 0 returns a cleanup task and
 * case 3 returns a rectangle or null. Several branches first check whether an id is known to the
 * cursor registry (cursor.a().b(id)). Only then do they refresh or clear the selection, so ids the
 * registry does not report leave the selection untouched.
 */
package unnamed;

import java.util.ArrayList;

// Dispatches on mode to one of the callbacks that keep the owner's selection state up to date.
public final class StateMutator implements qn0 {
    public final byte mode;
    public final SelectionManager owner;

    public StateMutator(SelectionManager stateOwner, byte b0) {
        this.mode = b0;
        this.owner = stateOwner;
    }

    @Override
    public final Object i(Object arg) {
        BoxedOffset newOffset = null;
        Object result = null;
        switch(this.mode) {
            case 0: {
                DisposableEffectScope payload = (DisposableEffectScope)arg;
                // The effect scope (DisposableEffectScope) is only cast, so any other argument throws ClassCastException;
                // the task always gets mode 9.
                return new CleanupTask(this.owner, (byte)9);
            }
            case 1: {
                long id = (Long)arg;
                SelectionManager stateOwner = this.owner;
                // When the id is known to the registry, the current selection is both cleared and
                // set to null.
                if(stateOwner.cursor.a().b(id)) {
                    stateOwner.clearSelection();
                    stateOwner.setSelection(null);
                }
                return fe3.a;
            }
            case 2: {
                // For a removed id, each drag handle is cleared independently, and only where the
                // selection's start or end info belongs to this id.
                long id = (Long)arg;
                SelectionManager stateOwner = this.owner;
                TextSelection selection = stateOwner.getSelection();
                if(selection != null) {
                    Info startInfo = selection.a;
                    if(startInfo != null && id == startInfo.id) {
                        stateOwner.startHandle.setValue(null);
                    }
                }
                TextSelection currentSelection = stateOwner.getSelection();
                if(currentSelection != null) {
                    Info endInfo = currentSelection.b;
                    if(endInfo != null && id == endInfo.id) {
                        stateOwner.endHandle.setValue(null);
                    }
                }
                if(stateOwner.cursor.a().b(id)) {
                    stateOwner.refreshSelection();
                }
                // If a layout is registered under the id, its b() is called; a missing entry is
                // skipped.
                fb1 layout = (fb1)stateOwner.layouts.g(id);
                if(layout != null) {
                    layout.b();
                }
                return fe3.a;
            }
            case 3: {
                Resource coordinates = (Resource)arg;
                // The result stays null when no bounds are stored.
                Rect2 bounds = (Rect2)this.owner.bounds.getValue();
                if(bounds != null) {
                    Resource container = this.owner.resource;
                    if(container != null) {
                        // Bounds are only mapped when both layouts are still valid.
                        if(container.isValid() && coordinates.isValid()) {
                            long topLeft = bounds.getTopLeft();
                            // The stored top-left corner is taken from the container's space to
                            // root space and then into the given coordinates' local space, while
                            // the size is kept. The result is the same rectangle expressed
                            // relative to the argument layout.
                            result = SharedUtils.rectFromSizes(coordinates.toLocal(container.localToRoot(topLeft)), bounds.getSize());
                        }
                        else {
                            result = Rect2.Zero;
                        }
                    }
                    else {
                        // A missing container with bounds present is treated as an error and does
                        // not return normally.
                        StateErrors.illegalState("Required value was null.");
                        ErrorUtils.throwNothing();
                    }
                }
                return result;
            }
            case 4: {
                Resource coordinates = (Resource)arg;
                SelectionManager stateOwner = this.owner;
                fo2 registry = stateOwner.cursor;
                // The coordinates are stored before any checks, so a null or invalid argument
                // still replaces the previous ones.
                stateOwner.resource = coordinates;
                if(coordinates != null && coordinates.isValid()) {
                    TextSelection selection = stateOwner.getSelection();
                    // The traversal group is rebuilt only when a selection exists and the
                    // registry's e field is zero. Focus is requested in that case even when no
                    // matches are found.
                    if(selection != null && registry.a().e == 0) {
                        ArrayList matches = registry.e(stateOwner.getQuery());
                        if(!matches.isEmpty()) {
                            LongObjectMap traversalGroupTags = StateFactory2.createGroup(selection, matches, new ResultMapper((byte)21), new ValueMapper2((byte)26), new SpanSelector(selection, (byte)1));
                            registry.k.setValue(traversalGroupTags);
                        }
                        FocusUtils.requestFocus(stateOwner.focusRequester);
                    }
                }
                if(((Boolean)stateOwner.enabled.getValue()).booleanValue() && stateOwner.getSelection() != null) {
                    if(coordinates != null) {
                        // A null argument leaves newOffset null, so a previously stored offset is
                        // replaced by null and triggers an update.
                        newOffset = new BoxedOffset(coordinates.getOffset(0L));
                    }
                    // The offset update and selection refresh run only when the offset actually
                    // changed, which avoids redundant recomputation on every placement.
                    if(!ListUtils2.equalsSafe(stateOwner.offset, newOffset)) {
                        stateOwner.offset = newOffset;
                        stateOwner.updateOffset();
                        stateOwner.refreshSelection();
                    }
                }
                return fe3.a;
            }
            case 5: {
                BooleanState enabledState = this.owner.enabled;
                Toggle toggle = (Toggle)arg;
                // The selection is cleared only on an on-to-off transition; switching off while
                // already off does nothing extra.
                if(!toggle.isOn() && ((Boolean)enabledState.getValue()).booleanValue()) {
                    this.owner.clearSelection();
                }
                enabledState.setValue(toggle.isOn());
                return fe3.a;
            }
            case 6: {
                this.owner.setEnabled(((Boolean)arg).booleanValue());
                return fe3.a;
            }
            case 7: {
                this.owner.setSelection(((TextSelection)arg));
                return fe3.a;
            }
            default: {
                // Modes 8 and above reach this branch. A known id bumps touchState and then
                // recomputes the offset before refreshing the selection, in that order.
                long id = (Long)arg;
                SelectionManager stateOwner = this.owner;
                if(stateOwner.cursor.a().b(id)) {
                    stateOwner.touchState.setValue(fe3.a);
                    stateOwner.updateOffset();
                    stateOwner.refreshSelection();
                }
                return fe3.a;
            }
        }
    }
}
