package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.joebywan.daybook.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Base activity: a lifecycle told of create, start, resume, pause, stop and destroy; saved state
 * by key; a view model store kept across configuration changes; the activity result registry; a
 * back dispatcher that back presses go to; and the view-tree owner tags on the decor view.
 */
public class ComponentActivity extends Activity implements SavedStateOwner, BackPressedOwner, ViewModelStoreOwner {
    public static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    /**
     * Key of the activity result registry's saved state; MainActivity registers
     * StateBundleProvider(this, 0) under it.
     */
    public static final String RESULT_REGISTRY_KEY = "android:support:activity-result";

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    public final BackPressDispatcher backDispatcher = new BackPressDispatcher(new SuperBack(this));
    public final LinkedHashMap savedStateProviders = new LinkedHashMap();
    public Bundle restoredState;
    public ViewModelStore viewModelStore;
    /**
     * Runs the fully-drawn reporting work on the next draw; MainActivity sets it.
     */
    public Executor drawExecutor;
    /**
     * The fully-drawn reporter: a lazily made TaskQueue running on drawExecutor; MainActivity sets
     * it.
     */
    public kotlin.Lazy taskQueue;

    public ComponentActivity() {
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final BackDispatcher getBackDispatcher() {
        return this.backDispatcher;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (this.viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            if (kept instanceof ViewModelStore) {
                this.viewModelStore = (ViewModelStore) kept;
            } else {
                this.viewModelStore = new ViewModelStore();
            }
        }
        return this.viewModelStore;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        return this.viewModelStore;
    }

    @Override
    public final Bundle consumeRestoredState(String key) {
        Bundle restored = this.restoredState;
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            this.restoredState = null;
        }
        return state;
    }

    @Override
    public final void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (this.savedStateProviders.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.savedStateProviders.put(key, provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.restoredState = savedInstanceState.getBundle(SAVED_STATE_KEY);
        }
        this.activityResultRegistry.onRestoreInstanceState(consumeRestoredState(RESULT_REGISTRY_KEY));
        super.onCreate(savedInstanceState);
        // The report fragment (API 29 on: the activity's callbacks) carries the lifecycle events.
        LifecycleSupport.installReportFragment(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // View models outlive a configuration change only.
        if (!isChangingConfigurations() && this.viewModelStore != null) {
            this.viewModelStore.clear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (this.lifecycleRegistry.state.compareTo(LifecycleState.CREATED) > 0) {
            this.lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
        }
        super.onSaveInstanceState(outState);
        Bundle state = new Bundle();
        if (this.restoredState != null) {
            state.putAll(this.restoredState);
        }
        for (Object o : this.savedStateProviders.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            state.putBundle((String) entry.getKey(), ((SavedStateProvider) entry.getValue()).saveState$dephyr_internal_foundation_compose_saveable());
        }
        if (!state.isEmpty()) {
            outState.putBundle(SAVED_STATE_KEY, state);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** A permission request started by the result registry answers through it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = ActivityResultRegistry.permissionResult(permissions, grantResults);
        if (!this.activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        this.backDispatcher.onBackPressed();
    }

    @Override
    public void setContentView(int layoutResID) {
        initViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.addContentView(view, params);
    }

    /**
     * Tags the decor view so views inside find this activity as their lifecycle, view model,
     * saved-state and back owner.
     */
    public final void initViewTreeOwners() {
        View decorView = getWindow().getDecorView();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
    }

    /**
     * Back with no enabled callback: the activity's own back handling (finishing it).
     */
    public static final class SuperBack implements Runnable {
        public final ComponentActivity activity;

        public SuperBack(ComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            this.activity.superOnBackPressed();
        }
    }

    public final void superOnBackPressed() {
        super.onBackPressed();
    }
}
