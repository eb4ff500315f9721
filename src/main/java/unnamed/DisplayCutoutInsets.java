/*
 * An InsetsBase variant over platform WindowInsets that adds display cutout handling. It can
 * return a Config wrapping the insets with the cutout consumed, and it exposes the cutout as a
 * DisplayCutoutCompat.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsBase {
    public DisplayCutoutInsets(Config config, WindowInsets insets) {
        super(config, insets);
    }

    @Override
    public Config consumeCutout() {
        return Config.wrap(platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DisplayCutoutInsets)) {
            return false;
        }
        InsetsHelper il = (DisplayCutoutInsets) object;
        // Equality compares the platform insets, the root-view visible insets and the system UI
        // visibility. hashCode uses only the platform insets, so equal objects still share a hash.
        return Objects.equals(this.platformInsets, il.platformInsets) && Objects.equals(this.rootViewVisibleInsets, il.rootViewVisibleInsets) && InsetsHelper.equalsField(this.systemUiVisibility, il.systemUiVisibility);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // When the platform reports no cutout, the result is null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
