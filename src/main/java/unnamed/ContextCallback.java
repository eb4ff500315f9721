package unnamed;

import android.content.Context;

/**
 * A link opener over a context (UiHelpers2): kind 1 is the UriHandler DispatchingTask kind 0 hands its fixed page to,
 * kind 2 the one-argument function rememberContextHolder gives (assumed the same: its argument is the address).
 * Both open the address in a viewer; with no viewer installed nothing happens (UiHelpers2.openUrl).
 */
public final class ContextCallback implements UriHandler, qn0 {
    public final Context context;
    public final byte kind;

    public ContextCallback(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void openUri(String uri) {
        UiHelpers2.openUrl(context, uri, null);
    }

    @Override
    public Object i(Object uri) {
        openUri((String) uri);
        return Unit.INSTANCE;
    }
}
