/*
 * Decides whether a pointer batch holds only samples of type 2, or else comes from a mouse or
 * touchpad device.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class PointerSourceChecker {
    public static final PointerConfig DEFAULT_CONFIG = PointerConfigs.DEFAULT;

    public static final boolean isPointerOnly(PointerBatch batch) {
        List changes = batch.changes;
        int i = 0;

        for (int size = changes.size(); i < size; ++i) {
            // Only the first sample not of type 2 matters: the batch then passes only if its
            // native event reports a mouse or touchpad source. A batch with no such sample, empty
            // included, returns true.
            if (((PointerSample) changes.get(i)).type != 2) {
                // 8194 is InputDevice.SOURCE_MOUSE, 1048584 is InputDevice.SOURCE_TOUCHPAD
                InputEvent event = batch.nativeEvent();
                if (event == null || !event.isFromSource(8194)) {
                    event = batch.nativeEvent();
                    if (event == null || !event.isFromSource(1048584)) {
                        return false;
                    }
                }

                return true;
            }
        }

        return true;
    }
}
