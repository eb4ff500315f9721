/*
 * Static helpers that wrap Android platform calls: sending a pending intent that may start a
 * background activity, reading and setting accessibility node and event properties, and mapping
 * HLG and PQ color space names to platform ColorSpace objects. The methods share no state and can
 * be called in any order.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityCompat {
	/** The delegated semantics properties these callers name by index: 0 = stateDescription. */
	public static final PropertyReference[] PROPERTIES = {new StateDescriptionProperty()};

	/** Sets a semantics node's content description (the key holds a one-element list). */
	public static void setContentDescription(NullableSource receiver, String description) {
		receiver.set(SemanticsProperties.contentDescription, java.util.Collections.singletonList(description));
	}

	public static void sendBasicPendingIntent(PendingIntent pi) {
		try {
			ActivityOptions opts = ActivityOptions.makeBasic();
			// On SDK 36 and later the literal mode 4 is passed; earlier releases get
			// MODE_BACKGROUND_ACTIVITY_START_ALLOWED.
			if (Build.VERSION.SDK_INT >= 36) {
				opts.setPendingIntentBackgroundActivityStartMode(4);
			} else {
				opts.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
			}
			pi.send(opts.toBundle());
		} catch (PendingIntent.CanceledException e) {
			// A cancelled intent is only logged under the "TextClassification" tag; the caller
			// sees no error.
			Log.e("TextClassification", "error sending pendingIntent: " + pi + " error: " + e);
		}
	}

	/**
	 * This and the wrappers below pass straight through to the platform with no version check of
	 * their own.
	 */
	public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
		return accessibilityManager.isRequestFromAccessibilityTool();
	}

	public static AccessibilityNodeInfo.AccessibilityAction getActionScrollInDirection() {
		return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
	}

	public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
		return accessibilityNodeInfo.getContainerTitle();
	}

	public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
		accessibilityNodeInfo.getBoundsInWindow(rect);
	}

	public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
		return accessibilityNodeInfo.isAccessibilityDataSensitive();
	}

	public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean sensitive) {
		accessibilityNodeInfo.setAccessibilityDataSensitive(sensitive);
	}

	public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean sensitive) {
		accessibilityEvent.setAccessibilityDataSensitive(sensitive);
	}

	/**
	 * Gives BT2020 HLG or BT2020 PQ when spec equals the matching KnownColorSpaces entry; any
	 * other name gives null, so callers must handle a missing color space.
	 */
	public static final ColorSpace toColorSpace(ColorSpaceName spec) {
		if (ListUtils2.equalValues(spec, KnownColorSpaces.HLG)) {
			return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
		}
		if (ListUtils2.equalValues(spec, KnownColorSpaces.PQ)) {
			return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
		}
		return null;
	}
}
