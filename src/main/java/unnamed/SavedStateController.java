/*
 * Tracks attach and restore state for a `ChannelHub` owner. `performAttach` must run while the
 * owner's lifecycle is still `INITIALIZED`. It then invokes the restarter task, registers an
 * `AttachObserver` and sets `isAttached`. A late or repeated call only logs a warning.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public boolean isAttached;
    public Bundle restoredState;
    public boolean isRestored;
    public final ChannelHub owner;
    public final DispatchingTask onAttach;
    public final SerialModule components;
    public final LinkedHashMap providers;
    public boolean allowRestore;

    public SavedStateController(ChannelHub owner, DispatchingTask restarter) {
        this.owner = owner;
        this.onAttach = restarter;
        this.components = new SerialModule((byte) 21);
        this.providers = new LinkedHashMap<>();
        this.allowRestore = true;
    }

    public final void performAttach() {
        ChannelHub owner = this.owner;
        // Outside `INITIALIZED` it warns and returns without running the restarter, leaving
        // `isAttached` false.
        if (owner.getLifecycle().state != LifecycleState.INITIALIZED) {
            Logger.warn("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (!isAttached) {
            DispatchingTask restarter = this.onAttach;
            // `isAttached` is set only after the restarter runs and the observer is added, so a
            // second call reaches the warning branch instead of adding another observer.
            restarter.invoke();
            owner.getLifecycle().addObserver(new AttachObserver(this, (byte) 2));
            isAttached = true;
        } else {
            Logger.warn("SavedStateRegistry was already attached.");
        }
    }
}
