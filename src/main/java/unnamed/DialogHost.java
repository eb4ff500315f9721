package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog(onDismissRequest, content) in its own window, as AlertDialog shows its card: an android Dialog whose content
 * view is the first commit's DialogWindowLayout, holding a host view with a composition made inside the caller's
 * (it sees the caller's locals: theme, type). The window is transparent and fills the screen (dimmed behind, as the
 * platform's dialog theme asks); the content is centred in it. Back runs onDismissRequest. Shown when the caller
 * first composes it, dismissed (and its composition disposed) when the caller leaves it.
 * GUESS: Compose's DialogWrapper stands in no file; this is its plainest form over DialogWindowLayout.
 */
public final class DialogHost extends Dialog implements RememberObserver {
    public final DialogWindowLayout layout;
    public final WrappedComposition composition;
    public Object onDismissRequest;

    DialogHost(Context context, Choreographer2 parent) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.layout = new DialogWindowLayout(getContext(), window);
        setContentView(this.layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final DialogWindowLayout content = this.layout;
        this.composition = ComposeHostAttacher.setContent(content, new Composition2(parent),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    content.Content((Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    @Override
    public void onBackPressed() {
        if (this.onDismissRequest != null) {
            Composer.call(this.onDismissRequest);
        }
    }

    @Override
    public void onRemembered() {
        show();
    }

    @Override
    public void onForgotten() {
        dismiss();
        this.composition.dispose();
    }

    /** Shows content (a composable taking composer, changed) in the dialog window remembered at this place. */
    public static void show(Object onDismissRequest, final Object content, Composer composer) {
        composer.startReplaceGroup(-1410529018);
        Object remembered = composer.rememberedValue();
        if (remembered == Empty.INSTANCE) {
            remembered = new DialogHost((Context) composer.consume(CompositionLocals.localContext), composer.compositionContext());
            composer.updateRememberedValue(remembered);
        }
        final DialogHost dialog = (DialogHost) remembered;
        dialog.onDismissRequest = onDismissRequest;
        // The new content goes in once this pass is applied: the dialog's composition composes it on the next frame.
        composer.recordSideEffect((kotlin.jvm.functions.Function0<Object>) () -> {
            ((MutableState) dialog.layout.content).setValue(new ComposableBlock(-1410529017, false,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                        Draw.box(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0f), AlignmentValue.Center,
                                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, inner, flags) -> {
                                    Composer.call(content, inner, Integer.valueOf(0));
                                    return kotlin.Unit.INSTANCE;
                                }, (Composer) c, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }));
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
