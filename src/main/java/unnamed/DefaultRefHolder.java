/*
 * Shared atomic reference set to ArrangementAdapter.companion when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultRefHolder {
    public static final AtomicReference defaultValue;

    static {
        defaultValue = new AtomicReference((Object)ArrangementAdapter.companion);
    }
}
