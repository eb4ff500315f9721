package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keeps the request codes handed out for activity results by key, the keys launched and waiting
 * for a result, and results that arrived while nobody listened.
 */
public class ActivityResultRegistry {
    public final LinkedHashMap rcToKey = new LinkedHashMap();
    public final LinkedHashMap keyToRc = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final Bundle pendingResults = new Bundle();

    public final void bindRcKey(int rc, String key) {
        this.rcToKey.put(rc, key);
        this.keyToRc.put(key, rc);
    }

    /**
     * Delivers a result for requestCode; false when the code is not one of this registry's.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) this.rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        this.launchedKeys.remove(key);
        // Nothing listens for results yet: the result waits under its key.
        Bundle result = new Bundle();
        result.putInt("resultCode", resultCode);
        result.putParcelable("data", data);
        this.pendingResults.putBundle(key, result);
        return true;
    }

    /**
     * Restores the state saved by StateBundleProvider (kind 0).
     */
    public final void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        ArrayList rcs = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList keys = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        if (rcs == null || keys == null) {
            return;
        }
        ArrayList launched = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        if (launched != null) {
            this.launchedKeys.addAll(launched);
        }
        Bundle pending = state.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        if (pending != null) {
            this.pendingResults.putAll(pending);
        }
        int size = keys.size();
        for (int i = 0; i < size; i++) {
            String key = (String) keys.get(i);
            // A key registered again before the restore keeps its new code.
            if (this.keyToRc.containsKey(key)) {
                Integer newRc = (Integer) this.keyToRc.remove(key);
                if (!this.pendingResults.containsKey(key)) {
                    this.rcToKey.remove(newRc);
                }
            }
            bindRcKey(((Integer) rcs.get(i)).intValue(), key);
        }
    }
}
