package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

/** The host's accessibility node provider, over the helper that builds and acts on the nodes. */
public abstract class AccessibilityDelegateBase extends AccessibilityNodeProvider {
    public final Assignment helper;

    public AccessibilityDelegateBase(Assignment helper) {
        this.helper = helper;
    }
}
