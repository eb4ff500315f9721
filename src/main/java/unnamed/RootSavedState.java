package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The saveable registry at the root of a host view's composition (provided as SaveableHelpers.LOCAL_REGISTRY with the
 * host's Android locals): what its content registers with rememberSaveable is written into the activity's saved
 * state when the activity saves it, and handed back to the same places when a recreated activity composes again.
 * Kept in the bundle: values a Bundle can hold (Serializable: strings, enums, a saver's form) and states of such
 * values (as their values, restored as new states). GUESS: no file shows the root registry (DelegatingStore is its
 * wrapper; nothing builds one).
 */
public final class RootSavedState {
    private static final WeakHashMap<View, SaveableRegistry> REGISTRIES = new WeakHashMap<>();

    private RootSavedState() {
    }

    /** A state's value as the bundle keeps it. */
    static final class StateValue implements Serializable {
        final Object value;

        StateValue(Object value) {
            this.value = value;
        }
    }

    /** The registry of view's composition: made once per view, restored from the activity's saved state. */
    public static SaveableRegistry forView(View view) {
        SaveableRegistry registry = REGISTRIES.get(view);
        if (registry != null) {
            return registry;
        }
        ComponentActivity activity = activityOf(view.getContext());
        String key = "SaveableStateRegistry:" + view.getId();
        Map restored = activity != null ? fromBundle(activity.consumeRestoredState(key)) : null;
        final SaveableRegistryImpl impl = new SaveableRegistryImpl(restored, null);
        if (activity != null) {
            activity.savedStateProviders.remove(key);
            activity.registerSavedStateProvider(key, () -> toBundle(impl.saveAll()));
        }
        REGISTRIES.put(view, impl);
        return impl;
    }

    static ComponentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static Bundle toBundle(Map saved) {
        Bundle bundle = new Bundle();
        for (Object item : saved.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            ArrayList kept = new ArrayList();
            boolean all = true;
            for (Object value : (List) entry.getValue()) {
                Object form = value instanceof MutableValue ? new StateValue(((MutableValue) value).getValue()) : value;
                Object inner = form instanceof StateValue ? ((StateValue) form).value : form;
                if (inner != null && !(inner instanceof Serializable)) {
                    all = false;
                    break;
                }
                kept.add(form);
            }
            // A key keeps its values in order (each place under it takes the next), so it is kept whole or not at all.
            if (all) {
                bundle.putSerializable((String) entry.getKey(), kept);
            }
        }
        return bundle;
    }

    static Map fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        HashMap restored = new HashMap();
        for (String key : bundle.keySet()) {
            ArrayList values = new ArrayList();
            for (Object value : (List) bundle.getSerializable(key)) {
                values.add(value instanceof StateValue ? MutableStates.mutableStateOf(((StateValue) value).value) : value);
            }
            restored.put(key, values);
        }
        return restored;
    }
}
