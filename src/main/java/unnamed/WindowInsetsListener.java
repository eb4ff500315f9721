/*
 * A callback that takes a View and its insets Config and returns a Config.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    Config onApplyWindowInsets(View view, Config insets);
}
