package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/** Watches a setting: each change puts a signal into the channel (the flow then reads the setting). */
public final class ScaleObserver extends ContentObserver {
    public final SignalChannel channel;

    public ScaleObserver(SignalChannel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        this.channel.offer(Unit.INSTANCE);
    }
}
