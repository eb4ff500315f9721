/*
 * Static wrappers around Android framework calls that take newer parameter types. They cover
 * package lookup with typed flags, typed Bundle reads, accessibility node queries, text layout
 * metrics and line-break settings, and back callback registration. Each method passes its
 * arguments straight to the platform and returns the platform's answer, so it can only be used
 * where that framework method exists.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
	public static PackageInfo getAppPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
		// Flags of 0 request the package info with no optional flags; NameNotFoundException
		// propagates to the caller.
		return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
	}

	public static Object getParcelableCompat(Bundle bundle, String key) {
		// Asks for the value typed only as Parcelable, so the caller must cast it to the concrete
		// type.
		return bundle.getParcelable(key, android.os.Parcelable.class);
	}

	public static String uniqueIdOf(AccessibilityNodeInfo accessibilityNodeInfo) {
		return accessibilityNodeInfo.getUniqueId();
	}

	public static final BoringLayout.Metrics boringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
		// Passes true to use fallback line spacing and null so the platform allocates new Metrics;
		// a null result means the text is not boring and needs a full layout.
		return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
	}

	public static final boolean isFallbackLineSpacing(BoringLayout boringLayout) {
		return boringLayout.isFallbackLineSpacingEnabled();
	}

	public static final boolean isFallbackLineSpacing(StaticLayout staticLayout) {
		return staticLayout.isFallbackLineSpacingEnabled();
	}

	public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
		return accessibilityNodeInfo.isTextSelectable();
	}

	public static final void registerBackCallback(BackInvokedHost backInvokedHost, BackCallback backCallback) {
		OnBackInvokedDispatcher findOnBackInvokedDispatcher;
		// A null callback or a host with no dispatcher makes this a no-op. Priority 1000000 is the
		// platform's overlay priority, so this callback is consulted ahead of callbacks registered
		// at the default priority.
		if (backCallback != null && (findOnBackInvokedDispatcher = backInvokedHost.findOnBackInvokedDispatcher()) != null) {
			findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
		}
	}

	public static final void unregisterBackCallback(BackInvokedHost backInvokedHost, BackCallback backCallback) {
		OnBackInvokedDispatcher findOnBackInvokedDispatcher;
		// This must receive the same callback instance that was registered; with a null callback
		// or no dispatcher nothing happens.
		if (backCallback != null && (findOnBackInvokedDispatcher = backInvokedHost.findOnBackInvokedDispatcher()) != null) {
			findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallback);
		}
	}

	public static final void setLineBreakStyles(StaticLayout.Builder builder, int i, int i2) {
		// i sets the line-break style and i2 the word style; both must be values that the
		// platform's LineBreakConfig accepts.
		builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
	}
}
