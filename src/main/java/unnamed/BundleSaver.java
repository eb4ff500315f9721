package unnamed;

import android.os.Bundle;

/**
 * A saved-state provider under the names the handle code calls it by: save() is the state to save
 * (SavedStateHandleProvider puts each handle's under the handle's key), saveTo(bundle) writes it into bundle.
 */
public interface BundleSaver extends SavedStateProvider {
    default Bundle save() {
        return saveState$dephyr_internal_foundation_compose_saveable();
    }

    default void saveTo(Bundle bundle) {
        bundle.putAll(save());
    }
}
