package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Walking up the view tree when looking for owners set as view tags.
 */
public abstract class ViewTrees {
    public static final ViewParent parentOf(View view) {
        return view.getParent();
    }
}
