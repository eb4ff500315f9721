/*
 * Builds a platform ColorFilter that tints with a packed long color under a blend mode, and keeps
 * the color and mode for value equality and a readable toString. On API 29 and up the filter comes
 * from BlendFilters with a platform blend mode; below that a PorterDuffColorFilter with a
 * PorterDuff mode is used. Equality and hashing look only at color and mode, never at the built
 * filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends TintFilter {
    public final ColorFilter filter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter colorFilter;
        // Blend-mode color filters exist on the platform only from API 29, so older releases fall
        // back to the PorterDuff mode mapped from the same int.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendFilters.prepare();
            colorFilter = BlendFilters.create(ColorMath.toArgb(color), BlendModes.toBlendMode(blendMode));
        } else {
            colorFilter = new PorterDuffColorFilter(ColorMath.toArgb(color), BlendModes.toPorterDuffMode(blendMode));
        }
        this.filter = colorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlendModeColorFilter) {
                BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) other;
                long otherColor = blendModeColorFilter.color;
                int marker = PackedColor.MARKER;
                // The filter field is left out, so two instances with the same color and mode are
                // equal even though each holds its own ColorFilter.
                if (ColorEquality.equal(this.color, otherColor) && this.blendMode == blendModeColorFilter.blendMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = PackedColor.MARKER;
        int hash = Long.hashCode(this.color) * 31;
        return Integer.hashCode(this.blendMode) + hash;
    }

    @Override
    public final String toString() {
        String colorText = PackedColor.describe(this.color);
        String modeText = BundleFactory.blendModeName(this.blendMode);
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        sb.append(colorText);
        sb.append(", blendMode=");
        sb.append(modeText);
        sb.append(")");
        return sb.toString();
    }
}
