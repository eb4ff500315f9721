package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets of a view (the compat wrapper of the platform WindowInsets). The reading object
 * is reachable under the names the callers use: impl, source and provider.
 */
public class Config {
    public final InsetsHelper impl;
    public final InsetsHelper source;
    public final InsetsHelper provider;

    /**
     * Consumed insets: every type is empty.
     */
    public Config() {
        this.impl = new InsetsHelper(this, null);
        this.source = this.impl;
        this.provider = this.impl;
    }

    /** The pipes generator's settings per difficulty (GridSolver): rating levels, grid size, path count bounds. */
    public ClosedIntRange levels;
    public byte size;
    public byte minPaths;
    public byte maxPaths;

    /** Generator settings; as insets it reads as consumed (every type empty). */
    public Config(ClosedIntRange levels, int size, int minPaths, int maxPaths) {
        this();
        this.levels = levels;
        this.size = (byte) size;
        this.minPaths = (byte) minPaths;
        this.maxPaths = (byte) maxPaths;
    }

    public Config(WindowInsets insets) {
        this.impl = Build.VERSION.SDK_INT >= 30 ? new WindowInsetsApi30(this, insets) : new InsetsConsumerApi30(this, insets);
        this.source = this.impl;
        this.provider = this.impl;
    }

    /**
     * Wraps insets; with a view, the root view's visible insets are taken from it.
     */
    public static Config wrap(WindowInsets insets, View view) {
        insets.getClass();
        Config config = new Config(insets);
        if (view != null && view.isAttachedToWindow()) {
            config.impl.attachView(view.getRootView());
        }
        return config;
    }

    public static Config from(WindowInsets insets, View view) {
        return wrap(insets, view);
    }

    /**
     * insets with each side reduced by the given amounts, not below 0.
     */
    public static Spacing inset(Spacing insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.start - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.end - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.start && newTop == insets.top && newRight == insets.end && newBottom == insets.bottom) {
            return insets;
        }
        return Spacing.of(newLeft, newTop, newRight, newBottom);
    }

    public final WindowInsets windowInsets() {
        return this.impl.platformInsets;
    }

    public final WindowInsets toWindowInsets() {
        return this.impl.platformInsets;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Config && this.impl.equals(((Config) other).impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }
}
