/*
 * Returns the view's state description exactly as the platform View reports it.
 */
package unnamed;

import android.view.View;

public abstract class AccessibilityUtils {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
