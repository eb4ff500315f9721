package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * The clipboard (yq) on Android: host holds the platform ClipboardManager that ClipboardCopyContinuation
 * variant 0 sets or clears the primary clip on. GUESS: no body stands in any file.
 */
public class AndroidTextClipboard extends yq {
    public final Host host;

    public AndroidTextClipboard(Context context) {
        this.host = new Host(context);
    }

    /** Looks up the system clipboard service of a context. */
    public static final class Host {
        private final Context context;

        public Host(Context context) {
            this.context = context;
        }

        public ClipboardManager clipboardManager() {
            return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }
}
