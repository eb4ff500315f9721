/*
 * Sets a window up to draw behind its system bars. Both bar colours are cleared to 0, which is
 * fully transparent, and navigation bar contrast is enforced. A controller chosen by API level
 * then applies the two flags that were passed in.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyle
extends DimWindowConfigurator {
    @Override
    public void apply(SearchState searchState, SearchState searchState2, Window window, View view, boolean bl, boolean bl2) {
        ComposeHelpers.setSystemBarsVisible(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup)view : null;
        if (viewGroup != null) {
            int n = 0;
            // getChildCount is read again on each pass, so the bound follows the current number of
            // children.
            while (n < viewGroup.getChildCount()) {
                View child = viewGroup.getChildAt(n++);
                if (child == null) {
                    // getChildAt gives null only for an index outside the children, which the loop
                    // bound already rules out. A null child is turned into an exception rather
                    // than skipped.
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                if (tag instanceof List) {
                    List list = (List)tag;
                    // A four-element tag starting with a marker ends the scan
                    if (list.size() == 4 && list.get(0) instanceof Marker) {
                        for (Object element : (Iterable)tag) {
                        }
                        break;
                    }
                }
            }
        }
        window.setNavigationBarContrastEnforced(true);
        int n = Build.VERSION.SDK_INT;
        LayoutUtils layoutUtils;
        // The checks run from the newest level down, so each device gets the most specific
        // controller: 35 and up, 30 to 34, 26 to 29, and the legacy controller below that.
        if (n >= 35) {
            layoutUtils = new ApiThirtyFiveController(window);
        } else if (n >= 30) {
            layoutUtils = new ApiThirtyController(window);
        } else if (n >= 26) {
            layoutUtils = new ApiTwentySixController(window);
        } else {
            layoutUtils = new LegacyWindowController(window);
        }
        // Both flags are inverted, so for example bl false calls applyEnabled(true).
        layoutUtils.applyEnabled(bl ^ true);
        layoutUtils.onEnabledChanged(bl2 ^ true);
    }
}
