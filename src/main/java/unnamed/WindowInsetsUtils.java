package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as padding for composables: the insets of the composition's view, in dp, kept in
 * remembered state that the view refreshes on every layout (insets arrive with a layout pass).
 */
public final class WindowInsetsUtils {
    private WindowInsetsUtils() {
    }

    /**
     * The status and navigation bars' insets.
     */
    public static PaddingValues systemBars(Composer composer) {
        return rememberInsets(composer, WindowInsets.Type.systemBars());
    }

    public static PaddingValues rememberInsets(Composer composer, int types) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            MutableValue state = MutableStates.mutableStateOf(paddingOf(view, types));
            if (view != null) {
                view.addOnLayoutChangeListener(new Refresh(state, types));
            }
            composer.updateRememberedValue(state);
            remembered = state;
        }
        return (PaddingValues) ((MutableValue) remembered).getValue();
    }

    /**
     * The view's current insets of the given types in dp (none before the view is attached).
     */
    public static PaddingValuesImpl paddingOf(View view, int types) {
        WindowInsets insets = view == null ? null : view.getRootWindowInsets();
        if (insets == null) {
            return new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
        }
        android.graphics.Insets sides = insets.getInsets(types);
        float density = view.getResources().getDisplayMetrics().density;
        return new PaddingValuesImpl(sides.left / density, sides.top / density, sides.right / density, sides.bottom / density);
    }

    public static final class Refresh implements View.OnLayoutChangeListener {
        public final MutableValue state;
        public final int types;

        public Refresh(MutableValue state, int types) {
            this.state = state;
            this.types = types;
        }

        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            PaddingValuesImpl padding = paddingOf(view, this.types);
            if (!padding.equals(this.state.getValue())) {
                this.state.setValue(padding);
            }
        }
    }
}
