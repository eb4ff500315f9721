package unnamed;

import android.view.InputEvent;

import java.util.List;

/** The pointer samples of one platform event, with the event itself (null when synthesized). */
public final class PointerBatch {
    public final List changes;
    public final InputEvent event;

    public PointerBatch(List changes, InputEvent event) {
        this.changes = changes;
        this.event = event;
    }

    public InputEvent nativeEvent() {
        return this.event;
    }
}
