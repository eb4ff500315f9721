package unnamed;

import android.os.Bundle;

/**
 * Supplies the state to save under one key of a saved-state bundle.
 */
public interface SavedStateProvider {
    Bundle saveState$dephyr_internal_foundation_compose_saveable();
}
