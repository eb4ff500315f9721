package com.joebywan.daybook;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ComponentActivity;
import unnamed.ComposeHostAttacher;
import unnamed.Composition2;
import unnamed.DaybookStartup;
import unnamed.FrameLayoutBase;
import unnamed.HintSolver2;
import unnamed.SystemBarStyler;
import unnamed.qe0;
import unnamed.SystemBarStyle;

/**
 * The start. ComponentActivity (package unnamed) brings the lifecycle (observers told of create,
 * start, resume, pause, stop, destroy), saved state, view model store, activity result registry,
 * back dispatch (onBackPressed -> backDispatcher -> newest enabled BackCallback, i.e. the app's
 * BackHandler) and the view-tree owner tags set on every setContentView.
 *
 * A fresh launch runs DaybookStartup (launch count and tracker) off the main thread.
 * Still to join as their parts compile: the fully-drawn reporter (taskQueue through
 * DrawDeferredExecutor) and the result registry's saved state (StateBundleProvider kind 0).
 */
public class MainActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableEdgeToEdge();
        // The composed root: ComposeUtils2.DaybookRoot with its defaults (home route, daily mode), as
        // HintSolver2 kind 7 composes it, in a host view holding the composition.
        FrameLayoutBase content = new FrameLayoutBase(this);
        setContentView(content);
        ComposeHostAttacher.setContent(content, new Composition2(), new HintSolver2((byte) 7));
        if (savedInstanceState == null) {
            // A fresh launch (not a re-creation): count it and tell the launch tracker.
            DaybookStartup startup = new DaybookStartup(getApplicationContext());
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> startup.invoke(continuation));
        }
    }

    /**
     * Transparent system bars over the content; icons dark on a light theme, light on a dark one.
     */
    public final void enableEdgeToEdge() {
        boolean dark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 0, null);
        // Light scrim 0xE6FFFFFF and dark scrim 0x801B1B1B, as the platform default nav bar style.
        SystemBarStyle navigationBarStyle = new SystemBarStyle(0xE6FFFFFF, 0x801B1B1B, 0, null);
        View decorView = getWindow().getDecorView();
        qe0 impl = new SystemBarStyler();
        impl.b(statusBarStyle, navigationBarStyle, getWindow(), decorView, dark, dark);
        impl.a(getWindow());
    }
}

