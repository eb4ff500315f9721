package unnamed;

import android.os.Bundle;

/**
 * Saved-state provider: a() returns the state to save under its key.
 */
public interface fk2 {
    Bundle a();
}
