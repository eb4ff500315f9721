/*
 * Runs one teardown, chosen by a numeric kind, against a single target object, so one Disposable
 * type can serve many kinds of resource. The constructor stores both values. dispose switches on
 * kind and casts target to the class that case expects, so a target of any other class fails with
 * a ClassCastException. Kinds 0 through 9 each have their own branch; any other value, negative
 * ones included, falls to the default, which dismisses a Presenter. Nothing is reset after dispose
 * runs, so a second call repeats the teardown on the same target.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import com.joebywan.daybook.R;

import java.util.LinkedHashMap;

public final class CleanupTask implements Disposable {
    /**
     * Selects the dispose branch; the switch shows which class target must be for each value.
     */
    public final byte kind;
    public final Object target;

    public CleanupTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object pending = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 unregisters an activity-result launcher from its registry; if the
                // holder's launcher was never set, only an error is logged.
                RegisteredLauncher launcher = ((LauncherHolder) target).launcher;
                if (launcher != null) {
                    ResultRegistry registry = launcher.registry;
                    String key = launcher.key;
                    Bundle pendingResults = registry.pendingResults;
                    LinkedHashMap parsedResults = registry.parsedResults;
                    // The request-code mapping is removed in both directions only for a key not
                    // recorded in launchedKeys; a recorded key keeps its request code.
                    if (!registry.launchedKeys.contains(key)) {
                        Integer requestCode = (Integer) registry.requestCodesByKey.remove(key);
                        if (requestCode != null) {
                            registry.keysByRequestCode.remove(requestCode);
                        }
                    }
                    // The callback is always dropped, and any result stored for the key, whether
                    // in parsedResults or in pendingResults, is logged and removed.
                    registry.callbacks.remove(key);
                    if (parsedResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + parsedResults.get(key));
                        parsedResults.remove(key);
                    }
                    if (pendingResults.containsKey(key)) {
                        // On SDK 34 and later a typed read is used. Older versions read an untyped
                        // Parcelable and keep it only if it is a ResultRecord.
                        if (Build.VERSION.SDK_INT >= 34) {
                            pending = ParcelableReader.read(pendingResults, key);
                        } else {
                            Class<ResultRecord> resultClass = ResultRecord.class;
                            Parcelable parcelable = pendingResults.getParcelable(key);
                            if (resultClass.isInstance(parcelable)) {
                                pending = parcelable;
                            }
                        }
                        // On older SDKs a bundled value that is not a ResultRecord leaves pending
                        // null, so the log shows null, but the entry is still removed.
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (ResultRecord) pending);
                        pendingResults.remove(key);
                    }
                    // A container still registered under the key after this cleanup is reported
                    // through Logger.failure.
                    if (registry.containers.get(key) != null) {
                        Logger.failure();
                    }
                } else {
                    Logger.error("Launcher has not been initialized");
                }

                break;
            }
            case 1: {
                ModalSheet handle = (ModalSheet) target;
                handle.dismiss();
                handle.job.cancel();

                break;
            }
            case 2: {
                HostView host = (HostView) target;
                // Kind 2 disposes the host's content first, then clears its lifecycle-owner tag,
                // then detaches it from the window synchronously with removeViewImmediate.
                host.dispose();
                host.setTag(R.id.view_tree_lifecycle_owner, null);
                host.windowManager.removeViewImmediate(host);

                break;
            }
            case 3: {
                ActionModeHolder holder = (ActionModeHolder) target;
                // Kind 3 cancels the owner's scope holder when there is one, clears the owner,
                // finishes any live ActionMode and drops the reference, so a repeated dispose does
                // not finish it again.
                SelectionOwner owner = (SelectionOwner) holder.owner;
                CoroutineScopeHolder scopeHolder = owner.scopeHolder;
                if (scopeHolder != null) {
                    scopeHolder.cancel();
                }

                owner.clear();
                ActionMode actionMode = holder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }

                holder.actionMode = null;

                break;
            }
            case 4: {
                // Kind 4 closes the channel currently held in the overlay's state; a null state
                // value leaves nothing to close.
                CloseableChannel channel = (CloseableChannel) ((OverlayHost) target).state.getValue();
                if (channel != null) {
                    channel.close();
                }

                break;
            }
            // Kind 5 only resets the state's value to null, and kind 6 only clears the slot
            // entry's owner.
            case 5: {
                ((MutableState) target).setValue(null);

                break;
            }
            case 6: {
                ((SlotEntry) target).owner = null;

                break;
            }
            case 7: {
                ItemHolder owner = (ItemHolder) target;
                // Kind 7 deactivates the prefetch provider, if there is one, and then detaches it
                // from the holder.
                PrefetchProvider grid = owner.grid;
                if (grid != null) {
                    grid.active = false;
                }

                owner.grid = null;

                break;
            }
            case 8: {
                PinnableItem pendingNode = (PinnableItem) target;
                // Kind 8 marks the item disposed, zeroes its pin count and removes it from its
                // owner's list, then releases the parent once and unlinks it, so a repeated
                // dispose cannot release the parent a second time.
                pendingNode.disposed = true;
                pendingNode.pinCount = 0;
                pendingNode.owner.items.remove(pendingNode);
                PinnableItem parentNode = pendingNode.parent;
                if (parentNode != null) {
                    parentNode.release();
                }

                pendingNode.parent = null;

                break;
            }
            case 9: {
                AnimationSession session = (AnimationSession) target;
                // Kind 9 stops the session and then sets its visible state to false.
                session.stop();
                session.visibleState.setValue(Boolean.FALSE);

                break;
            }
            default: {
                ((Presenter) target).dismiss();

            }
        }
    }
}
