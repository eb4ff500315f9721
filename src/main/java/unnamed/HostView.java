package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.lang.reflect.Method;

/**
 * A view that hosts composed content (RectOwner extends it): it can hand itself out as a View,
 * tell a listener once it is attached to a window, and be disposed. windowManager is set for
 * hosts shown in their own window (popups), which remove themselves through it.
 */
public abstract class HostView extends ViewGroup {
    /** ViewTreeObserver.dispatchOnScrollChanged, looked up once by reflection. */
    public static Method dispatchScrollChangedMethod;

    public WindowManager windowManager;
    private Object onOwnersAvailable;

    protected HostView(Context context) {
        super(context);
    }

    public View getView() {
        return this;
    }

    /**
     * Calls listener with this view once it is attached to a window (at once when it already is).
     */
    public void setOnViewTreeOwnersAvailable(Object listener) {
        if (isAttachedToWindow()) {
            ComposeTypes.Calls.call1(listener, this);
        } else {
            onOwnersAvailable = listener;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Object listener = onOwnersAvailable;
        if (listener != null) {
            onOwnersAvailable = null;
            ComposeTypes.Calls.call1(listener, this);
        }
    }

    public void dispose() {
    }
}
