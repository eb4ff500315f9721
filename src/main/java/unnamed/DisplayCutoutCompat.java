/*
 * Value wrapper around a platform DisplayCutout whose equality, hash and text all follow the
 * wrapped cutout, with a null cutout allowed.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

/**
 * The display cutout of a window's insets.
 */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DisplayCutoutCompat && Objects.equals(this.cutout, ((DisplayCutoutCompat) other).cutout);
    }

    @Override
    public final int hashCode() {
        // A null cutout hashes to 0, consistent with equals, where two wrappers of null compare
        // equal through Objects.equals.
        return this.cutout == null ? 0 : this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
