/*
 * Robolectric tests for the startup initializer machinery cover the manifest's
 * InitializationProvider entry, a full app start through the provider and MainActivity, and
 * dependency-ordered discovery from a metadata Bundle. First and Second append to the shared
 * static created list when created, and this is how the discovery test observes their order and
 * count. AppInitializer keeps state in its static instance and in its store, which maps
 * initializer class to created object. The tests therefore either clear the singleton or build a
 * fresh AppInitializer with its fields set by hand.
 */
package com.joebywan.daybook.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import com.joebywan.daybook.MainActivity;
import com.joebywan.daybook.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInitializer;
import unnamed.AppLifecycleMonitor;
import unnamed.ComponentInitializer;
import unnamed.InitializationProvider;
import unnamed.LifecycleState;
import unnamed.ProcessLifecycleInitializer;

@RunWith(RobolectricTestRunner.class)
public class StartupInitializerTest {

    /**
     * Static and shared by both initializers; the discovery test clears it first so that earlier
     * entries do not shift the expected order.
     */
    static final List<String> created = new ArrayList<>();

    /** A test initializer that needs Second first. */
    public static final class First implements ComponentInitializer {
        @Override
        public Object create(Context context) {
            created.add("First");
            return "first";
        }

        @Override
        public List dependencies() {
            // Naming Second as a dependency makes discovery create Second before First.
            return Collections.singletonList(Second.class);
        }
    }

    /**
     * Second has no dependencies, so it is created as soon as discovery reaches it, whether
     * directly or as First's dependency.
     */
    public static final class Second implements ComponentInitializer {
        @Override
        public Object create(Context context) {
            created.add("Second");
            return "second";
        }

        @Override
        public List dependencies() {
            return Collections.emptyList();
        }
    }

    @Test
    public void theManifestNamesTheStartupInitializers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo info = app.getPackageManager().getProviderInfo(
                new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        // The authority is the package name plus ".androidx-startup", and each initializer appears
        // as a metadata key, its class name, whose value is the androidx_startup string resource.
        assertEquals(app.getPackageName() + ".androidx-startup", info.authority);
        assertEquals(app.getString(R.string.androidx_startup),
                info.metaData.getString(ProcessLifecycleInitializer.class.getName()));
    }

    @Test
    public void theNamedInitializersRunWhenTheAppStarts() throws Exception {
        // Robolectric 4.18 does not install the manifest's providers by itself: create the
        // provider from its manifest entry, as the system does before the first activity.
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo info = app.getPackageManager().getProviderInfo(
                new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        AppInitializer.instance = null; // a process singleton: forget an earlier test's application
        // Passing the manifest's ProviderInfo gives the provider the same metadata that names
        // ProcessLifecycleInitializer.
        Robolectric.buildContentProvider(InitializationProvider.class).create(info);
        // setup takes the activity through create, start and resume, and the RESUMED assertion
        // below depends on that.
        Robolectric.buildActivity(MainActivity.class).setup();
        HashMap store = (HashMap) AppInitializer.getInstance(app).store;
        // The store maps each initializer class to what its create returned; for
        // ProcessLifecycleInitializer that is the AppLifecycleMonitor singleton.
        assertSame(AppLifecycleMonitor.instance, store.get(ProcessLifecycleInitializer.class));
        assertTrue(AppLifecycleMonitor.instance.attached);
        // The started and resumed activity brings the process lifecycle to RESUMED (AppLifecycleMonitor.onResumed).
        assertEquals(LifecycleState.RESUMED, AppLifecycleMonitor.instance.getLifecycle().getCurrentState());
    }

    @Test
    public void discoveryRunsDependenciesFirstAndEachInitializerOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer startup = new AppInitializer();
        // The test supplies by hand the context, the empty discovered set and the store that
        // discovery works with, bypassing getInstance.
        startup.context = app;
        startup.discovered = new HashSet();
        startup.store = new HashMap();
        Bundle metaData = new Bundle();
        metaData.putString(First.class.getName(), app.getString(R.string.androidx_startup));
        // An entry whose value is not "androidx.startup" is no initializer.
        metaData.putString(Second.class.getName() + "Not", "something else");
        created.clear();
        // Only First is named with the startup value, and Second is reached through First's
        // dependencies, so the created list becomes ["Second", "First"].
        startup.discoverComponents(metaData);
        assertEquals(Arrays.asList("Second", "First"), created);
        // A second pass over the same metadata creates nothing new, so each initializer runs once
        // per AppInitializer.
        startup.discoverComponents(metaData);
        assertEquals(Arrays.asList("Second", "First"), created);
        // Each create result is kept in the store under its initializer's class.
        assertEquals("first", ((HashMap) startup.store).get(First.class));
        assertEquals("second", ((HashMap) startup.store).get(Second.class));
    }
}
