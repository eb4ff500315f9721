package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class TextChangeReporter {
    public static final void applyTextChangeTypes(AccessibilityNode accessibilityNode, AccessibilityEvent accessibilityEvent) {
        SemanticsConfig config = accessibilityNode.config;
        SemanticsKey blockingKey = SemanticsKeys.BLOCKING_KEY;
        Object blocking = config.props.get(blockingKey);
        Object missing = null;
        // Only continues when the blocking key is absent from the config; otherwise Failures.raise
        // is reached.
        if ((blocking == null ? null : blocking) == null) {
            // a present text-change value sets the lowest change-type bit
            SemanticsKey textKey = SemanticsKeys.TEXT_CHANGE_KEY;
            Object textValue = config.props.get(textKey);
            int changeType = (TextChangeInfo) (textValue != null ? textValue : missing) != null ? 1 : 0;
            // OR keeps change types already on the event; a 0 here leaves them unchanged.
            // setTextChangeTypes/getTextChangeTypes are API 36: called through CompatHelpers.callPlatform.
            CompatHelpers.callPlatform(accessibilityEvent, "setTextChangeTypes", new Class<?>[]{int.class},
                    (Integer) CompatHelpers.callPlatform(accessibilityEvent, "getTextChangeTypes", new Class<?>[0]) | changeType);
            return;
        }
        Failures.raise();
    }
}
