/*
 * On resume, posts an EmojiLoadTask to the main looper after 500 ms and removes itself from
 * registry, so one registration fires once. The EmojiCompatInitializer argument is not kept; from
 * API 28 the handler comes from HandlerUtils.createAsync.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiReadyCallback implements DefaultObserver {
    public final LifecycleRef registry;

    public EmojiReadyCallback(EmojiCompatInitializer ec, LifecycleRef registry) {
        this.registry = registry;
    }

    @Override
    public final void onResume(LifecycleSource owner) {
        Handler handler = (Build.VERSION.SDK_INT >= 28)
                ? HandlerUtils.createAsync(Looper.getMainLooper())
                : new Handler(Looper.getMainLooper());
        handler.postDelayed(new EmojiLoadTask(), 500L);
        registry.removeObserver(this);
    }
}
