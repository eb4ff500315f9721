package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

/**
 * A popup's own window view (ComposedHandler kind 1 adds it to its window manager t with the window layout params u,
 * then hands it the dismiss callback, properties, test tag and layout direction through o; CleanupTask kind 2
 * disposes and removes it). Its children are laid out from its top-left; the back key and a touch outside dismiss it
 * as its properties allow. ASSUMED (no body stands in any file).
 */
public final class k92 extends HostView {
    public final ViewManager t;
    public final WindowManager.LayoutParams u;
    public fn0 onDismissRequest;
    public o92 properties = new o92();
    public String testTag;

    public k92(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
        this.t = windowManager;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.START | Gravity.TOP;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        this.u = params;
    }

    /** Takes the popup's dismiss callback, properties, test tag and layout direction (and applies focusability). */
    public final void o(fn0 onDismissRequest, o92 properties, String testTag, g81 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties == null ? new o92() : properties;
        this.testTag = testTag;
        setLayoutDirection(layoutDirection == g81.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        int flags = this.u.flags;
        this.u.flags = this.properties.focusable ? flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                : flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (isAttachedToWindow()) {
            this.t.updateViewLayout(this, this.u);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && this.properties.dismissOnBackPress && this.onDismissRequest != null) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                this.onDismissRequest.a();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                || event.getAction() == MotionEvent.ACTION_DOWN
                && (event.getX() < 0 || event.getY() < 0 || event.getX() >= getWidth() || event.getY() >= getHeight());
        if (outside && this.properties.dismissOnClickOutside && this.onDismissRequest != null) {
            this.onDismissRequest.a();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
