package com.joebywan.daybook;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The start. It becomes the ComponentActivity that DrawDeferredExecutor, SavedStateHandleProvider,
 * StateBundleProvider and WindowThemeApplier take, with its content set to ComposeUtils2.DaybookRoot,
 * as those parts come into the build.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
