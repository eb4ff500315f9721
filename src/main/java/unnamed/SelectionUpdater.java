/*
 * Applies or tests a selection against a SetsState, choosing by kind. Kind 0 returns a state: it
 * adds the selected tags as a new set, or removes the selected items, recording the old state and
 * counting a move. Any other kind returns a boolean computed from the same selection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SelectionUpdater implements SuspendFunction1 {
    /**
     * 0 selects the update branch, and any other value selects the test branch.
     */
    public final byte kind;
    public final SettingsData selection;

    public SelectionUpdater(SettingsData settingsData, byte b) {
        this.kind = b;
        this.selection = settingsData;
    }

    @Override // unnamed.SuspendFunction1
    public final Object apply(Object obj) {
        boolean result = true;
        SettingsData selection = this.selection;
        ItemState state = (ItemState) obj;
        switch (this.kind) {
            case 0: {
                UndoRecorder recorder = UndoRecorder.INSTANCE;
                List defaults = SetsRules.DEFAULTS;
                SetsState setsState = (SetsState) state;
                List list = setsState.items;
                int moves = setsState.moves;
                List sets = setsState.sets;
                List selectedItems = selection.items;
                Collection tags = selection.tags;
                // Tags take precedence; the item selection is examined only when there are no
                // tags.
                if (!tags.isEmpty()) {
                    // A tag group that is already a set leaves the state unchanged and counts no
                    // move.
                    if (!sets.contains(tags)) {
                        // The old state goes to the recorder before the copy, and moves rises by
                        // one.
                        setsState = SetsState.copy((SetsState) recorder.record(setsState), CollectionUtils.plus(sets, Collections2.listOfElement(tags)), null, false, false, null, moves + 1, 123);
                    }
                } else if (!selectedItems.isEmpty() && (list == null || !list.isEmpty())) {
                    // Looks for any current item that is selected; if none is found, the state
                    // comes back unchanged.
                    Iterator it = list.iterator();
                    do {
                        if (!it.hasNext()) {
                            return setsState;
                        }
                    } while (!selectedItems.contains(((Number) it.next()).intValue()));
                    // Removes all selected items at once: items [1, 2, 3] with selection [2, 4]
                    // leave [1, 3].
                    setsState = SetsState.copy((SetsState) recorder.record(setsState), null, CollectionUtils.minus(list, (Iterable) CollectionUtils.toSet(selectedItems)), false, false, null, moves + 1, 119);
                }
                return setsState;
            }
            default: {
                List defaults = SetsRules.DEFAULTS;
                SetsState setsState2 = (SetsState) state;
                Collection selectedItems = selection.items;
                Collection tags = selection.tags;
                // With tags, the result is true exactly when they already form a set.
                if (!tags.isEmpty()) {
                    result = setsState2.sets.contains(tags);
                } else if (!selectedItems.isEmpty() ? setsState2.items.containsAll(selectedItems) : setsState2.complete && Collections2.areEqual(setsState2.selected, selection.children)) {
                    result = false;
                }
                return result;
            }
        }
    }
}
