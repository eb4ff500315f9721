package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;

/** A platform ripple drawn on a host view (what RippleFactory makes). */
public class Ripple {
    public final RippleDrawable drawable;
    public final boolean bounded;

    public Ripple(long color, boolean bounded) {
        this.drawable = new RippleDrawable(ColorStateList.valueOf(Color2.toArgb(color)), null, null);
        this.bounded = bounded;
    }

    public void setColor(long color) {
        drawable.setColor(ColorStateList.valueOf(Color2.toArgb(color)));
    }
}
