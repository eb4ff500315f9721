/*
 * Adapts an Android Magnifier to drag callbacks, showing it at each drag position and reporting
 * its size packed into one long.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements DragListener {

    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void onDrag(float ph, long energy, long cw) {
        // The high 32 bits of energy hold the x float's bits and the low 32 bits hold y.
        this.magnifier.show(Float.intBitsToFloat((int)(energy >> 32)), Float.intBitsToFloat((int)(energy & 0xFFFFFFFFL)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        long width = this.magnifier.getWidth();
        long height = this.magnifier.getHeight();
        // Width goes in the high half; masking height keeps a negative value from filling the
        // width bits.
        return width << 32 | height & 0xFFFFFFFFL;
    }

    public final void update() {
        this.magnifier.update();
    }
    
}
