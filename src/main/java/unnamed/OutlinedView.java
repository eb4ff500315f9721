package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

/**
 * A view whose outline (for elevation shadows and clipping) is set by its owner.
 */
public class OutlinedView extends View {
    public Outline outline;

    public OutlinedView(Context context) {
        super(context);
    }
}
