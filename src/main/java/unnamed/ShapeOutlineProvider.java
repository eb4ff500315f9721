/*
 * Supplies view outlines in one of two modes chosen by the mode byte. Mode 1 copies the outline
 * held by an OutlinedView, and leaves the outline untouched for any other view or when that
 * outline is null. Mode 0 sets a full-size rectangle with alpha 0. Any other mode value throws
 * ClassCastException on the first call.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final byte mode;

    public ShapeOutlineProvider(byte b) {
        super();
        this.mode = b;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            default: {
                throw new ClassCastException();
            }
            case 1: {
                if (view instanceof OutlinedView) {
                    Outline outline2 = ((OutlinedView) view).outline;
                    if (outline2 != null) {
                        outline.set(outline2);
                    }
                }
                return;
            }
            // Mode 0 falls out of the switch to the rectangle below. Alpha 0 makes the outline
            // fully transparent, and on Android this also makes any shadow cast from it invisible.
            case 0: 
        }
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0.0f);
    }
}
