/*
 * Forwards each view-tree scroll change to the host's handleScrollChanged, with no filtering of
 * its own.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ScrollCaptureView host;

    public ScrollListener(final ScrollCaptureView host) {
        this.host = host;
    }

    @Override
    public final void onScrollChanged() {
        this.host.handleScrollChanged();
    }
}
