package unnamed;

import android.os.Bundle;

/**
 * API 33+ typed reads of parcelables from a bundle (the activity result registry's pending
 * results).
 */
public final class ParcelableReader {
    private ParcelableReader() {
    }

    /** The pending activity result under key, null when absent or of another type. */
    public static ResultRecord read(Bundle bundle, String key) {
        return bundle.getParcelable(key, ResultRecord.class);
    }
}
