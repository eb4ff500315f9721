/*
 * Runnable that works out a Boolean for each system bar from the view's resources and then has the
 * styler apply both bar styles to the activity's window. Each style's matcher is called with the
 * resources and must return a Boolean, or the unboxing fails. The styler receives both styles, the
 * window, the view and both results. Resources are read from the view each time run is called, not
 * at construction.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.joebywan.daybook.MainActivity;

public final class WindowThemeApplier implements Runnable {
    public final SystemBarsStyler styler;
    public final SearchState statusBarStyle;
    public final SearchState navigationBarStyle;
    public final MainActivity activity;
    public final View view;

    public WindowThemeApplier(SystemBarsStyler systemBarsStyler, SearchState searchState, SearchState searchState2, MainActivity mainActivity, View view) {
        this.styler = systemBarsStyler;
        this.statusBarStyle = searchState;
        this.navigationBarStyle = searchState2;
        this.activity = mainActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        // The getClass calls here and below serve only as null checks.
        window.getClass();
        SearchState searchState = this.statusBarStyle;
        Function1 matcher = searchState.matcher;
        View view = this.view;
        Resources resources = view.getResources();
        resources.getClass();
        boolean statusBarDark = (Boolean) matcher.invoke(resources);
        SearchState searchState2 = this.navigationBarStyle;
        Function1 matcher2 = searchState2.matcher;
        Resources resources2 = view.getResources();
        resources2.getClass();
        boolean navigationBarDark = (Boolean) matcher2.invoke(resources2);
        this.styler.applyBarStyle(searchState, searchState2, window, view, statusBarDark, navigationBarDark);
    }
}
