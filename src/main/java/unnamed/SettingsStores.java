package unnamed;

import android.content.Context;

import java.io.File;

/** The file of a preferences store by name: the same file DataStores keeps that store in. */
public final class SettingsStores {
    private SettingsStores() {
    }

    public static File open(Context context, String name) {
        return DataStores.fileFor(context, name);
    }
}
