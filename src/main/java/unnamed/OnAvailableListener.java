package unnamed;

import android.view.View;

/**
 * Kind 10: what a WrappedComposition does once its host view is attached (HostView calls it with
 * the host): unless the composition was disposed meanwhile, it keeps the content and composes it
 * into the composition with the host's locals (context, view, configuration, density) provided.
 */
public final class OnAvailableListener implements kotlin.jvm.functions.Function1 {
    public final WrappedComposition wrapped;
    public final Object content;
    public final byte kind;

    public OnAvailableListener(WrappedComposition wrapped, Object content, byte kind) {
        this.wrapped = wrapped;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object host) {
        if (this.kind != 10) {
            throw new IllegalStateException("owners-available kind " + this.kind);
        }
        WrappedComposition target = this.wrapped;
        if (target.disposed) {
            return kotlin.Unit.INSTANCE;
        }
        target.content = this.content;
        final View view = target.view.getView();
        if (target.parent == null) {
            // First availability: the composition observes the lifecycle of the view tree it is in (the activity's),
            // which replays ON_CREATE to it (WrappedComposition.onStateChanged sets the content again and it is
            // composed below) and disposes it on ON_DESTROY.
            CompositionHandle lifecycle = lifecycleOf(view);
            if (lifecycle != null) {
                target.parent = lifecycle;
                lifecycle.addObserver(target);
                return kotlin.Unit.INSTANCE;
            }
        }
        final Object density = host instanceof RectOwner ? ((RectOwner) host).getDensity() : null;
        final Object body = this.content;
        target.owner.setContent((kotlin.jvm.functions.Function2) (composer, changed) -> {
            AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(view, density, body, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    /** The lifecycle of the nearest view up the tree tagged with its lifecycle owner (null: none). */
    static CompositionHandle lifecycleOf(View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = ((View) at).getTag(com.joebywan.daybook.R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleOwner) {
                return ((LifecycleOwner) owner).getLifecycle();
            }
        }
        return null;
    }
}
