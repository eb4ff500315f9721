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
        final Object density = host instanceof RectOwner ? ((RectOwner) host).getDensity() : null;
        final Object body = this.content;
        target.owner.setContent((kotlin.jvm.functions.Function2) (composer, changed) -> {
            AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(view, density, body, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
