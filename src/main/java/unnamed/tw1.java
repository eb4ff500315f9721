package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification helper: a is the context, b the platform notification manager.
 */
public final class tw1 {
    public final Context a;
    public final NotificationManager b;

    public tw1(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
