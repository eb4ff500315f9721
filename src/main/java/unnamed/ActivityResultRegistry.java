package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The activity's result registry: keeps the request codes handed out for activity results by key,
 * the keys launched and waiting for a result, and results that arrived while nobody listened (the
 * maps of ResultRegistry, under the names StateBundleProvider saves them by); starts a launched
 * request through the activity.
 */
public class ActivityResultRegistry extends ResultRegistry {
    private static final String EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final LinkedHashMap rcToKey = this.requestCodeToKey;
    public final LinkedHashMap keyToRc = this.keyToRequestCode;
    public final ComponentActivity activity;

    public ActivityResultRegistry(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * The permission request (the notification-permission contract r22 with the permission as
     * input): a permission already held answers at once, as granted, on the main thread; otherwise
     * the activity asks, and onRequestPermissionsResult hands the answer to dispatchResult.
     */
    @Override
    public void onLaunch(final int requestCode, r22 contract, Object input) {
        final String permission = (String) input;
        if (this.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dispatchResult(requestCode, Activity.RESULT_OK, permissionResult(
                            new String[] {permission}, new int[] {PackageManager.PERMISSION_GRANTED}));
                }
            });
            return;
        }
        this.activity.requestPermissions(new String[] {permission}, requestCode);
    }

    /** The result intent of a permission request, as the permission contract parses it. */
    public static Intent permissionResult(String[] permissions, int[] grantResults) {
        return new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
    }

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
        // The result goes to the key's receiver, or waits under its key until one registers.
        return onActivityResult(requestCode, resultCode, data);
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
