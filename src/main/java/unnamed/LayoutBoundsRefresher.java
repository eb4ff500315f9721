/*
 * Pushes the layout-bounds setting to every attached AndroidComposeView while holding the
 * ATTACHED_VIEWS lock.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsRefresher implements Runnable {
    @Override
    public final void run() {
        ObjectVector views = AndroidComposeView.ATTACHED_VIEWS;
        synchronized (views) {
            Object[] elements = views.content;
            // Only the first size slots of content hold live views.
            int count = views.size;
            // Below API 30 the setting is applied here, and a kind-2 owner task is posted only
            // when a view's value actually flipped. From API 30 on, every view gets a kind-3 task
            // instead.
            if (Build.VERSION.SDK_INT < 30) {
                for (int i = 0; i < count; i++) {
                    AndroidComposeView view = (AndroidComposeView) elements[i];
                    boolean oldValue = view.getShowLayoutBounds();
                    boolean newValue = ListUtils2.isLayoutBoundsEnabled();
                    view.setShowLayoutBounds(newValue);

                    if (oldValue != view.getShowLayoutBounds()) {
                        view.post(new AndroidOwnerTask(view, (byte) 2));
                    }
                }
            } else {
                for (int i = 0; i < count; i++) {
                    AndroidComposeView view = (AndroidComposeView) elements[i];
                    view.post(new AndroidOwnerTask(view, (byte) 3));
                }
            }
        }
    }
}
