package unnamed;

import android.view.View;

/**
 * View helpers of the insets code (ViewCompat): b sets the view's insets listener.
 */
public final class qg3 {
    private qg3() {
    }

    public static void b(View view, WindowInsetsListener listener) {
        WindowInsetsHelper.installInsetsListener(view, listener);
    }
}
