/*
 * Abstract Android View base that is also a ViewCallbacks and is built from a Context alone.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseView extends View implements ViewCallbacks {

    public static final int DEFAULT_STATE = 0;

    public BaseView(Context context) {
        super(context);
    }

}
