/*
 * Creates and disposes graphics-layer compositions for a view, choosing one of three
 * implementations by platform level. On API 29 and later it configures the view and uses a window
 * recomposer composition. Earlier levels try a reflective composition; after one failure a static
 * flag sends later calls to a fallback composition backed by a single, lazily added overlay child
 * view. The constructor registers component callbacks with the application context when the view
 * is already attached, and adds an attach-state listener. Creation and disposal run under one
 * lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.joebywan.daybook.R;

public final class ComposeViewWrapper implements CompositionStrategy {
    /**
     * Static, so one failure of the reflective path turns it off for every wrapper in the process,
     * not just this one.
     */
    public static boolean legacyAllowed = true;
    public OverlayView cachedView;
    public final RectOwner view;
    public final Object lock;
    public final ComponentCallbacksAdapter componentCallbacks;
    /**
     * Stops the same callbacks being registered twice; set only in the constructor here.
     */
    public boolean registered;

    public ComposeViewWrapper(RectOwner view) {
        this.view = view;
        lock = new Object();
        componentCallbacks = new ComponentCallbacksAdapter();
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!registered) {
                context.getApplicationContext().registerComponentCallbacks(componentCallbacks);
                registered = true;
            }
        }
        view.addOnAttachStateChangeListener(new ViewAttachListener(this, (byte) 0));
    }

    @Override
    public final void disposeComposition(GraphicsLayerHandle composition) {
        // The disposed flag is checked and set under the lock, so through this method a handle's
        // dispose() runs at most once even when two threads ask.
        synchronized (lock) {
            if (!composition.disposed) {
                composition.disposed = true;
                composition.dispose();
            }
        }
    }

    @Override
    public final GraphicsLayerHandle createComposition() {
        GraphicsLayerHandle wrappedComposition;
        synchronized (lock) {
            RectOwner owner = this.view;
            CompositionImpl compositionImpl;
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.configureView(owner);
                compositionImpl = new WindowRecomposerComposition();
            } else if (legacyAllowed) {
                try {
                    compositionImpl = new ReflectiveComposition(this.view, new LifecycleLookup(), new ClassLookup());
                } catch (Throwable t) {
                    // The reflective path failed once; fall back to the overlay for all later calls.
                    legacyAllowed = false;
                    compositionImpl = new FallbackComposition(ensureOverlayView(this.view));
                }
            } else {
                compositionImpl = new FallbackComposition(ensureOverlayView(this.view));
            }
            wrappedComposition = new GraphicsLayerHandle(compositionImpl);
        }
        return wrappedComposition;
    }

    /**
     * Returns the overlay cached by an earlier call, or makes a non-clipping child view, tags it
     * so inspectors hide it and appends it after the owner's existing children (index -1). It
     * takes no lock itself; createComposition calls it while holding the lock.
     */
    public final OverlayView ensureOverlayView(RectOwner owner) {
        OverlayView cached = this.cachedView;
        if (cached == null) {
            Context context = owner.getContext();
            OverlayView overlay = new OverlayView(context);
            overlay.setClipChildren(false);
            overlay.setClipToPadding(false);
            overlay.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            owner.addView(overlay, -1);
            this.cachedView = overlay;
            return overlay;
        }
        return cached;
    }
}
