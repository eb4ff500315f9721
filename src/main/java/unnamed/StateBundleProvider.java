/*
 * Each branch builds a new Bundle. Kind 0 copies the registry's key-to-request-code map, launched
 * keys and pending results under four fixed keys. Kind 1 stores each key's list as a parcelable
 * array list. The default branch first writes the current values of boxes and providers into the
 * handle through addEntry, then turns the handle's key-value pairs into a Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.joebywan.daybook.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Saves state into a Bundle for the target picked by kind: 0 is the activity's result registry, 1
 * is a source of lists per key, and any other value is a saved-state handle (SavedStateHandle).
 */
public final class StateBundleProvider implements BundleSaver {
    public final byte kind;
    public final Object target;

    public StateBundleProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState$dephyr_internal_foundation_compose_saveable() {
        switch (this.kind) {
            case 0: {
                // For kind 0 the target must be a MainActivity; otherwise the cast throws
                // ClassCastException.
                ComponentActivity componentActivity = (MainActivity) this.target;
                Bundle bundle = new Bundle();
                ActivityResultRegistry activityResultRegistry = componentActivity.activityResultRegistry;
                activityResultRegistry.getClass();
                LinkedHashMap keyToRc = activityResultRegistry.keyToRc;
                // The code list and the key list both come from the same LinkedHashMap, so the
                // i-th code belongs to the i-th key.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList((Collection) keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(activityResultRegistry.launchedKeys));
                // Pending results are copied into a new Bundle rather than stored directly.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.pendingResults));
                return bundle;
            }
            case 1: {
                Map<String, List<Object>> values = ((ListMapSource) this.target).getValues();
                Bundle bundle2 = new Bundle();
                for (Map.Entry<String, List<Object>> entry : values.entrySet()) {
                    String key = entry.getKey();
                    List<Object> value = entry.getValue();
                    ArrayList arrayList;
                    // An ArrayList is stored as is, and any other list is copied, because
                    // putParcelableArrayList takes an ArrayList.
                    if (value instanceof ArrayList) {
                        arrayList = (ArrayList) value;
                    } else {
                        arrayList = new ArrayList(value);
                    }
                    bundle2.putParcelableArrayList(key, arrayList);
                }
                return bundle2;
            }
            default: {
                SavedStateHandle stateHolder = (SavedStateHandle) this.target;
                LinkedHashMap boxes = (LinkedHashMap) stateHolder.boxes;
                int boxCount = boxes.size();
                Map emptyMap = EmptyMapHolder.emptyMap;
                Map entries;
                // The loop runs over a snapshot of boxes, not the live map. The snapshot is an
                // empty map for none, a singleton map for one entry, and a LinkedHashMap copy
                // otherwise.
                if (boxCount != 0) {
                    if (boxCount != 1) {
                        entries = new LinkedHashMap(boxes);
                    } else {
                        Map.Entry single = (Map.Entry) boxes.entrySet().iterator().next();
                        entries = Collections.singletonMap(single.getKey(), single.getValue());
                    }
                } else {
                    entries = emptyMap;
                }
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    String key = (String) entry.getKey();
                    // Each box's current value is written into the handle under its key.
                    stateHolder.addEntry(((EntryDef) entry.getValue()).getValue(), key);
                }
                LinkedHashMap providers = (LinkedHashMap) stateHolder.providers;
                int providerCount = providers.size();
                Map providerEntries = emptyMap;
                if (providerCount != 0) {
                    if (providerCount != 1) {
                        providerEntries = new LinkedHashMap(providers);
                    } else {
                        Map.Entry single = (Map.Entry) providers.entrySet().iterator().next();
                        providerEntries = Collections.singletonMap(single.getKey(), single.getValue());
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) providerEntries.entrySet()) {
                    String key = (String) entry.getKey();
                    // Each provider's own saved Bundle is written under its key.
                    stateHolder.addEntry(((SavedStateProvider) entry.getValue()).saveState$dephyr_internal_foundation_compose_saveable(), key);
                }
                // pairs is read only after both loops above have run their addEntry calls.
                LinkedHashMap pairs = (LinkedHashMap) stateHolder.pairs;
                Pair[] pairArray;
                if (pairs.isEmpty()) {
                    pairArray = new Pair[0];
                } else {
                    ArrayList list = new ArrayList(pairs.size());
                    for (Map.Entry entry : (Set<Map.Entry>) pairs.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new Pair(key, value));
                    }
                    pairArray = (Pair[]) list.toArray(new Pair[0]);
                }
                // With no pairs, toBundle receives an empty array.
                return ObjectsUtil.toBundle(Arrays.copyOf(pairArray, pairArray.length));
            }
        }
    }
}
