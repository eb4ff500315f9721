package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Application component callbacks that ignore configuration changes and low memory.
 */
public class ComponentCallbacksAdapter implements ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
