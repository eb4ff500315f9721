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
            Refresh refresh = new Refresh(MutableStates.mutableStateOf(paddingOf(view, types)), types, view);
            if (view != null) {
                view.addOnLayoutChangeListener(refresh);
            }
            composer.updateRememberedValue(refresh);
            remembered = refresh;
        }
        return (PaddingValues) ((Refresh) remembered).state.getValue();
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

    /** Remembered in the composition: leaving it takes the listener off the view. */
    public static final class Refresh implements View.OnLayoutChangeListener, RememberObserver {
        public final MutableValue state;
        public final int types;
        public final View view;

        public Refresh(MutableValue state, int types, View view) {
            this.state = state;
            this.types = types;
            this.view = view;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (view != null) {
                view.removeOnLayoutChangeListener(this);
            }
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
