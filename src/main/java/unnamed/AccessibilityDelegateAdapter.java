/*
 * Forwards the platform's request for extra accessibility node data to the helper's action: the
 * raw node info is wrapped in a NodeInfoWrapper and passed on with the virtual id, data key and
 * bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    public AccessibilityDelegateAdapter(Assignment helper) {
        super(helper);
    }


    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        NodeInfoWrapper nodeInfoWrapper = new NodeInfoWrapper(accessibilityNodeInfo);
        ((AccessibilityAction) helper.action).performAction(i, nodeInfoWrapper, str, bundle);
    }
}
