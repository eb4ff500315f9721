package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Maps request codes to registered keys and holds results that arrive for those keys; the host
 * (the activity's ActivityResultRegistry) starts the requests.
 */
public abstract class ResultRegistry {
    public final LinkedHashMap requestCodeToKey = new LinkedHashMap<>();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap<>();
    public final ArrayList launchedKeys;
    public final transient LinkedHashMap keyToResults;
    public final LinkedHashMap pendingKeys;
    public final Bundle pendingResults;
    /** The maps under the names CleanupTask (a launcher's unregister) reads them by. */
    public final LinkedHashMap requestCodesByKey = keyToRequestCode;
    public final LinkedHashMap keysByRequestCode = requestCodeToKey;
    public final LinkedHashMap callbacks;
    public final LinkedHashMap parsedResults;
    /** The lifecycle containers of the registered launchers, by key. */
    public final LinkedHashMap containers;

    public ResultRegistry() {
        this.containers = new LinkedHashMap<>();
        this.launchedKeys = new ArrayList<>();
        this.keyToResults = new LinkedHashMap<>();
        this.pendingKeys = new LinkedHashMap<>();
        this.pendingResults = new Bundle();
        this.callbacks = this.keyToResults;
        this.parsedResults = this.pendingKeys;
    }

    /** Starts the request for a launched key; its result comes back through onActivityResult. */
    public abstract void onLaunch(int requestCode, r22 contract, Object input);

    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes never registered return false so other handlers can take the result.
        String key = (String) this.requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        // With no current receiver for the key, the result is parked in pendingResults for later
        // delivery.
        if (this.keyToResults.get(key) == null) {
            this.pendingKeys.remove(key);
            ResultRecord resultRecord = new ResultRecord(intent, resultCode);
            this.pendingResults.putParcelable(key, resultRecord);
            return true;
        }
        // A registered receiver (its callback and contract) parses the result and takes it.
        Object receiver = this.keyToResults.get(key);
        if (receiver instanceof qn0) {
            ((qn0) receiver).i(new ResultRecord(intent, resultCode));
            return true;
        }
        Checks.fail();
        return false;
    }
}
