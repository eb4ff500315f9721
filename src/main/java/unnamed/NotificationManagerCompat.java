package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification helper: a is the context, b the platform notification manager.
 */
public final class NotificationManagerCompat {
    public final Context a;
    public final NotificationManager b;

    public NotificationManagerCompat(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
