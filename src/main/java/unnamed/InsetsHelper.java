/*
 * Holds one Config together with the platform WindowInsets it was read from. Its query methods
 * give neutral answers: zero spacing, every type visible, no cutout, and the Config unchanged.
 * Subclasses such as InsetsBase override them to read the platform. The final helpers insetsFor,
 * getStepSpacing and spacingOf all go through getInsets, so overriding that one method changes all
 * three. Equality and hashing depend only on the platform insets.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The insets of one Config read from its platform WindowInsets (platformInsets, also named
 * insets). This base answers as for consumed insets; the subclasses read the platform.
 */
public class InsetsHelper extends ProviderHolder {
    public final Config config;
    public final WindowInsets platformInsets;
    /**
     * The same reference as platformInsets, set together in the constructor.
     */
    public final WindowInsets insets;
    public Spacing rootViewVisibleInsets;
    public int systemUiVisibility;

    public InsetsHelper(Config config, WindowInsets platformInsets) {
        this.config = config;
        this.platformInsets = platformInsets;
        this.insets = platformInsets;
    }

    public Spacing getInsets(int type) {
        return Spacing.ZERO;
    }

    public Spacing getInsetsIgnoringVisibility(int type) {
        return Spacing.ZERO;
    }

    public boolean isVisible(int type) {
        return true;
    }

    public Spacing getSystemGestureInsets() {
        return Spacing.ZERO;
    }

    public Spacing getMandatoryGestureInsets() {
        return Spacing.ZERO;
    }

    public Spacing getTappableElementInsets() {
        return Spacing.ZERO;
    }

    public void setStableInsets(Spacing insets) {
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Config consumeCutout() {
        return this.config;
    }

    /**
     * The insets with each side reduced by the given amounts (not below 0).
     */
    public Config inset(int left, int top, int right, int bottom) {
        // This base returns the Config as it is, whatever amounts are passed.
        return this.config;
    }

    public Config replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        // With no platform insets there is nothing to copy, so the Config itself comes back.
        if (this.platformInsets == null) {
            return this.config;
        }
        // Every inset type is copied and only the system bars are replaced. For example, (0, 24,
        // 0, 48) gives system bars top 24 and bottom 48 while the IME and other types keep their
        // values; the result is wrapped with no view.
        return Config.wrap(new WindowInsets.Builder(this.platformInsets)
                .setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.of(left, top, right, bottom)).build(), null);
    }

    public void attachView(View view) {
        // This only delegates to attachRootView, which does nothing here, so a subclass that needs
        // the view overrides attachRootView.
        attachRootView(view);
    }

    public void attachRootView(View view) {
    }

    /**
     * The insets of the types in typeMask, under the names the callers use.
     */
    public final Spacing insetsFor(int typeMask) {
        return getInsets(typeMask);
    }

    public final Spacing getStepSpacing(int typeMask) {
        return getInsets(typeMask);
    }

    public final Spacing spacingOf(int typeMask) {
        return getInsets(typeMask);
    }

    /**
     * The bounding rects of the types in typeMask (API 35; none before).
     */
    public final List rectsFor(int typeMask) {
        // getBoundingRects exists only from API 35. Earlier levels, or missing platform insets,
        // get an empty immutable list.
        if (Build.VERSION.SDK_INT >= 35 && this.platformInsets != null) {
            return this.platformInsets.getBoundingRects(Dp2.toPlatformType(typeMask));
        }
        return Collections.<Rect>emptyList();
    }

    public final List fallbackRectsFor(int typeMask) {
        // The same version and null guard as rectsFor, using the visibility-ignoring query.
        if (Build.VERSION.SDK_INT >= 35 && this.platformInsets != null) {
            return this.platformInsets.getBoundingRectsIgnoringVisibility(Dp2.toPlatformType(typeMask));
        }
        return Collections.<Rect>emptyList();
    }

    public static WindowInsets.Builder fromWindowInsets(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static boolean equalsField(int a, int b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsHelper)) {
            return false;
        }
        // Objects.equals makes two helpers that both lack platform insets equal.
        return Objects.equals(this.platformInsets, ((InsetsHelper) other).platformInsets);
    }

    @Override
    public int hashCode() {
        // Null maps to 0, which keeps the hash consistent with equals above.
        return this.platformInsets == null ? 0 : this.platformInsets.hashCode();
    }
}
