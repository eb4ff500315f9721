package androidx.emoji2.text;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.AppInitializer;
import unnamed.AppLifecycleMonitor;
import unnamed.ComponentInitializer;
import unnamed.EmojiConfig;
import unnamed.EmojiInitializer;
import unnamed.EmojiReadyCallback;
import unnamed.EmojiSupport;
import unnamed.LifecycleRef;
import unnamed.ProcessLifecycleInitializer;

/**
 * Startup component for emoji support: sets it up with the background loader (EmojiInitializer)
 * and loads the emoji metadata half a second after the app is first resumed (EmojiReadyCallback),
 * so the load stays off the start path. Needs the process lifecycle first.
 */
public final class EmojiCompatInitializer implements ComponentInitializer {
    @Override
    public Object create(Context context) {
        EmojiSupport.init(new EmojiConfig(new EmojiInitializer(context, (byte) 1)));
        delayUntilFirstResume(context);
        return Boolean.TRUE;
    }

    void delayUntilFirstResume(Context context) {
        AppLifecycleMonitor tracker = (AppLifecycleMonitor) AppInitializer.getInstance(context)
                .doInitialize(ProcessLifecycleInitializer.class, new HashSet());
        LifecycleRef lifecycle = new LifecycleRef(tracker.getLifecycle());
        lifecycle.addObserver(new EmojiReadyCallback(this, lifecycle));
    }

    @Override
    public List dependencies() {
        return Collections.singletonList(ProcessLifecycleInitializer.class);
    }
}
