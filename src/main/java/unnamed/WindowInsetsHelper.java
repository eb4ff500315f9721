/*
 * Routes window insets to listeners kept in view tags and installs a wrapping listener on a view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.joebywan.daybook.R;

public abstract class WindowInsetsHelper {
   public static void dispatchWindowInsets(WindowInsets windowInsets, View view) {
      // Insets go to the listener stored under the animation-callback tag; when no listener is
      // stored there, nothing happens.
      View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback);
      if (onApplyWindowInsetsListener != null) {
         onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
      }

   }

   public static void installInsetsListener(View view, WindowInsetsListener windowInsetsListener) {
      WindowInsetsApplier windowInsetsApplier;
      if (windowInsetsListener != null) {
         windowInsetsApplier = new WindowInsetsApplier(view, windowInsetsListener);
      } else {
         windowInsetsApplier = null;
      }

      // Below API 30 the applier is also kept in a tag, and passing null there clears that tag.
      if (Build.VERSION.SDK_INT < 30) {
         view.setTag(R.id.tag_on_apply_window_listener, windowInsetsApplier);
      }

      // Views that dispatch insets through the compat path keep their current listener
      if (view.getTag(R.id.tag_compat_insets_dispatch) == null) {
         if (windowInsetsApplier != null) {
            view.setOnApplyWindowInsetsListener(windowInsetsApplier);
         } else {
            // With no new listener, the one in the animation-callback tag is restored, or the
            // view's listener is cleared when that tag is empty.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback));
         }
      }

   }
}
